/*
 * Tests DiagramHasNameConstraint in live validation, using Host as the context. The test varies
 * the diagram's name, the changed feature and the event type, and checks which combinations fail
 * with the constraint's message.
 */
package net.dalvavo.dd.di.constraints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.MessageFormat;

import app.diagram.support.TestDiagrams.Sheet;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.emf.validation.java.AbstractJavaConstraint;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;
import org.junit.jupiter.api.Test;

class DiagramHasNameConstraintTest {
	
	/**
	 * The validation host: a failure has the constraint's severity and its message filled with the
	 * failure's arguments.
	 */
	record Host(AbstractJavaConstraint constraint, EObject getTarget, EStructuralFeature getFeature, int getEventType) implements IValidationContext {
		/**
		 * Returns the shared OK status, so isOK() is true.
		 */
		public IStatus createSuccessStatus() {
			return Status.OK_STATUS;
		}
		
		public IStatus createFailureStatus(Object... arguments) {
			// CANCEL maps to IStatus.CANCEL and any other severity to ERROR; the CANCEL expected
			// below shows the constraint declares CANCEL.
			int severity = constraint.getSeverity() == ConstraintSeverity.CANCEL ? IStatus.CANCEL : IStatus.ERROR;
			// With the message expected below, the argument filled in is the diagram itself, shown
			// by its toString.
			return new Status(severity, "host", MessageFormat.format(constraint.getMessage(), arguments));
		}
	}
	
	@Test
	void aDiagramWithoutNameFailsWhenItsNameIsSetOrUnset() {
		DiagramHasNameConstraint constraint = new DiagramHasNameConstraint();
		Sheet diagram = new Sheet();
		// A name of only spaces counts as no name.
		diagram.setName("  ");
		IStatus blank = constraint.validate(new Host(constraint, diagram, DIPackage.Literals.DIAGRAM__NAME, Notification.SET));
		assertEquals(IStatus.CANCEL, blank.getSeverity());
		assertEquals("The diagram " + diagram + " has no name", blank.getMessage());
		diagram.setName(null);
		// A null name fails when the name feature is unset.
		assertEquals(IStatus.CANCEL, constraint.validate(new Host(constraint, diagram, DIPackage.Literals.DIAGRAM__NAME, Notification.UNSET)).getSeverity());
		// With the name still null, these pass: a change to another feature, an ADD event and a
		// null feature.
		assertTrue(constraint.validate(new Host(constraint, diagram, DIPackage.Literals.DIAGRAM__DOCUMENTATION, Notification.SET)).isOK());
		assertTrue(constraint.validate(new Host(constraint, diagram, DIPackage.Literals.DIAGRAM__NAME, Notification.ADD)).isOK());
		assertTrue(constraint.validate(new Host(constraint, diagram, null, Notification.SET)).isOK());
		diagram.setName("Main");
		// A real name passes.
		assertTrue(constraint.validate(new Host(constraint, diagram, DIPackage.Literals.DIAGRAM__NAME, Notification.SET)).isOK());
	}
	
}
