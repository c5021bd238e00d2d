// A small stand-in for EMF Validation's ConstraintSeverity, written for this project as an enum so
// that it can be an annotation value; it holds only the severities the project names.
package org.eclipse.emf.validation.model;

public enum ConstraintSeverity {
	ERROR, CANCEL
}
