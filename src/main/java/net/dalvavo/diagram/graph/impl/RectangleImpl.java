/*
 * Gives a rectangle a contained bounds object (feature 6) and a plain corner radius (feature 7),
 * exposed through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet.
 * Replacing the bounds detaches the old object, attaches the new one and then stores it,
 * dispatching every resulting notification as one chain. eInverseRemove lets the bounds clear the
 * field when it is taken elsewhere. The corner radius is a simple value that sends a SET
 * notification when listeners are attached.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Rectangle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A rectangle with contained bounds (6) and a corner radius (7).
 */
public class RectangleImpl extends GraphicalElementImpl implements Rectangle {
	protected Bounds bounds;
	protected static final double CORNER_RADIUS_EDEFAULT = 0.0;
	protected double cornerRadius = CORNER_RADIUS_EDEFAULT;

	public RectangleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.RECTANGLE;
	}

	@Override
	public Bounds getBounds() {
		return bounds;
	}

	/**
	 * Assigns the field and queues the notification only; detaching and attaching the Bounds
	 * objects is left to the caller.
	 */
	public NotificationChain basicSetBounds(Bounds newBounds, NotificationChain msgs) {
		Bounds oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldBounds, newBounds);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBounds(Bounds newBounds) {
		// The old bounds are released before the new ones are adopted and stored; passing the same
		// bounds again yields only a touch notification.
		if (newBounds != bounds) {
			NotificationChain msgs = null;
			if (bounds != null)
				msgs = ((InternalEObject) bounds).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newBounds != null)
				msgs = ((InternalEObject) newBounds).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetBounds(newBounds, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newBounds, newBounds));
	}

	@Override
	public double getCornerRadius() {
		return cornerRadius;
	}

	@Override
	public void setCornerRadius(double newCornerRadius) {
		double oldCornerRadius = cornerRadius;
		cornerRadius = newCornerRadius;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCornerRadius, cornerRadius));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			// Reached when the contained bounds leaves for another owner; clears the field without
			// calling back into the bounds.
			return basicSetBounds(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getBounds();
		case 7:
			return getCornerRadius();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setBounds((Bounds) newValue);
			return;
		case 7:
			setCornerRadius((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			setBounds((Bounds) null);
			return;
		case 7:
			// Resets to 0.0 through the setter so listeners see the change.
			setCornerRadius(CORNER_RADIUS_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return bounds != null;
		case 7:
			// A radius of 0.0 or -0.0 reads as unset.
			return cornerRadius != CORNER_RADIUS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the corner radius is printed; the bounds object is not part of the text.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (cornerRadius: ");
		result.append(cornerRadius);
		result.append(')');
		return result.toString();
	}
}
