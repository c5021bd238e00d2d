/*
 * EMF model object for a canvas that adds to the group object one plain fill reference (feature
 * 7), one contained color (feature 8) and three contained lists, markers, styles2 and fills
 * (features 9 to 11). Typed getters and setters hold the state, and the reflective eGet, eSet,
 * eUnset and eIsSet route these feature IDs to them, passing any other ID up to GroupImpl.
 * eInverseAdd and eInverseRemove are the callbacks the other end uses when a containment link
 * changes from its side. The lists are created on first access, so a null list field stands for an
 * empty list.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Fill;
import net.dalvavo.dd.dg.Marker;
import net.dalvavo.dd.dg.Style;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CanvasImpl extends GroupImpl implements Canvas {

	/**
	 * May hold an unresolved proxy; read it through getFill to resolve it, or through basicGetFill
	 * for the stored value.
	 */
	protected Fill fill;
	/**
	 * Contained color; change it only through setColor or basicSetColor so the color's container
	 * link stays in step with this field.
	 */
	protected Color color;
	/**
	 * Each list below stays null until its getter first runs, and eIsSet treats a null list as
	 * unset.
	 */
	protected EList<Marker> markers;
	protected EList<Style> styles2;
	protected EList<Fill> fills;
	
	public CanvasImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.CANVAS;
	}

	@Override
	public Fill getFill() {
		// Fill is a plain reference that may be a proxy. Resolving replaces the field, and a
		// RESOLVE notification is sent only when the resolved object differs.
		if (fill != null && fill.eIsProxy()) {
			InternalEObject oldFill = (InternalEObject)fill;
			fill = (Fill)eResolveProxy(oldFill);
			if (fill != oldFill) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldFill, fill));
			}
		}
		return fill;
	}

	/**
	 * Returns the field without proxy resolution; eGet uses this when resolve is false.
	 */
	public Fill basicGetFill() {
		return fill;
	}

	@Override
	public void setFill(Fill newFill) {
		Fill oldFill = fill;
		fill = newFill;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFill, fill));
	}

	@Override
	public Color getColor() {
		return color;
	}

	/**
	 * Only assigns the field and queues a SET notification on msgs, creating the chain when msgs
	 * is null; the caller must dispatch the returned chain. setColor calls it after the inverse
	 * calls, and eInverseRemove calls it with null when the color is detached from the other side.
	 */
	public NotificationChain basicSetColor(Color newColor, NotificationChain msgs) {
		Color oldColor = color;
		color = newColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldColor, newColor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setColor(Color newColor) {
		// Color is contained, so the old color is detached and the new one attached under the
		// opposite-feature ID of feature 8. All notifications then go out in one dispatch.
		// Setting the same instance only sends a touch notification.
		if (newColor != color) {
			NotificationChain msgs = null;
			if (color != null)
				msgs = ((InternalEObject)color).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newColor != null)
				msgs = ((InternalEObject)newColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetColor(newColor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newColor, newColor));
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<Marker> getMarkers() {
		if (markers == null) {
			// Containment list with an inverse: the second 9 is the feature ID of the
			// back-reference on Marker, so adding a marker also sets that link on the marker.
			markers = new EObjectContainmentWithInverseEList<Marker>(Marker.class, this, 9, 9);
		}
		return markers;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<Style> getStyles2() {
		if (styles2 == null) {
			// Plain containment list with no inverse feature, so eInverseAdd has no case for
			// feature 10.
			styles2 = new EObjectContainmentEList<Style>(Style.class, this, 10);
		}
		return styles2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public EList<Fill> getFills() {
		if (fills == null) {
			// Inverse feature ID 1 is the back-reference on Fill, not this canvas's own feature
			// number 11.
			fills = new EObjectContainmentWithInverseEList<Fill>(Fill.class, this, 11, 1);
		}
		return fills;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// basicAdd inserts without calling back to the other end, which already set its side; only
		// the two lists with an inverse, 9 and 11, are handled here.
		switch (featureID) {
			case 9:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getMarkers()).basicAdd(otherEnd, msgs);
			case 11:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getFills()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Case 8 clears the color field directly, and cases 9 to 11 take the object out of the
		// matching list without calling back.
		switch (featureID) {
			case 8:
				return basicSetColor(null, msgs);
			case 9:
				return ((InternalEList<?>)getMarkers()).basicRemove(otherEnd, msgs);
			case 10:
				return ((InternalEList<?>)getStyles2()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getFills()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				// Only fill depends on resolve: true goes through getFill and may replace a proxy,
				// false returns the stored value as is.
				if (resolve) return getFill();
				return basicGetFill();
			case 8:
				return getColor();
			case 9:
				return getMarkers();
			case 10:
				return getStyles2();
			case 11:
				return getFills();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setFill((Fill)newValue);
				return;
			case 8:
				setColor((Color)newValue);
				return;
			case 9:
				// List features are replaced whole by clear then addAll, so each list ends holding
				// exactly the elements of newValue, which must be a Collection.
				getMarkers().clear();
				getMarkers().addAll((Collection<? extends Marker>)newValue);
				return;
			case 10:
				getStyles2().clear();
				getStyles2().addAll((Collection<? extends Style>)newValue);
				return;
			case 11:
				getFills().clear();
				getFills().addAll((Collection<? extends Fill>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setFill((Fill)null);
				return;
			case 8:
				setColor((Color)null);
				return;
			case 9:
				getMarkers().clear();
				return;
			case 10:
				getStyles2().clear();
				return;
			case 11:
				getFills().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// Single-valued features count as set when non-null; lists count as set only when
				// created and non-empty, so clearing a list makes it unset again.
				return fill != null;
			case 8:
				return color != null;
			case 9:
				return markers != null && !markers.isEmpty();
			case 10:
				return styles2 != null && !styles2.isEmpty();
			case 11:
				return fills != null && !fills.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CanvasImpl
