package net.dalvavo.emf.common.ecore;

import org.eclipse.emf.ecore.EObject;

/**
 * An EObject that can be compared and merged by value: DC values, transforms, path commands and
 * gradient stops.
 */
public interface ExtendedEObject extends EObject {
	/**
	 * Returns true when objects of this kind are compared by value, through valueEquals and
	 * valueHashCode, rather than by identity.
	 */
	boolean isValueType();

	/**
	 * Returns true when the given object holds the same values as this one.
	 */
	boolean valueEquals(Object object);

	/**
	 * Returns a hash code in step with valueEquals.
	 */
	int valueHashCode();

	/**
	 * Merges an object of the same class into this one: a merge target takes over the other's
	 * values and returns itself; any other object returns itself when the two are equal by value,
	 * else the other.
	 */
	<T extends EObject> T merge(T other);
}
