// A small stand-in for EMF Validation's IValidationContext, written for this project: it holds
// only the members that the project's constraints call. The validation host implements it.
package org.eclipse.emf.validation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface IValidationContext {
	/**
	 * The object being validated.
	 */
	EObject getTarget();

	/**
	 * In live validation, the notification event type (such as Notification.SET) of the change.
	 */
	int getEventType();

	/**
	 * In live validation, the feature that changed; null when none did.
	 */
	EStructuralFeature getFeature();

	IStatus createSuccessStatus();

	/**
	 * Returns a failure of the running constraint, its message filled with the arguments.
	 */
	IStatus createFailureStatus(Object... messageArguments);
}
