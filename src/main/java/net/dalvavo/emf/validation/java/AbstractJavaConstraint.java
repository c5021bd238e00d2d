package net.dalvavo.emf.validation.java;

import com.google.common.primitives.Ints;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.dalvavo.emf.validation.java.annotation.Constraint;
import net.dalvavo.emf.validation.java.annotation.ConstraintEvaluationMode;
import net.dalvavo.emf.validation.java.annotation.ConstraintTarget;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;

/**
 * A constraint written as Java methods. Each public method annotated with {@link Constraint} is a
 * check: it takes the IValidationContext and the target, and returns the context's success or
 * failure status. The class's own annotation gives the evaluation mode and the severity (BATCH and
 * ERROR when no class down from this one has it).
 * <p>
 * The host calls {@link #validate(IValidationContext)} with a context for one target. When a check
 * calls createFailureStatus, the host builds the failure from {@link #getSeverity()} and
 * {@link #getMessage()}, taking the message as a java.text.MessageFormat pattern and filling it
 * with the arguments of createFailureStatus. An instance validates one target at a time.
 */
@Constraint
public abstract class AbstractJavaConstraint {
	
	private Constraint running;
	
	/**
	 * Runs the checks that have a target taking the context's target, and returns the first
	 * failure, or a success when none fails. A target takes an instance of its type; in LIVE mode
	 * only for a change of one of its eFeatures by one of its events.
	 */
	public IStatus validate(IValidationContext ctx) {
		for (Method method : getClass().getMethods()) {
			Constraint check = method.getAnnotation(Constraint.class);
			if (check != null && Arrays.stream(check.targets()).anyMatch(target -> takes(target, ctx))) {
				running = check;
				IStatus status;
				try {
					status = (IStatus) method.invoke(this, ctx, ctx.getTarget());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(method.getName(), e instanceof InvocationTargetException ? e.getCause() : e);
				}
				if (!status.isOK()) {
					return status;
				}
			}
		}
		return ctx.createSuccessStatus();
	}
	
	private boolean takes(ConstraintTarget target, IValidationContext ctx) {
		EObject object = ctx.getTarget();
		if (!target.type().isInstance(object)) {
			return false;
		}
		if (getEvaluationMode() == ConstraintEvaluationMode.BATCH) {
			return true;
		}
		EStructuralFeature feature = ctx.getFeature();
		return feature != null && Ints.contains(target.eFeatures(), object.eClass().getFeatureID(feature))
				&& Ints.contains(target.events(), ctx.getEventType());
	}
	
	public ConstraintEvaluationMode getEvaluationMode() {
		return getClass().getAnnotation(Constraint.class).evaluationMode();
	}
	
	public ConstraintSeverity getSeverity() {
		return getClass().getAnnotation(Constraint.class).severity();
	}
	
	/**
	 * The message of the running check, with a leading % key replaced by getString's text.
	 */
	public String getMessage() {
		String message = running.message();
		return message.startsWith("%") ? getString(message.substring(1)) : message;
	}
	
	/**
	 * Returns the text for a message key; this default returns the key itself.
	 */
	protected String getString(String key) {
		return key;
	}
	
}
