package net.dalvavo.emf.validation.java.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.eclipse.emf.validation.model.ConstraintSeverity;

/**
 * On a constraint class: its evaluation mode and severity, inherited by subclasses. On a method of
 * it: a check, with its message and targets.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Constraint {
	ConstraintEvaluationMode evaluationMode() default ConstraintEvaluationMode.BATCH;

	ConstraintSeverity severity() default ConstraintSeverity.ERROR;

	/**
	 * The failure message; a leading % makes the rest a key that getString looks up.
	 */
	String message() default "";

	ConstraintTarget[] targets() default {};
}
