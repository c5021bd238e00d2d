/*
 * EMF model object for a clip path whose element feature (7) is its container, so the element is
 * read from the EMF container link and not from a field. setElement moves the clip path: it
 * removes it from any current container, adds it to the new element's feature 5, records the new
 * container and then dispatches all notifications together. The inverse callbacks and
 * eBasicRemoveFromContainerFeature keep both ends of this two-way link in step when the change
 * starts at the element.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.ClipPath;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.GraphicalElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ClipPathImpl extends GroupImpl implements ClipPath {
	
	public ClipPathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.CLIP_PATH;
	}

	@Override
	public GraphicalElement getElement() {
		// A container held through any other feature is not the element, so null is returned.
		if (eContainerFeatureID() != 7) return null;
		return (GraphicalElement)eInternalContainer();
	}

	public NotificationChain basicSetGraphicalElement(GraphicalElement newElement, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject)newElement, 7, msgs);
	}

	@Override
	public void setElement(GraphicalElement newElement) {
		// Work is needed when the container changes, or when the same object holds this one under
		// a different feature; otherwise only a touch notification is sent.
		if (newElement != eInternalContainer() || (eContainerFeatureID() != 7 && newElement != null)) {
			// Rejects a new element that this clip path already contains directly or indirectly,
			// which would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newElement))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newElement != null)
				msgs = ((InternalEObject)newElement).eInverseAdd(this, 5, GraphicalElement.class, msgs);
			msgs = basicSetGraphicalElement(newElement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newElement, newElement));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				// Leaves any current container first, so the clip path never sits in two
				// containers.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetGraphicalElement((GraphicalElement)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				return basicSetGraphicalElement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 7:
				// Detaching asks the element to drop this object from its feature 5, the opposite
				// end of feature 7.
				return eInternalContainer().eInverseRemove(this, 5, GraphicalElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getElement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setElement((GraphicalElement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setElement((GraphicalElement)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// Derived from the container, so clearing the element also makes the feature
				// unset.
				return getElement() != null;
		}
		return super.eIsSet(featureID);
	}
}
