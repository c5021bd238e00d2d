/*
 * Represents a translation as an EMF object with feature 0 x and feature 1 y, both doubles
 * defaulting to 0.0. Reflective access dispatches those two IDs to the typed accessors and passes
 * any other ID to TransformImpl. Setters change the field and then send a SET notification when
 * listeners need one. Instances compare, hash and merge by their two numbers.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Translate;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A translation by x (0) and y (1), compared by value.
 */
public class TranslateImpl extends TransformImpl implements Translate {
	protected static final double X_EDEFAULT = 0.0;
	protected double x = X_EDEFAULT;
	protected static final double Y_EDEFAULT = 0.0;
	protected double y = Y_EDEFAULT;

	public TranslateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.TRANSLATE;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public void setX(double newX) {
		// beforeSet gets the old value while the field still holds it; setY does the same with
		// feature ID 1.
		beforeSet(0, x, newX);
		double oldX = x;
		x = newX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldX, x));
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public void setY(double newY) {
		beforeSet(1, y, newY);
		double oldY = y;
		y = newY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldY, y));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getX();
		case 1:
			return getY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// The cast unboxes, so a null value throws NullPointerException and any value that is
			// not a Double throws ClassCastException.
			setX((Double) newValue);
			return;
		case 1:
			setY((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setX(X_EDEFAULT);
			return;
		case 1:
			setY(Y_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// -0.0 != 0.0 is false, so an x of -0.0 counts as unset.
			return x != X_EDEFAULT;
		case 1:
			return y != Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without x and y.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x: ");
		result.append(x);
		result.append(", y: ");
		result.append(y);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean isValueType() {
		return true;
	}

	@Override
	public boolean valueEquals(Object object) {
		if (object == this) return true;
		if (!(object instanceof Translate)) return false;
		Translate that = (Translate) object;
		// Plain == on doubles, as in AffineMatrix: NaN never matches, 0.0 matches -0.0.
		return x == that.getX() && y == that.getY();
	}

	@Override
	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		return 31 * Double.hashCode(x + 0.0) + Double.hashCode(y + 0.0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(T other) {
		assert other.eClass() == eClass();
		// A merge target takes over both numbers; otherwise an equal value is reused.
		if (isMergeTarget()) {
			setX(((Translate) other).getX());
			setY(((Translate) other).getY());
			return (T) this;
		}
		// Example: with this at (1, 2), an other at (1, 2) gives this and an other at (1, 3) gives
		// other; neither object is changed.
		return valueEquals(other) ? (T) this : other;
	}
}
