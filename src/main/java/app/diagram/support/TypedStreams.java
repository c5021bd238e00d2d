package app.diagram.support;

import java.util.Collection;
import java.util.stream.Stream;

public class TypedStreams {
	
	private TypedStreams() {
	}
	
	/**
	 * The items of the collection that are instances of type, in the collection's order.
	 */
	public static <T> Stream<T> ofType(Collection<?> collection, Class<T> type) {
		return collection.stream().filter(type::isInstance).map(type::cast);
	}
	
}
