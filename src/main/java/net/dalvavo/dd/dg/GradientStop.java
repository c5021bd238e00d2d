/*
 * Declares a gradient stop: a color with an offset and an opacity, each with a getter and setter,
 * plus two hooks that validate the offset and the opacity and report through a DiagnosticChain.
 */
package net.dalvavo.dd.dg;

import java.util.Map;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.emf.common.ecore.ExtendedEObject;

import org.eclipse.emf.common.util.DiagnosticChain;

public interface GradientStop extends ExtendedEObject {
	Color getStopColor();
	void setStopColor(Color value);
	
	double getOffset();
	void setOffset(double value);

	double getOpacity();
	void setOpacity(double value);

	boolean validateOffset(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateOpacity(DiagnosticChain diagnostics, Map<Object, Object> context);

}
