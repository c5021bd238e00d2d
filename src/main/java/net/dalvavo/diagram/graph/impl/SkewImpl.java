/*
 * Represents a skew transform by two angles in plain double fields, exposed through typed
 * accessors and EMF's reflective eGet, eSet, eUnset and eIsSet on feature IDs 0 and 1. Each setter
 * hands the feature ID and the current and incoming value to the inherited beforeSet before
 * assigning and notifying. As a value type it compares and hashes by the two angles. merge either
 * copies them into a merge target or keeps whichever instance already carries equal angles.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Skew;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A skew by angleX (0) and angleY (1), compared by value.
 */
public class SkewImpl extends TransformImpl implements Skew {
	/**
	 * Both angles default to 0.0, which eUnset restores and eIsSet treats as unset.
	 */
	protected static final double ANGLE_X_EDEFAULT = 0.0;
	protected double angleX = ANGLE_X_EDEFAULT;
	protected static final double ANGLE_Y_EDEFAULT = 0.0;
	protected double angleY = ANGLE_Y_EDEFAULT;

	public SkewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.SKEW;
	}

	@Override
	public double getAngleX() {
		return angleX;
	}

	@Override
	public void setAngleX(double newAngleX) {
		// beforeSet must receive the value still in the field, so it is called before the
		// assignment.
		beforeSet(0, angleX, newAngleX);
		double oldAngleX = angleX;
		angleX = newAngleX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAngleX, angleX));
	}

	@Override
	public double getAngleY() {
		return angleY;
	}

	@Override
	public void setAngleY(double newAngleY) {
		beforeSet(1, angleY, newAngleY);
		double oldAngleY = angleY;
		angleY = newAngleY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAngleY, angleY));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAngleX();
		case 1:
			return getAngleY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Unboxing a Double means null throws NullPointerException and a non-Double throws
			// ClassCastException.
			setAngleX((Double) newValue);
			return;
		case 1:
			setAngleY((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Resets through the setter, so beforeSet and listeners both see the change.
			setAngleX(ANGLE_X_EDEFAULT);
			return;
		case 1:
			setAngleY(ANGLE_Y_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// An angle of -0.0 compares equal to 0.0 and so reads as unset.
			return angleX != ANGLE_X_EDEFAULT;
		case 1:
			return angleY != ANGLE_Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (angleX: ");
		result.append(angleX);
		result.append(", angleY: ");
		result.append(angleY);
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
		if (!(object instanceof Skew)) return false;
		// Any Skew implementation is compared through its getters.
		Skew that = (Skew) object;
		// Plain == on doubles, as in AffineMatrix: NaN never matches, 0.0 matches -0.0.
		return angleX == that.getAngleX() && angleY == that.getAngleY();
	}

	@Override
	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		return 31 * Double.hashCode(angleX + 0.0) + Double.hashCode(angleY + 0.0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(T other) {
		// This is only checked with assertions enabled; the casts below throw ClassCastException
		// if other is not a Skew.
		assert other.eClass() == eClass();
		// A merge target takes over both numbers; otherwise an equal value is reused.
		if (isMergeTarget()) {
			setAngleX(((Skew) other).getAngleX());
			setAngleY(((Skew) other).getAngleY());
			return (T) this;
		}
		// Angles (10, 0) against (10, 0) return this; against (10, 5) the other object is
		// returned.
		return valueEquals(other) ? (T) this : other;
	}
}
