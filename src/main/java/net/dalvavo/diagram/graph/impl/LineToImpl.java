/*
 * Implements a line-to path command holding a relative flag, inherited as feature 0, and a
 * contained target point, feature 1. setPoint passes through beforeSet and then detaches the old
 * point and attaches the new one, as containments do. Equality and hashing work on the flag and
 * the point. merge either overwrites a merge target with another command's values or chooses
 * between this command and the other one.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.LineTo;
import net.dalvavo.emf.common.ecore.EqualityUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Path command to a contained point (feature 1), on top of the inherited relative flag (0).
 */
public class LineToImpl extends RelativePathCommand implements LineTo {
	protected Point point;

	public LineToImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.LINE_TO;
	}

	@Override
	public Point getPoint() {
		return point;
	}

	public NotificationChain basicSetPoint(Point newPoint, NotificationChain msgs) {
		Point oldPoint = point;
		point = newPoint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPoint, newPoint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPoint(Point newPoint) {
		// beforeSet runs before the identity check, so it also sees calls that pass the point
		// already held.
		beforeSet(1, point, newPoint);
		if (newPoint != point) {
			NotificationChain msgs = null;
			if (point != null)
				msgs = ((InternalEObject) point).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newPoint != null)
				msgs = ((InternalEObject) newPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetPoint(newPoint, msgs);
			// The attach and detach notifications and the SET reach listeners in one dispatch,
			// after the field already holds the new point.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newPoint, newPoint));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// Reached when the point moves to another container; the field is cleared without
			// calling back.
			return basicSetPoint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getPoint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setPoint((Point) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setPoint((Point) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return point != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean isValueType() {
		// Reported as not a value type, the same as a gradient stop, which also holds a contained
		// object.
		return false;
	}

	@Override
	public boolean valueEquals(Object object) {
		if (object == this) return true;
		if (!(object instanceof LineTo)) return false;
		LineTo that = (LineTo) object;
		// Two commands are equal when their relative flags agree and their points are equal per
		// EqualityUtil; the other object only has to implement LineTo.
		return isRelative() == that.isRelative() && EqualityUtil.isEqual(point, that.getPoint());
	}

	@Override
	public int valueHashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so with equal points a relative
		// command and an absolute one hash differently.
		return 31 * Boolean.hashCode(isRelative()) + EqualityUtil.hash(point);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(T other) {
		// Checked only when assertions are enabled; callers must pass a command of the same class.
		assert other.eClass() == eClass();
		// A merge target takes over the relative flag and a copy of the point; otherwise an equal
		// value is reused.
		if (isMergeTarget()) {
			setRelative(((LineTo) other).isRelative());
			// The point is copied because it is contained: taking the other command's own point
			// would pull it out of that command.
			setPoint(EcoreUtil.copy(((LineTo) other).getPoint()));
			return (T) this;
		}
		return valueEquals(other) ? (T) this : other;
	}
}
