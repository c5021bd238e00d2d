/*
 * Keeps a polygon as an ordered list of points that it contains, exposed reflectively as feature
 * ID 9 next to the inherited features.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Polygon;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class PointPolygon extends MarkedElementImpl implements Polygon {
	protected EList<Point> points;

	public PointPolygon() {
		super();
	}

	protected EClass eStaticClass() {
		return DGPackage.Literals.POLYGON;
	}

	/**
	 * Created on first access; eIsSet checks the field for null directly so that asking does not
	 * allocate the list.
	 */
	public EList<Point> getPoints() {
		if (this.points == null) {
			this.points = new EObjectContainmentEList<Point>(Point.class, this, 9);
		}
		return this.points;
	}

	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 9: {
			// The point is dropped from the list without a call back into it, since the removal
			// came from its side.
			return ((InternalEList<?>)this.getPoints()).basicRemove(otherEnd, msgs);
		}
		default: {
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
		}
	}

	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 9: {
			return this.getPoints();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	@SuppressWarnings("unchecked")
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 9: {
			// Replacing clears the old points before adding every element of newValue, which must
			// be a Collection of Point.
			this.getPoints().clear();
			this.getPoints().addAll((Collection<? extends Point>)newValue);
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
		case 9: {
			this.getPoints().clear();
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
		case 9: {
			// Empty and never-created lists both count as unset.
			return this.points != null && !this.points.isEmpty();
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}
}
