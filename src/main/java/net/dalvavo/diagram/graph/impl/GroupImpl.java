/*
 * Adds to a graphical element an ordered list of contained child elements, feature 6, kept in step
 * with each child's group feature 1. Adding a child through the list sets its container and group.
 * Setting a child's group calls back into eInverseAdd here, and removals run the same way through
 * eInverseRemove.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.GraphicalElement;
import net.dalvavo.dd.dg.Group;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A group of contained elements, feature 6, whose group feature points back here.
 */
public class GroupImpl extends GraphicalElementImpl implements Group {
	protected EList<GraphicalElement> elements;

	public GroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.GROUP;
	}

	@Override
	public EList<GraphicalElement> getElements() {
		if (elements == null) {
			// Passing inverse feature 1 makes the list update each child's group whenever the list
			// changes, so getGroup on a child returns this group.
			elements = new EObjectContainmentWithInverseEList<GraphicalElement>(GraphicalElement.class, this, 6, 1);
		}
		return elements;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			// The double cast lets basicAdd accept an InternalEObject; basicAdd adds without
			// calling the child back, since the child started the change.
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getElements()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			return ((InternalEList<?>) getElements()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			// Clearing detaches the old children from this group before the new ones are added.
			getElements().clear();
			getElements().addAll((Collection<? extends GraphicalElement>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			getElements().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return elements != null && !elements.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
