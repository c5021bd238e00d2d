/*
 * Defines the EMF value object for a location and size given as four doubles, x, y, width and
 * height, each starting at 0.0. Every setter passes the field ID, old value and new value to
 * notifyDoubleChange before it writes the field. The reflective eGet, eSet, eUnset and eIsSet
 * methods map DCPackage feature IDs onto those accessors. valueEquals and valueHashCode compare
 * the four fields by value, and merge either copies another instance's fields in or keeps an equal
 * one. parseBounds and formatBounds convert to and from comma-separated text, and validateBounds
 * requires a non-negative size through hasNonNegativeSize.
 */
package net.dalvavo.dd.dc.impl;

import app.diagram.dc.ModelSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dc.DCPackage;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class BoundsImpl extends ModelSupport.ValueObject implements Bounds {
	/**
	 * Each *_EDEFAULT constant is both the field's initial value and what eUnset writes back;
	 * eIsSet reports a feature as set whenever its field differs from this constant.
	 */
	protected static final double X_EDEFAULT = 0.0;

	protected double x = X_EDEFAULT;

	protected static final double Y_EDEFAULT = 0.0;

	protected double y = Y_EDEFAULT;

	protected static final double WIDTH_EDEFAULT = 0.0;

	protected double width = WIDTH_EDEFAULT;

	protected static final double HEIGHT_EDEFAULT = 0.0;

	protected double height = HEIGHT_EDEFAULT;

	/**
	 * Leaves all four fields at their 0.0 defaults.
	 */
	protected BoundsImpl() {
		super();
	}

	/**
	 * Writes the fields directly rather than through the setters, so building an instance this
	 * way, as parseBounds does, sends no change notifications.
	 */
	protected BoundsImpl(double xVal, double yVal, double widthVal, double heightVal) {
		x = xVal;
		y = yVal;
		width = widthVal;
		height = heightVal;
	}

	@Override
	protected EClass eStaticClass() {
		return DCPackage.Literals.BOUNDS;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public void setX(double newX) {
		// notifyDoubleChange receives the old value before the field is overwritten.
		notifyDoubleChange(DCPackage.BOUNDS__X, x, newX);
		x = newX;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public void setY(double newY) {
		notifyDoubleChange(DCPackage.BOUNDS__Y, y, newY);
		y = newY;
	}

	@Override
	public double getWidth() {
		return width;
	}

	@Override
	public void setWidth(double newWidth) {
		notifyDoubleChange(DCPackage.BOUNDS__WIDTH, width, newWidth);
		width = newWidth;
	}

	@Override
	public double getHeight() {
		return height;
	}

	@Override
	public void setHeight(double newHeight) {
		notifyDoubleChange(DCPackage.BOUNDS__HEIGHT, height, newHeight);
		height = newHeight;
	}

	@Override
	public boolean validateBounds(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Width and height must each be >= 0. Zero passes, while a negative value or NaN fails,
		// because any comparison with NaN is false.
		if (!hasNonNegativeSize(this)) {
			// Without a chain, the false result is the only report of the failure.
			if (diagnostics != null) {
				diagnostics.add
				(new BasicDiagnostic(Diagnostic.ERROR,
						"net.dalvavo.dd.dc",
						3,
						EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "non_negative_size", EObjectValidator.getObjectLabel(this, context) }),
						new Object [] { this }));
			}
			return false;
		}
		return true;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DCPackage.BOUNDS__X:
			return getX();
		case DCPackage.BOUNDS__Y:
			return getY();
		case DCPackage.BOUNDS__WIDTH:
			return getWidth();
		case DCPackage.BOUNDS__HEIGHT:
			return getHeight();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DCPackage.BOUNDS__X:
			// The cast unboxes the value, so a non-Double argument throws ClassCastException and
			// null throws NullPointerException, both before any field changes.
			setX((Double)newValue);
			return;
		case DCPackage.BOUNDS__Y:
			setY((Double)newValue);
			return;
		case DCPackage.BOUNDS__WIDTH:
			setWidth((Double)newValue);
			return;
		case DCPackage.BOUNDS__HEIGHT:
			setHeight((Double)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DCPackage.BOUNDS__X:
			// Unsetting goes through the setter, so listeners see the reset to 0.0 like any other
			// change.
			setX(X_EDEFAULT);
			return;
		case DCPackage.BOUNDS__Y:
			setY(Y_EDEFAULT);
			return;
		case DCPackage.BOUNDS__WIDTH:
			setWidth(WIDTH_EDEFAULT);
			return;
		case DCPackage.BOUNDS__HEIGHT:
			setHeight(HEIGHT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DCPackage.BOUNDS__X:
			// The != test treats -0.0 as equal to the 0.0 default, so such a field counts as
			// unset, while a NaN field always counts as set.
			return x != X_EDEFAULT;
		case DCPackage.BOUNDS__Y:
			return y != Y_EDEFAULT;
		case DCPackage.BOUNDS__WIDTH:
			return width != WIDTH_EDEFAULT;
		case DCPackage.BOUNDS__HEIGHT:
			return height != HEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case DCPackage.BOUNDS___VALIDATE:
			// Arguments 0 and 1 of the validate operation are the diagnostics chain and the context
			// map.
			return validateBounds((DiagnosticChain)arguments.get(0), (Map<Object, Object>)arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without field values.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Appends the fields after the superclass text, for example " (x: 1.0, y: 2.0, width: 3.0,
		// height: 4.0)".
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(", width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(')');
		return result.toString();
	}

	public boolean isValueType() {
		return true;
	}

	public boolean valueEquals(Object otherValue) {
		if (otherValue == this) {
			return true;
		}
		if (!(otherValue instanceof Bounds)) {
			return false;
		}
		final Bounds other = (Bounds)otherValue;
		// Fields are compared with ==, so 0.0 equals -0.0, and a NaN field makes two distinct
		// objects unequal. Only the identity check above lets an instance that holds NaN equal
		// itself.
		if (x != other.getX()) {
			return false;
		}
		if (y != other.getY()) {
			return false;
		}
		if (width != other.getWidth()) {
			return false;
		}
		if (height != other.getHeight()) {
			return false;
		}
		return true;
	}
	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		// Mixes all four fields, then folds the 64-bit result to 32 bits by XOR of its halves;
		// with every field 0.0 the hash is 0.
		long hash = Double.doubleToLongBits(x + 0.0);
		// Multiplication binds tighter than XOR, so each step computes (hash * 31) ^ nextBits.
		hash =  hash * 31L ^ Double.doubleToLongBits(y + 0.0);
		hash =  hash * 31L ^ Double.doubleToLongBits(width + 0.0);
		hash =  hash * 31L ^ Double.doubleToLongBits(height + 0.0);
		return (int)hash ^ (int)(hash >> 32);
	}

	// A merge target takes over the other's values; otherwise an equal value is shared.
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(T otherValue) {
		// The assertion runs only when assertions are enabled.
		assert otherValue.eClass() == eClass();
		if (isMergeTarget()) {
			final Bounds other = (Bounds)otherValue;
			setX(other.getX());
			setY(other.getY());
			setWidth(other.getWidth());
			setHeight(other.getHeight());
			return (T)this;
		}
		else { 
			// When the values match, the existing instance is kept and the argument is dropped.
			// Otherwise the argument is returned and this object is left unchanged.
			if (valueEquals(otherValue)) 
				return (T)this;
			return otherValue;
		}
	} 

	// Parses "x,y,width,height"; returns null when the text is malformed.
	public static Bounds parseBounds(String literal) {
		// Each search starts just after the previous comma. If any comma is missing, indexOf gives
		// -1, so the OR of the three indices is negative and the text is rejected. For "1,2,3,4"
		// the indices are 1, 3 and 5.
		int index1 = literal.indexOf(',');
		int index2 = literal.indexOf(',', index1 + 1);
		int index3 = literal.indexOf(',', index2 + 1);
		int disjunction = index1 | index2 | index3;
		if (disjunction > 0) {
			try {
				// The fields are cut from the right. For "1,2,3,4", height reads "4", then "1,2,3"
				// yields width "3", then "1,2" yields y "2" and x "1". With "1,2,3,4,5", height
				// gets "4,5", so parseDouble throws and the method returns null, as it does for
				// any part that is not a number.
				final double height = Double.parseDouble(literal.substring(index3 + 1));
				final String before3 = literal.substring(0, index3);

				final double width = Double.parseDouble(before3.substring(index2 + 1));
				final String before2 = before3.substring(0, index2);

				final double y = Double.parseDouble(before2.substring(index1 + 1));
				final double x = Double.parseDouble(before2.substring(0, index1));

				return new BoundsImpl(x, y, width, height);
			}
			catch (NumberFormatException e) {
				return null;
			}
		}
		else return null;
	}

	public static String formatBounds(Bounds instanceValue) {
		// Writes each double in Java's default string form, for example "1.0,2.0,3.0,4.0", which
		// parseBounds reads back to the same values.
		return instanceValue.getX() + "," + instanceValue.getY() + "," + instanceValue.getWidth() + "," + instanceValue.getHeight();
	}

	public static boolean hasNonNegativeSize(Bounds bounds) {
		return bounds.getWidth() >= 0 && bounds.getHeight() >= 0;
	}

}
