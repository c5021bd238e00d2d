/*
 * Holds an x and y coordinate as doubles on an EMF value object, with setters that notify before
 * assigning and reflective access by feature ID. Unlike the dimension class it has no validation,
 * so the setters accept any double, including negative or NaN. Equality and hashing go by the two
 * values, and parsePoint and formatPoint convert to and from "x,y" text.
 */
package net.dalvavo.dd.dc.impl;

import app.diagram.dc.ModelSupport;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dc.Point;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class PointImpl extends ModelSupport.ValueObject implements Point {
	protected static final double xDefault = 0.0;
	/**
	 * The 0.0 defaults are what eUnset restores and what eIsSet compares against.
	 */
	protected double x = xDefault;
	protected static final double yDefault = 0.0;
	protected double y = yDefault;

	protected PointImpl() {
	}

	protected PointImpl(double x, double y) {
		this.x = x;
		this.y = y;
	}

	protected EClass eStaticClass() {
		return DCPackage.Literals.POINT;
	}

	@Override
	public double getX() {
		return x;
	}


	@Override
	public void setX(double newX) {
		double oldX = x;
		notifyDoubleChange(DCPackage.POINT__X, oldX, newX);
		x = newX;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public void setY(double newY) {
		double oldY = y;
		notifyDoubleChange(DCPackage.POINT__Y, oldY, newY);
		y = newY;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DCPackage.POINT__X:
			return getX();
		case DCPackage.POINT__Y:
			return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DCPackage.POINT__X:
			// A value that is not a Double fails the cast with ClassCastException, and null fails
			// the unboxing.
			setX(((Double) newValue).doubleValue());
			return;
		case DCPackage.POINT__Y:
			setY(((Double) newValue).doubleValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DCPackage.POINT__X:
			setX(xDefault);
			return;
		case DCPackage.POINT__Y:
			setY(yDefault);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DCPackage.POINT__X:
			// A coordinate of 0.0 or -0.0 reads as unset even when it was set explicitly.
			return x != xDefault;
		case DCPackage.POINT__Y:
			return y != yDefault;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(')');
		return result.toString();
	}

	public boolean isValueType() {
		return true;
	}

	public boolean valueEquals(Object object) {
		if (object == this) return true;
		if (!(object instanceof Point)) return false;
		Point that = (Point) object;
		// With ==, NaN never matches unless both references are the same object.
		if (this.x != that.getX()) return false;
		if (this.y != that.getY()) return false;
		return true;
	}

	/**
	 * Same hash scheme as DimensionImpl: the double bits are combined, then the two halves are
	 * XORed.
	 */
	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		long result = Double.doubleToLongBits(x + 0.0);
		result = 31L * result + Double.doubleToLongBits(y + 0.0);
		return (int) result ^ (int) (result >> 32);
	}

	// Copies the other point into this one when this object takes merges, otherwise keeps whichever is equal.
	public <T extends EObject> T merge(T other) {
		// The cast below relies on matching EClasses; the assertion only runs when assertions are
		// enabled.
		assert other.eClass() == eClass();
		if (isMergeTarget()) {
			Point theOther = (Point) other;
			setX(theOther.getX());
			setY(theOther.getY());
			return (T) this;
		} else {
			// When values match, this instance is returned rather than the other; neither object
			// is changed in this branch.
			if (valueEquals(other)) return (T) this;
			return other;
		}
	}

	public static Point parsePoint(String point) {
		int index = point.indexOf(',');
		// A comma must follow some text, so "1.5,-2" gives x 1.5 and y -2.0, while a missing or
		// leading comma, or an unparsable part, gives null.
		if (index > 0) {
			try {
				double x = Double.parseDouble(point.substring(0, index));
				double y = Double.parseDouble(point.substring(index + 1));
				return new PointImpl(x, y);
			} catch (NumberFormatException exception) {
			}
		}
		return null;
	}

	public static String formatPoint(Point point) {
		// Output such as "1.5,-2.0" is the form parsePoint reads back.
		return point.getX() + "," + point.getY();
	}
}
