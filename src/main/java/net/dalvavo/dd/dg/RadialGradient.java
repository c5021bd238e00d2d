/*
 * A gradient defined by a center (cx, cy), a radius r and a focus (fx, fy), with three hooks that
 * validate the center, the radius and the focus and report through a DiagnosticChain.
 */
package net.dalvavo.dd.dg;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public interface RadialGradient extends Gradient {
	double getCx();
	void setCx(double value);

	double getCy();
	void setCy(double value);

	double getR();
	void setR(double value);

	double getFx();
	void setFx(double value);

	double getFy();
	void setFy(double value);

	boolean validateCenter(DiagnosticChain diagnostics, Map<Object, Object> context);

	boolean validateRadius(DiagnosticChain diagnostics, Map<Object, Object> context);

	boolean validateFocus(DiagnosticChain diagnostics, Map<Object, Object> context);

}
