package net.dalvavo.emf.validation.java.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The objects that a constraint method checks and, in LIVE mode, the changes that trigger it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface ConstraintTarget {
	/**
	 * The class of the objects checked.
	 */
	Class<?> type();

	/**
	 * In LIVE mode, the IDs of the features whose change triggers the check, as the object's class
	 * numbers them.
	 */
	int[] eFeatures() default {};

	/**
	 * In LIVE mode, the notification event types (such as Notification.SET) that trigger the check.
	 */
	int[] events() default {};
}
