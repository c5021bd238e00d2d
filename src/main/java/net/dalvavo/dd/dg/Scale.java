/*
 * A transform with separate x and y scale factors and one hook that validates them.
 */
package net.dalvavo.dd.dg;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public interface Scale extends Transform {
	double getScaleX();
	void setScaleX(double value);

	double getScaleY();
	void setScaleY(double value);

	boolean validateScale(DiagnosticChain diagnostics, Map<Object, Object> context);

}
