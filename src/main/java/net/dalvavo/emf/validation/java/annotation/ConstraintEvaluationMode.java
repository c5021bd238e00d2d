package net.dalvavo.emf.validation.java.annotation;

/**
 * When a constraint runs: BATCH when a model is validated as a whole, LIVE as changes happen.
 */
public enum ConstraintEvaluationMode {
	BATCH, LIVE
}
