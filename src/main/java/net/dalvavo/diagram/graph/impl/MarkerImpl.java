/*
 * Adds three features to a group: a contained size, a contained reference point, and the canvas
 * that contains the marker. Setting the size or the reference point moves the new object into this
 * marker and detaches the old one, gathering every resulting notification into one chain that is
 * dispatched once at the end. The canvas link is the container side of a bidirectional
 * containment. setCanvas, eInverseAdd and eBasicRemoveFromContainerFeature work together so that
 * the canvas's side and this marker's container pointer change together. eInverseRemove is the
 * hook the other ends call to clear the matching field when they leave.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Dimension;
import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Marker;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A group drawn at the vertices of marked elements: size (7), reference point (8), and the canvas
 * that holds it (9).
 */
public class MarkerImpl extends GroupImpl implements Marker {
	protected Dimension size;
	protected Point refPoint;

	public MarkerImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.MARKER;
	}

	@Override
	public Dimension getSize() {
		return size;
	}

	/**
	 * Only assigns the field and queues a notification onto msgs, creating the chain if it was
	 * null; it does not detach or attach anything, so callers must do that first.
	 */
	public NotificationChain basicSetSize(Dimension newSize, NotificationChain msgs) {
		Dimension oldSize = size;
		size = newSize;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldSize, newSize);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSize(Dimension newSize) {
		// A new object is handled in order: release the old size, adopt the new one (which also
		// takes it out of any previous container), then store it; the same size again only yields
		// a touch notification.
		if (newSize != size) {
			NotificationChain msgs = null;
			if (size != null)
				msgs = ((InternalEObject) size).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newSize != null)
				msgs = ((InternalEObject) newSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetSize(newSize, msgs);
			// Notifications from both ends and from the field change go out together here, only
			// after all state has been updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newSize, newSize));
	}

	@Override
	public Point getRefPoint() {
		return refPoint;
	}

	public NotificationChain basicSetRefPoint(Point newRefPoint, NotificationChain msgs) {
		Point oldRefPoint = refPoint;
		refPoint = newRefPoint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldRefPoint, newRefPoint);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRefPoint(Point newRefPoint) {
		if (newRefPoint != refPoint) {
			NotificationChain msgs = null;
			if (refPoint != null)
				msgs = ((InternalEObject) refPoint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newRefPoint != null)
				msgs = ((InternalEObject) newRefPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetRefPoint(newRefPoint, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newRefPoint, newRefPoint));
	}

	@Override
	public Canvas getCanvas() {
		// The marker may be held under another container feature, in which case it has no canvas
		// and null is returned.
		if (eContainerFeatureID() != 9) return null;
		return (Canvas) eInternalContainer();
	}

	public NotificationChain basicSetCanvas(Canvas newCanvas, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newCanvas, 9, msgs);
	}

	@Override
	public void setCanvas(Canvas newCanvas) {
		// Proceeds when the container is a different object, or the same object holding this
		// marker under a feature other than 9; setting the same canvas again only sends a touch
		// notification.
		if (newCanvas != eInternalContainer() || (eContainerFeatureID() != 9 && newCanvas != null)) {
			// Rejects a canvas that lies inside this marker, which would create a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newCanvas))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the current container first, whatever feature held it.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCanvas != null)
				msgs = ((InternalEObject) newCanvas).eInverseAdd(this, 9, Canvas.class, msgs);
			msgs = basicSetCanvas(newCanvas, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newCanvas, newCanvas));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 9:
			// Reached from the canvas side when it adopts this marker; the old container must be
			// left first, or it would still list the marker.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetCanvas((Canvas) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Cases 7 and 8 are reached when the contained size or reference point leaves for another
		// owner, so the field is cleared without calling back into that object; case 9 clears the
		// container.
		switch (featureID) {
		case 7:
			return basicSetSize(null, msgs);
		case 8:
			return basicSetRefPoint(null, msgs);
		case 9:
			return basicSetCanvas(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 9:
			// Asks the canvas to drop this marker from its feature 9 side.
			return eInternalContainer().eInverseRemove(this, 9, Canvas.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7:
			return getSize();
		case 8:
			return getRefPoint();
		case 9:
			return getCanvas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setSize((Dimension) newValue);
			return;
		case 8:
			setRefPoint((Point) newValue);
			return;
		case 9:
			setCanvas((Canvas) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setSize((Dimension) null);
			return;
		case 8:
			setRefPoint((Point) null);
			return;
		case 9:
			setCanvas((Canvas) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			return size != null;
		case 8:
			return refPoint != null;
		case 9:
			// Checks the container rather than a field, so a marker held under some other feature
			// reports no canvas.
			return getCanvas() != null;
		}
		return super.eIsSet(featureID);
	}
}
