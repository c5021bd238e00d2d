/*
 * A gradient defined by two coordinate pairs, x1/y1 and x2/y2, with one hook that validates its
 * stops through a DiagnosticChain.
 */
package net.dalvavo.dd.dg;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;

public interface LinearGradient extends Gradient {
	double getX1();
	void setX1(double value);

	double getY1();
	void setY1(double value);

	double getX2();
	void setX2(double value);

	double getY2();
	void setY2(double value);

	boolean validateStops(DiagnosticChain diagnostics, Map<Object, Object> context);

}
