package net.dalvavo.emf.common.ecore;

/**
 * An ExtendedEObject that stands for a value of a data type, such as a DC Point or Color.
 */
public interface DataTypeEObject extends ExtendedEObject {
}
