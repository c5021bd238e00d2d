/*
 * Declares a style's properties: fill, stroke color, width and opacity, overall opacity, dash
 * pattern, font, text decoration, line spacing and visibility, plus validation hooks for several
 * of them. The numeric and boolean properties, and the font family, come with get, set, unset and
 * isSet, so a caller can tell an explicitly set value from one left unset. The dash array is the
 * one list property: it has no setter and is changed through the returned list.
 */
package net.dalvavo.dd.dg;

import java.util.Map;

import net.dalvavo.dd.dc.Color;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;

public interface Style extends EModelElement {
	/**
	 * Fill and the color features lack the unset/isSet pair that the other features have.
	 */
	Fill getFill();
	void setFill(Fill value);
	
	Color getStrokeColor();
	void setStrokeColor(Color value);

	double getStrokeWidth();
	void setStrokeWidth(double value);
	/**
	 * After this call isSetStrokeWidth reports false, so an unset width can be told apart from one
	 * set to its default value.
	 */
	void unsetStrokeWidth();
	boolean isSetStrokeWidth();

	double getOpacity();
	void setOpacity(double value);
	void unsetOpacity();
	boolean isSetOpacity();

	double getStrokeOpacity();
	void setStrokeOpacity(double value);
	void unsetStrokeOpacity();
	boolean isSetStrokeOpacity();

	Color getTextColor();
	void setTextColor(Color value);

	/**
	 * No setter exists; callers change dash values by editing this live list, and unsetDashArray
	 * and isSetDashArray track whether it counts as set.
	 */
	EList<Double> getDashArray();
	void unsetDashArray();
	boolean isSetDashArray();

	double getDashOffset();
	void setDashOffset(double value);
	void unsetDashOffset();
	boolean isSetDashOffset();

	String getFontFamily();
	void setFontFamily(String value);
	void unsetFontFamily();
	boolean isSetFontFamily();

	Color getFontColor();
	void setFontColor(Color value);

	double getFontSize();
	void setFontSize(double value);
	void unsetFontSize();
	boolean isSetFontSize();

	boolean isBold();
	void setBold(boolean value);
	void unsetBold();
	boolean isSetBold();

	boolean isItalic();
	void setItalic(boolean value);
	void unsetItalic();
	boolean isSetItalic();

	boolean isUnderline();
	void setUnderline(boolean value);
	void unsetUnderline();
	boolean isSetUnderline();

	boolean isOverline();
	void setOverline(boolean value);
	void unsetOverline();
	boolean isSetOverline();

	Color getFillColor();
	void setFillColor(Color value);

	double getLineSpacing();
	void setLineSpacing(double value);
	void unsetLineSpacing();
	boolean isSetLineSpacing();

	/**
	 * Defaults to true.
	 */
	boolean isVisible();
	void setVisible(boolean value);
	void unsetVisible();
	boolean isSetVisible();


	/**
	 * Each hook checks the property in its name, returns whether it holds, and uses the given
	 * chain for any report.
	 */
	boolean validateDashArray(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateFontSize(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateFontFamily(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateBold(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateItalic(DiagnosticChain diagnostics, Map<Object, Object> context);
	boolean validateUnderline(DiagnosticChain diagnostics, Map<Object, Object> context);

}
