/*
 * Represents a move to one point as a path command, with a relative flag inherited from its
 * superclass. The point is held as a containment reference with feature ID 1. setPoint calls
 * beforeSet, swaps the old and new point's container link and then writes the field through
 * basicSetPoint, dispatching all notifications as one chain. Equality and hashing combine the
 * relative flag with the point. merge either copies another MoveTo into a merge target or reuses
 * an equal one.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.MoveTo;
import net.dalvavo.emf.common.ecore.EqualityUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class MoveToPoint extends RelativePathCommand implements MoveTo {
	protected Point point;

	public MoveToPoint() {
		super();
	}

	protected EClass eStaticClass() {
		return DGPackage.Literals.MOVE_TO;
	}

	public Point getPoint() {
		return this.point;
	}

	public NotificationChain basicSetPoint(final Point newPoint, NotificationChain msgs) {
		final Point oldPoint = this.point;
		this.point = newPoint;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldPoint, newPoint);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setPoint(final Point newPoint) {
		// beforeSet runs before the identity check, so it also sees a call that sets the same
		// point again.
		this.beforeSet(1, this.point, newPoint);
		if (newPoint != this.point) {
			NotificationChain msgs = null;
			if (this.point != null) {
				// EOPPOSITE_FEATURE_BASE - 1 marks the containment of feature 1, which has no
				// declared opposite. Adding the new point also detaches it from any former
				// container.
				msgs = ((InternalEObject)this.point).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
			if (newPoint != null) {
				msgs = ((InternalEObject)newPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
			msgs = this.basicSetPoint(newPoint, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 1, newPoint, newPoint));
		}
	}

	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 1: {
			// Runs when the point leaves this command from its side; it clears the field without
			// another detach.
			return this.basicSetPoint(null, msgs);
		}
		default: {
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
		}
	}

	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 1: {
			return this.getPoint();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 1: {
			this.setPoint((Point)newValue);
			return;
		}
		default: {
			super.eSet(featureID, newValue);
			break;
		}
		}
	}

	public void eUnset(final int featureID) {
		switch (featureID) {
		case 1: {
			this.setPoint((Point)null);
			return;
		}
		default: {
			super.eUnset(featureID);
			break;
		}
		}
	}

	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 1: {
			return this.point != null;
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}

	/**
	 * Reports false, unlike the superclass, while valueEquals and valueHashCode below still
	 * compare contents.
	 */
	public boolean isValueType() {
		return false;
	}

	@Override
	public boolean valueEquals(final Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof MoveTo)) {
			return false;
		}
		final MoveTo moveTo = (MoveTo)that;
		// Two MoveTo values match when their relative flags are equal and EqualityUtil.isEqual
		// accepts the two points.
		return this.isRelative() == moveTo.isRelative() && EqualityUtil.isEqual(this.point, moveTo.getPoint());
	}

	@Override
	public int valueHashCode() {
		// For a relative command, step one gives Boolean.hashCode(true), 1231; step two gives 1231
		// + 31 * 1231 + h, that is 39392 + h for point hash h.
		int hash = 0;
		hash += 31 * hash + Boolean.hashCode(this.isRelative());
		hash += 31 * hash + EqualityUtil.hash(this.point);
		return hash;
	}

	public <T extends EObject> T merge(final T that) {
		assert that.eClass() == this.eClass();
		// A merge target takes over the relative flag and a copy of the point; otherwise an equal
		// value is reused.
		if (this.isMergeTarget()) {
			this.setRelative(((MoveTo)that).isRelative());
			// The point is copied, since setPoint would make this command the container of that
			// point and detach it from the other MoveTo.
			this.setPoint(EcoreUtil.copy(((MoveTo)that).getPoint()));
			return (T)this;
		}
		if (this.valueEquals(that)) {
			return (T)this;
		}
		return that;
	}
}
