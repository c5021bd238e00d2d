/*
 * Path command for a cubic curve holding two control points and an end point, each a contained
 * Point in features 1 to 3, plus the inherited relative flag. Each setter calls beforeSet, swaps
 * containment of the old and new point and dispatches a single notification chain, while
 * eInverseRemove clears a field when a point is detached from the other side. valueEquals,
 * valueHashCode and merge compare or copy the flag and all three points by value, and the
 * reflective methods route feature IDs 1 to 3 to the typed accessors.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.CubicCurveTo;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.emf.common.ecore.EqualityUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class CubicCurveToImpl extends RelativePathCommand implements CubicCurveTo {

	/**
	 * Contained points; change them only through the setters so each point's container link moves
	 * together with the field.
	 */
	protected Point controlPoint1;
	protected Point controlPoint2;
	protected Point endPoint;

	public CubicCurveToImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.CUBIC_CURVE_TO;
	}
	
	@Override
	public Point getControlPoint1() {
		return controlPoint1;
	}

	/**
	 * Only assigns and queues a SET notification on msgs, creating the chain when msgs is null;
	 * the caller dispatches it. eInverseRemove calls it with null when the point is detached
	 * elsewhere.
	 */
	public NotificationChain basicSetControlPoint1(Point newPoint, NotificationChain msgs) {
		Point oldPoint = controlPoint1;
		controlPoint1 = newPoint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPoint, newPoint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setControlPoint1(Point newPoint) {
		// beforeSet receives the old point while the field still holds it, before the
		// containment swap below.
		beforeSet(1, controlPoint1, newPoint);
		if (newPoint != controlPoint1) {
			NotificationChain msgs = null;
			// Detaching the old point and attaching the new one are dispatched together with the
			// set notification.
			if (controlPoint1 != null)
				msgs = ((InternalEObject)controlPoint1).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newPoint != null)
				msgs = ((InternalEObject)newPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetControlPoint1(newPoint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newPoint, newPoint));
	}

	@Override
	public Point getControlPoint2() {
		return controlPoint2;
	}

	public NotificationChain basicSetControlPoint2(Point newPoint, NotificationChain msgs) {
		Point oldPoint = controlPoint2;
		controlPoint2 = newPoint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPoint, newPoint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setControlPoint2(Point newPoint) {
		// Same order as setControlPoint1.
		beforeSet(2, controlPoint2, newPoint);
		if (newPoint != controlPoint2) {
			NotificationChain msgs = null;
			if (controlPoint2 != null)
				msgs = ((InternalEObject)controlPoint2).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newPoint != null)
				msgs = ((InternalEObject)newPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetControlPoint2(newPoint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newPoint, newPoint));
	}

	@Override
	public Point getPoint() {
		return endPoint;
	}

	public NotificationChain basicSetEndPoint(Point newPoint, NotificationChain msgs) {
		Point oldPoint = endPoint;
		endPoint = newPoint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldPoint, newPoint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPoint(Point newPoint) {
		// The end point is feature 3 but is exposed as getPoint and setPoint.
		beforeSet(3, endPoint, newPoint);
		// This is an identity check: an equal but distinct point still replaces the old one and
		// takes over containment.
		if (newPoint != endPoint) {
			NotificationChain msgs = null;
			if (endPoint != null)
				msgs = ((InternalEObject)endPoint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newPoint != null)
				msgs = ((InternalEObject)newPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetEndPoint(newPoint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newPoint, newPoint));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Clears the matching field without calling back on the point, so the detach does not loop
		// back here.
		switch (featureID) {
			case 1:
				return basicSetControlPoint1(null, msgs);
			case 2:
				return basicSetControlPoint2(null, msgs);
			case 3:
				return basicSetEndPoint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				return getControlPoint1();
			case 2:
				return getControlPoint2();
			case 3:
				return getPoint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setControlPoint1((Point)newValue);
				return;
			case 2:
				setControlPoint2((Point)newValue);
				return;
			case 3:
				setPoint((Point)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setControlPoint1((Point)null);
				return;
			case 2:
				setControlPoint2((Point)null);
				return;
			case 3:
				setPoint((Point)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return controlPoint1 != null;
			case 2:
				return controlPoint2 != null;
			case 3:
				return endPoint != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public boolean isValueType() {
		// Returns false, unlike ClosePathImpl, even though value equality and hashing are still
		// defined below.
		return false;
	}

	// Compares by value rather than by identity.
	@Override
	public boolean valueEquals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CubicCurveTo)) {
			return false;
		}
		
		CubicCurveTo o = (CubicCurveTo) obj;

		if (this.isRelative() != o.isRelative()) {
			return false;
		}

		// Points are compared through EqualityUtil in field order, and the first mismatch returns
		// false.
		if (!EqualityUtil.isEqual(this.controlPoint1, o.getControlPoint1())) {
			return false;
		}

		if (!EqualityUtil.isEqual(this.controlPoint2, o.getControlPoint2())) {
			return false;
		}

		if (!EqualityUtil.isEqual(this.endPoint, o.getPoint())) {
			return false;
		}
		
		return true;
	}

	@Override
	public int valueHashCode() {
		// Because of the += form, each step computes hash = 32 * hash + next: after the flag the
		// hash is f, after controlPoint1 it is 32f + p1, and so on, with int overflow wrapping.
		int hash = 0;
		int base = 31;
		
		hash += base * hash + Boolean.hashCode(isRelative());
		hash += base * hash + EqualityUtil.hash(controlPoint1);
		hash += base * hash + EqualityUtil.hash(controlPoint2);
		hash += base * hash + EqualityUtil.hash(endPoint);
		
		return hash;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends EObject> T merge(T target) {
		// The assert runs only when assertions are enabled; without it, a target of another class
		// can still fail at the casts in the merge-target branch.
		assert(target.eClass() == eClass());
		// A merge target takes the relative flag and copies of the three points. Otherwise the
		// target is returned unless the two are equal by value.
		if (isMergeTarget()) {
			setRelative(((CubicCurveTo)target).isRelative());
			// Copies are taken because the setters take containment, so setting the target's own
			// points would move them out of the target.
			setControlPoint1(EcoreUtil.copy(((CubicCurveTo)target).getControlPoint1()));
			setControlPoint2(EcoreUtil.copy(((CubicCurveTo)target).getControlPoint2()));
			setPoint(EcoreUtil.copy(((CubicCurveTo)target).getPoint()));
			return (T)this;
		} else {
			// When this is not a merge target, it is kept only when equal by value; otherwise the
			// caller gets target back unchanged.
			if (valueEquals(target)) {
				return (T)this;
			} else {
				return target;
			}
		}
	}
	
} //CubicCurveToImpl
