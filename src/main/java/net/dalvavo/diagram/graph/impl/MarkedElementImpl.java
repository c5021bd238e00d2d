/*
 * Keeps three non-containment references to markers and resolves them lazily. When a typed getter
 * finds a proxy in its field, it replaces the proxy with the resolved object and, if listeners are
 * attached and the object changed, sends a RESOLVE notification. The basicGet variants return the
 * field as it stands, and reflective eGet picks between the two by its resolve flag. Setters only
 * assign the field and notify with feature IDs 6, 7 and 8; no inverse handling touches the marker
 * itself.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.MarkedElement;
import net.dalvavo.dd.dg.Marker;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Base of the elements that reference markers at their start (6), middle (7) and end (8).
 */
public abstract class MarkedElementImpl extends GraphicalElementImpl implements MarkedElement {
	protected Marker startMarker;
	protected Marker midMarker;
	protected Marker endMarker;

	protected MarkedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.MARKED_ELEMENT;
	}

	@Override
	public Marker getStartMarker() {
		// Resolution runs only for a non-null proxy, and the resolved object is written back into
		// the field so later calls skip the lookup.
		if (startMarker != null && startMarker.eIsProxy()) {
			InternalEObject oldStartMarker = (InternalEObject) startMarker;
			startMarker = (Marker) eResolveProxy(oldStartMarker);
			// When eResolveProxy hands back the same proxy because resolution failed, no
			// notification is sent and the proxy is returned.
			if (startMarker != oldStartMarker && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldStartMarker, startMarker));
		}
		return startMarker;
	}

	/**
	 * Returns the field without resolving, so it may hand back an unresolved proxy.
	 */
	public Marker basicGetStartMarker() {
		return startMarker;
	}

	@Override
	public void setStartMarker(Marker newStartMarker) {
		Marker oldStartMarker = startMarker;
		startMarker = newStartMarker;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStartMarker, startMarker));
	}

	@Override
	public Marker getMidMarker() {
		if (midMarker != null && midMarker.eIsProxy()) {
			InternalEObject oldMidMarker = (InternalEObject) midMarker;
			midMarker = (Marker) eResolveProxy(oldMidMarker);
			if (midMarker != oldMidMarker && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldMidMarker, midMarker));
		}
		return midMarker;
	}

	public Marker basicGetMidMarker() {
		return midMarker;
	}

	@Override
	public void setMidMarker(Marker newMidMarker) {
		Marker oldMidMarker = midMarker;
		midMarker = newMidMarker;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMidMarker, midMarker));
	}

	@Override
	public Marker getEndMarker() {
		if (endMarker != null && endMarker.eIsProxy()) {
			InternalEObject oldEndMarker = (InternalEObject) endMarker;
			endMarker = (Marker) eResolveProxy(oldEndMarker);
			if (endMarker != oldEndMarker && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldEndMarker, endMarker));
		}
		return endMarker;
	}

	public Marker basicGetEndMarker() {
		return endMarker;
	}

	@Override
	public void setEndMarker(Marker newEndMarker) {
		Marker oldEndMarker = endMarker;
		endMarker = newEndMarker;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEndMarker, endMarker));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			// With resolve false the stored object is returned unchanged, proxy or not.
			if (resolve) return getStartMarker();
			return basicGetStartMarker();
		case 7:
			if (resolve) return getMidMarker();
			return basicGetMidMarker();
		case 8:
			if (resolve) return getEndMarker();
			return basicGetEndMarker();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setStartMarker((Marker) newValue);
			return;
		case 7:
			setMidMarker((Marker) newValue);
			return;
		case 8:
			setEndMarker((Marker) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			// Unsetting stores null through the setter so listeners see the change.
			setStartMarker((Marker) null);
			return;
		case 7:
			setMidMarker((Marker) null);
			return;
		case 8:
			setEndMarker((Marker) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			// Any non-null field counts as set, including an unresolved proxy.
			return startMarker != null;
		case 7:
			return midMarker != null;
		case 8:
			return endMarker != null;
		}
		return super.eIsSet(featureID);
	}
}
