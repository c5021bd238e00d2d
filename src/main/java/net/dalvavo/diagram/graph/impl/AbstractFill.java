/*
 * Implements an EMF model object for a fill that is contained by a canvas and owns an ordered list
 * of transforms. setCanvas, eInverseAdd and eBasicRemoveFromContainerFeature together keep both
 * ends of the containment in step. Feature 1 here is paired with feature 11 on the canvas side.
 * The reflective eGet, eSet, eUnset and eIsSet methods map feature IDs to the typed accessors and
 * pass any other ID to the superclass.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Fill;
import net.dalvavo.dd.dg.Transform;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base of the fills: the canvas that holds the fill (1) and its transforms (2).
 */
public abstract class AbstractFill extends EModelElementImpl implements Fill {
	/**
	 * Stays null until getTransforms first runs, so a fill whose transforms are never touched
	 * holds no list.
	 */
	protected EList<Transform> transforms;

	protected AbstractFill() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.FILL;
	}

	@Override
	public Canvas getCanvas() {
		// The container counts as the canvas only while it holds this fill under feature 1; any
		// other container yields null.
		if (eContainerFeatureID() != 1) return null;
		return (Canvas) eInternalContainer();
	}

	public NotificationChain basicSetCanvas(Canvas newCanvas, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newCanvas, 1, msgs);
	}

	@Override
	public void setCanvas(Canvas newCanvas) {
		// A full move runs when the canvas changes, or when the same object holds the fill under
		// another feature. Re-setting the current canvas only sends a SET event whose old and new
		// values are equal.
		if (newCanvas != eInternalContainer() || (eContainerFeatureID() != 1 && newCanvas != null)) {
			// Rejects a canvas that this fill contains, directly or indirectly, since that would
			// form a containment cycle.
			if (EcoreUtil.isAncestor(this, newCanvas))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// All events from detaching, the canvas-side add and the local update collect in one
			// chain and are dispatched together at the end.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCanvas != null)
				msgs = ((InternalEObject) newCanvas).eInverseAdd(this, 11, Canvas.class, msgs);
			msgs = basicSetCanvas(newCanvas, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCanvas, newCanvas));
	}

	@Override
	public EList<Transform> getTransforms() {
		if (transforms == null) {
			transforms = new EObjectContainmentEList<Transform>(Transform.class, this, 2);
		}
		return transforms;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// An object has one container, so the fill leaves its previous one before recording
			// the new canvas.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetCanvas((Canvas) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetCanvas(null, msgs);
		case 2:
			return ((InternalEList<?>) getTransforms()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 1:
			// Asks the canvas to drop this fill from its feature 11, the opposite end of feature
			// 1.
			return eInternalContainer().eInverseRemove(this, 11, Canvas.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getCanvas();
		case 2:
			return getTransforms();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setCanvas((Canvas) newValue);
			return;
		case 2:
			// Replaces the whole list rather than merging: setting a list of one onto three
			// existing transforms leaves one.
			getTransforms().clear();
			getTransforms().addAll((Collection<? extends Transform>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setCanvas((Canvas) null);
			return;
		case 2:
			getTransforms().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return getCanvas() != null;
		case 2:
			// Reads the field instead of calling getTransforms, so the check never creates the
			// list.
			return transforms != null && !transforms.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
