/*
 * Holds the ordered list of stops shared by every concrete gradient as a containment list under
 * feature 3. The reflective get, set, unset, is-set and inverse-remove calls for that feature go
 * to the list, and all other IDs pass to the fill base.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Gradient;
import net.dalvavo.dd.dg.GradientStop;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Base of the gradients, which hold their stops, feature 3.
 */
public abstract class GradientImpl extends AbstractFill implements Gradient {
	/**
	 * Stays null until getStops first runs; eIsSet reads the field directly so that a query does
	 * not create an empty list.
	 */
	protected EList<GradientStop> stops;

	protected GradientImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.GRADIENT;
	}

	@Override
	public EList<GradientStop> getStops() {
		if (stops == null) {
			// The containment list makes this gradient the container of each added stop, so adding
			// a stop held by another gradient moves it here.
			stops = new EObjectContainmentEList<GradientStop>(GradientStop.class, this, 3);
		}
		return stops;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 3:
			// Reached when a stop leaves for another container; basicRemove drops it without
			// calling the stop back.
			return ((InternalEList<?>) getStops()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 3:
			return getStops();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 3:
			// Clearing first makes eSet a full replacement: setting [a, b] on a gradient holding
			// [c] leaves exactly [a, b].
			getStops().clear();
			getStops().addAll((Collection<? extends GradientStop>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 3:
			getStops().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 3:
			return stops != null && !stops.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
