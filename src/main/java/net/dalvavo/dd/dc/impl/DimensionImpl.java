/*
 * Holds a width and height as doubles on an EMF value object, with change notification from the
 * setters and reflective access by feature ID. Equality compares the two values with ==, and
 * hashing folds their bits into an int. validateDimension checks that neither value is negative.
 * The static helpers parse and format "width,height" text.
 */
package net.dalvavo.dd.dc.impl;

import app.diagram.dc.ModelSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dc.Dimension;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class DimensionImpl extends ModelSupport.ValueObject implements Dimension {
	protected static final double widthDefault = 0.0;
	/**
	 * The 0.0 defaults are what eUnset restores and what eIsSet compares against.
	 */
	protected double width = widthDefault;
	protected static final double heightDefault = 0.0;
	protected double height = heightDefault;

	protected DimensionImpl() {
	}

	protected DimensionImpl(double width, double height) {
		this.width = width;
		this.height = height;
	}

	protected EClass eStaticClass() {
		return DCPackage.Literals.DIMENSION;
	}

	@Override
	public double getWidth() {
		return width;
	}

	@Override
	public void setWidth(double newWidth) {
		double oldWidth = width;
		notifyDoubleChange(DCPackage.DIMENSION__WIDTH, oldWidth, newWidth);
		width = newWidth;
	}

	@Override
	public double getHeight() {
		return height;
	}

	@Override
	public void setHeight(double newHeight) {
		double oldHeight = height;
		notifyDoubleChange(DCPackage.DIMENSION__HEIGHT, oldHeight, newHeight);
		height = newHeight;
	}

	@Override
	public boolean validateDimension(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Error code 2 under non_negative_dimension; with a null chain, only the false result
		// reports the failure.
		if (!isNonNegative(this)) {
			if (diagnostics != null) {
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "net.dalvavo.dd.dc", 2,
						EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "non_negative_dimension",
								EObjectValidator.getObjectLabel(this, context) }), new Object[] { this }));
			}
			return false;
		}
		return true;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DCPackage.DIMENSION__WIDTH:
			return getWidth();
		case DCPackage.DIMENSION__HEIGHT:
			return getHeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DCPackage.DIMENSION__WIDTH:
			// A value that is not a Double fails the cast with ClassCastException, and null fails
			// the unboxing.
			setWidth(((Double) newValue).doubleValue());
			return;
		case DCPackage.DIMENSION__HEIGHT:
			setHeight(((Double) newValue).doubleValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DCPackage.DIMENSION__WIDTH:
			// Unsetting goes through the setter, so listeners are notified as for any other
			// change.
			setWidth(widthDefault);
			return;
		case DCPackage.DIMENSION__HEIGHT:
			setHeight(heightDefault);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DCPackage.DIMENSION__WIDTH:
			// Since -0.0 == 0.0, a width of -0.0 also counts as unset.
			return width != widthDefault;
		case DCPackage.DIMENSION__HEIGHT:
			return height != heightDefault;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case DCPackage.DIMENSION___VALIDATE:
			// The validate operation expects the arguments as (DiagnosticChain, Map).
			return validateDimension((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(')');
		return result.toString();
	}

	public boolean isValueType() {
		return true;
	}

	public boolean valueEquals(Object object) {
		if (object == this) return true;
		if (!(object instanceof Dimension)) return false;
		Dimension that = (Dimension) object;
		// With ==, NaN never matches, not even another NaN, unless both references are the same
		// object.
		if (this.width != that.getWidth()) return false;
		if (this.height != that.getHeight()) return false;
		return true;
	}

	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		// Combines the bits of both doubles, then folds the long to an int by XOR of its two
		// halves.
		long result = Double.doubleToLongBits(width + 0.0);
		result = 31L * result + Double.doubleToLongBits(height + 0.0);
		// Example: width 0.0 and height 0.0 both give bits 0, so the result is 0.
		return (int) result ^ (int) (result >> 32);
	}

	// Copies the other dimension into this one when this object takes merges, otherwise keeps whichever is equal.
	public <T extends EObject> T merge(T other) {
		// The cast below relies on both objects having the same EClass; the assertion only runs
		// when assertions are enabled.
		assert other.eClass() == eClass();
		if (isMergeTarget()) {
			Dimension theOther = (Dimension) other;
			setWidth(theOther.getWidth());
			setHeight(theOther.getHeight());
			return (T) this;
		} else {
			// When values match, this instance is returned rather than the other; neither object
			// is changed in this branch.
			if (valueEquals(other)) return (T) this;
			return other;
		}
	}

	public static Dimension parseDimension(String dimension) {
		int index = dimension.indexOf(',');
		// index > 0 requires text before the comma, so no comma or a leading comma gives null.
		if (index > 0) {
			try {
				double width = Double.parseDouble(dimension.substring(0, index));
				// Everything after the first comma is parsed, so "3,4,5" fails on "4,5" and
				// returns null; a null argument throws NullPointerException.
				double height = Double.parseDouble(dimension.substring(index + 1));
				return new DimensionImpl(width, height);
			} catch (NumberFormatException exception) {}
		}
		return null;
	}

	public static String formatDimension(Dimension dimension) {
		// Double's string form is used, so 3 and 4 give "3.0,4.0", which parseDimension reads
		// back.
		return dimension.getWidth() + "," + dimension.getHeight();
	}

	public static boolean isNonNegative(Dimension dimension) {
		// NaN fails both comparisons, so a NaN width or height counts as negative here; -0.0
		// passes.
		return dimension.getWidth() >= 0 && dimension.getHeight() >= 0;
	}
}
