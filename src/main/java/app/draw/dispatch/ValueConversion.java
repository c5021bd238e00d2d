package app.draw.dispatch;

import java.util.Map;

/**
 * Conversion of attribute values while a model is copied.
 */
public final class ValueConversion {
	private ValueConversion() {
	}

	public interface Converter {
		/**
		 * Returns the value that the copy gets for the source's value; the object map is the
		 * copier's map of sources to copies.
		 */
		Object convert(Object sourceValue, Map<Object, Object> objectMap);
	}
}
