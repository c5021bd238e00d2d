/*
 * Represents a scale transform whose two factors live in plain double fields, exposed through
 * typed accessors and EMF's reflective eGet, eSet, eUnset and eIsSet on feature IDs 0 and 1. Each
 * setter first passes the feature ID with the current and incoming value to the inherited
 * beforeSet, then assigns and notifies. The object declares itself a value type: valueEquals and
 * valueHashCode compare and hash by the two numbers. merge uses them either to copy values into a
 * merge target or to reuse an equal instance. A validation operation, also reachable through
 * eInvoke, rejects negative factors.
 */
package net.dalvavo.diagram.graph.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Scale;
import net.dalvavo.dd.dg.constraints.DGValidator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A scaling by scaleX (0) and scaleY (1), compared by value.
 */
public class ScaleImpl extends TransformImpl implements Scale {
	/**
	 * Both factors default to 0.0, which eUnset restores and eIsSet treats as unset.
	 */
	protected static final double SCALE_X_EDEFAULT = 0.0;
	protected double scaleX = SCALE_X_EDEFAULT;
	protected static final double SCALE_Y_EDEFAULT = 0.0;
	protected double scaleY = SCALE_Y_EDEFAULT;

	public ScaleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.SCALE;
	}

	@Override
	public double getScaleX() {
		return scaleX;
	}

	@Override
	public void setScaleX(double newScaleX) {
		// beforeSet must see the value still held in the field, so it runs before the assignment.
		beforeSet(0, scaleX, newScaleX);
		double oldScaleX = scaleX;
		scaleX = newScaleX;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldScaleX, scaleX));
	}

	@Override
	public double getScaleY() {
		return scaleY;
	}

	@Override
	public void setScaleY(double newScaleY) {
		beforeSet(1, scaleY, newScaleY);
		double oldScaleY = scaleY;
		scaleY = newScaleY;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldScaleY, scaleY));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getScaleX();
		case 1:
			return getScaleY();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Unboxing a Double means null throws NullPointerException and a non-Double throws
			// ClassCastException.
			setScaleX((Double) newValue);
			return;
		case 1:
			setScaleY((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Resets through the setter, so beforeSet and listeners both see the change.
			setScaleX(SCALE_X_EDEFAULT);
			return;
		case 1:
			setScaleY(SCALE_Y_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// A factor of -0.0 compares equal to 0.0 and so reads as unset.
			return scaleX != SCALE_X_EDEFAULT;
		case 1:
			return scaleY != SCALE_Y_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (scaleX: ");
		result.append(scaleX);
		result.append(", scaleY: ");
		result.append(scaleY);
		result.append(')');
		return result.toString();
	}

	/**
	 * Neither scale factor is negative.
	 */
	@Override
	public boolean validateScale(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Zero is allowed: (0, 2) passes, (-1, 2) fails, and NaN fails because NaN >= 0 is false;
		// the check uses code 7.
		return DGValidator.check(scaleX >= 0 && scaleY >= 0, this, 7, "non_negative_scale", diagnostics, context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation IDs count the inherited operations first.
		switch (operationID) {
		case 0:
			// The arguments are positional: index 0 is the diagnostic chain and index 1 the
			// context map.
			return validateScale((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public boolean isValueType() {
		return true;
	}

	@Override
	public boolean valueEquals(Object object) {
		if (object == this) return true;
		if (!(object instanceof Scale)) return false;
		// Any Scale implementation is compared through its getters, not only instances of this
		// class.
		Scale that = (Scale) object;
		// Plain == on doubles, as in AffineMatrix: NaN never matches, 0.0 matches -0.0.
		return scaleX == that.getScaleX() && scaleY == that.getScaleY();
	}

	@Override
	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		return 31 * Double.hashCode(scaleX + 0.0) + Double.hashCode(scaleY + 0.0);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(T other) {
		// This is only checked with assertions enabled; the casts below throw ClassCastException
		// if other is not a Scale.
		assert other.eClass() == eClass();
		// A merge target takes over both numbers; otherwise an equal value is reused.
		if (isMergeTarget()) {
			setScaleX(((Scale) other).getScaleX());
			setScaleY(((Scale) other).getScaleY());
			return (T) this;
		}
		// Returns this when the numbers match, for example (2, 3) against (2, 3), and the other
		// object otherwise, for example against (2, 4).
		return valueEquals(other) ? (T) this : other;
	}
}
