/*
 * Implements the features shared by DG graphical elements: containment in a group, a list of
 * referenced styles, contained local styles and transforms, and a two-way link to a clip path. The
 * setters for group and clip path keep both ends consistent by pairing eInverseAdd and
 * eInverseRemove on the other object and collecting the notifications into one chain, which is
 * dispatched at the end. The reflective eGet, eSet, eUnset and eIsSet map feature IDs 1 to 5 onto
 * these accessors. Subclasses handle their own higher IDs and pass the rest here.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dg.ClipPath;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.GraphicalElement;
import net.dalvavo.dd.dg.Group;
import net.dalvavo.dd.dg.Style;
import net.dalvavo.dd.dg.Transform;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base of the DG graphical elements: the group that contains the element (feature 1), its shared
 * styles (2), local styles (3), transforms (4) and clip path (5).
 */
public abstract class GraphicalElementImpl extends EModelElementImpl implements GraphicalElement {
	/**
	 * Non-containment and proxy-resolving: styles listed here stay owned elsewhere and may be
	 * shared by many elements.
	 */
	protected EList<Style> styles;
	/**
	 * Contained styles owned by this element, as opposed to the shared styles referenced above.
	 */
	protected EList<Style> localStyles;
	protected EList<Transform> transforms;
	/**
	 * Two-way, non-containment reference whose opposite is feature 7 of ClipPath.
	 */
	protected ClipPath clipPath;

	protected GraphicalElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.GRAPHICAL_ELEMENT;
	}

	@Override
	public Group getGroup() {
		// An element contained through some other feature of its container has no group, so null
		// is returned instead of casting that container.
		if (eContainerFeatureID() != 1) return null;
		return (Group) eInternalContainer();
	}

	public NotificationChain basicSetGroup(Group newGroup, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newGroup, 1, msgs);
	}

	@Override
	public void setGroup(Group newGroup) {
		// Work is needed when the group changes, or when the same object already contains this
		// element under a different feature; otherwise only a SET with equal old and new values is
		// sent.
		if (newGroup != eInternalContainer() || (eContainerFeatureID() != 1 && newGroup != null)) {
			// isAncestor is true when newGroup is this element or lies inside it, and accepting
			// such a group would make the element contain itself.
			if (EcoreUtil.isAncestor(this, newGroup))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The element leaves its current container before it joins the new group, so it never
			// has two containers.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newGroup != null)
				msgs = ((InternalEObject) newGroup).eInverseAdd(this, 6, Group.class, msgs);
			msgs = basicSetGroup(newGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newGroup, newGroup));
	}

	@Override
	public EList<Style> getStyles() {
		if (styles == null) {
			styles = new EObjectResolvingEList<Style>(Style.class, this, 2);
		}
		return styles;
	}

	@Override
	public EList<Style> getLocalStyles() {
		if (localStyles == null) {
			localStyles = new EObjectContainmentEList<Style>(Style.class, this, 3);
		}
		return localStyles;
	}

	@Override
	public EList<Transform> getTransforms() {
		if (transforms == null) {
			transforms = new EObjectContainmentEList<Transform>(Transform.class, this, 4);
		}
		return transforms;
	}

	@Override
	public ClipPath getClipPath() {
		return clipPath;
	}

	public NotificationChain basicSetClipPath(ClipPath newClipPath, NotificationChain msgs) {
		ClipPath oldClipPath = clipPath;
		clipPath = newClipPath;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldClipPath, newClipPath);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setClipPath(ClipPath newClipPath) {
		if (newClipPath != clipPath) {
			NotificationChain msgs = null;
			if (clipPath != null)
				msgs = ((InternalEObject) clipPath).eInverseRemove(this, 7, ClipPath.class, msgs);
			if (newClipPath != null)
				msgs = ((InternalEObject) newClipPath).eInverseAdd(this, 7, ClipPath.class, msgs);
			msgs = basicSetClipPath(newClipPath, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newClipPath, newClipPath));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			// Reached from the group side, for example when the element is added to a group's
			// elements list; the element leaves any existing container first.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetGroup((Group) otherEnd, msgs);
		case 5:
			// When a clip path claims this element from its side, the previous clip path is told
			// to drop it.
			if (clipPath != null)
				msgs = ((InternalEObject) clipPath).eInverseRemove(this, 7, ClipPath.class, msgs);
			return basicSetClipPath((ClipPath) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 1:
			return basicSetGroup(null, msgs);
		case 3:
			return ((InternalEList<?>) getLocalStyles()).basicRemove(otherEnd, msgs);
		case 4:
			return ((InternalEList<?>) getTransforms()).basicRemove(otherEnd, msgs);
		case 5:
			return basicSetClipPath(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case 1:
			// Leaving a group removes this element from the group's elements list, feature 6.
			return eInternalContainer().eInverseRemove(this, 6, Group.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 1:
			return getGroup();
		case 2:
			return getStyles();
		case 3:
			return getLocalStyles();
		case 4:
			return getTransforms();
		case 5:
			return getClipPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 1:
			setGroup((Group) newValue);
			return;
		case 2:
			// List features are replaced whole, by clearing and then adding every item of
			// newValue, which must be a Collection.
			getStyles().clear();
			getStyles().addAll((Collection<? extends Style>) newValue);
			return;
		case 3:
			getLocalStyles().clear();
			getLocalStyles().addAll((Collection<? extends Style>) newValue);
			return;
		case 4:
			getTransforms().clear();
			getTransforms().addAll((Collection<? extends Transform>) newValue);
			return;
		case 5:
			setClipPath((ClipPath) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 1:
			setGroup((Group) null);
			return;
		case 2:
			getStyles().clear();
			return;
		case 3:
			getLocalStyles().clear();
			return;
		case 4:
			getTransforms().clear();
			return;
		case 5:
			setClipPath((ClipPath) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 1:
			return getGroup() != null;
		case 2:
			// List features count as set only when non-empty, and the null check avoids creating
			// the list.
			return styles != null && !styles.isEmpty();
		case 3:
			return localStyles != null && !localStyles.isEmpty();
		case 4:
			return transforms != null && !transforms.isEmpty();
		case 5:
			return clipPath != null;
		}
		return super.eIsSet(featureID);
	}
}
