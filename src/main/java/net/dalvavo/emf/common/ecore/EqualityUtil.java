package net.dalvavo.emf.common.ecore;

import java.util.Objects;

/**
 * Equality and hashing that compare value types by value and everything else with equals.
 */
public class EqualityUtil {
	private EqualityUtil() {
	}

	public static boolean isEqual(Object a, Object b) {
		if (a instanceof ExtendedEObject && ((ExtendedEObject) a).isValueType()) {
			return ((ExtendedEObject) a).valueEquals(b);
		}
		return Objects.equals(a, b);
	}

	public static int hash(Object o) {
		if (o instanceof ExtendedEObject && ((ExtendedEObject) o).isValueType()) {
			return ((ExtendedEObject) o).valueHashCode();
		}
		return Objects.hashCode(o);
	}
}
