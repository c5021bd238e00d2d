package app.diagram.support;

import com.google.common.collect.Streams;

import java.util.Iterator;
import java.util.stream.Stream;

public class IteratorStreams {
	
	private IteratorStreams() {
	}
	
	/**
	 * A sequential, ordered stream over the remaining items of the iterator, which it consumes.
	 */
	public static <T> Stream<T> stream(Iterator<T> iterator) {
		return Streams.stream(iterator);
	}
	
}
