/*
 * Adds to a graphical element an image reference given as a string href, contained bounds and a
 * smoothing flag, as features 6, 7 and 8. href and smooth are plain attributes that notify on
 * change. bounds is a containment whose setter detaches the old bounds and attaches the new ones
 * before storing the field. The reflective methods map these three IDs and pass the rest to the
 * graphical element base.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Image;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An image whose data the href (6) names, in contained bounds (7), smoothed or not (8).
 */
public class ImageImpl extends GraphicalElementImpl implements Image {
	/**
	 * The null default means a new image has no href, and eIsSet reports href as set for any
	 * non-null string, even an empty one.
	 */
	protected static final String HREF_EDEFAULT = null;
	protected String href = HREF_EDEFAULT;
	/**
	 * Contained: setBounds and eInverseRemove keep the container link of the bounds in step with
	 * this field.
	 */
	protected Bounds bounds;
	protected static final boolean SMOOTH_EDEFAULT = false;
	protected boolean smooth = SMOOTH_EDEFAULT;

	public ImageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.IMAGE;
	}

	@Override
	public String getHref() {
		return href;
	}

	@Override
	public void setHref(String newHref) {
		String oldHref = href;
		// Unlike setBounds there is no identity check, so setting the same string still sends an
		// ordinary SET notification.
		href = newHref;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHref, href));
	}

	@Override
	public Bounds getBounds() {
		return bounds;
	}

	public NotificationChain basicSetBounds(Bounds newBounds, NotificationChain msgs) {
		Bounds oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldBounds, newBounds);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBounds(Bounds newBounds) {
		// For a different bounds object, the old one leaves this container and the new one is
		// pulled out of any previous container and attached; then a single chain is dispatched.
		if (newBounds != bounds) {
			NotificationChain msgs = null;
			if (bounds != null)
				msgs = ((InternalEObject) bounds).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newBounds != null)
				msgs = ((InternalEObject) newBounds).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetBounds(newBounds, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newBounds, newBounds));
	}

	@Override
	public boolean isSmooth() {
		return smooth;
	}

	@Override
	public void setSmooth(boolean newSmooth) {
		boolean oldSmooth = smooth;
		smooth = newSmooth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSmooth, smooth));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			// Reached when the bounds move into another container; only the field is cleared,
			// without a call back.
			return basicSetBounds(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getHref();
		case 7:
			return getBounds();
		case 8:
			return isSmooth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setHref((String) newValue);
			return;
		case 7:
			setBounds((Bounds) newValue);
			return;
		case 8:
			// Unboxing throws NullPointerException when eSet is given null for smooth.
			setSmooth((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			setHref(HREF_EDEFAULT);
			return;
		case 7:
			setBounds((Bounds) null);
			return;
		case 8:
			setSmooth(SMOOTH_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			return HREF_EDEFAULT == null ? href != null : !HREF_EDEFAULT.equals(href);
		case 7:
			return bounds != null;
		case 8:
			return smooth != SMOOTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// bounds is left out and only the two attributes are printed, for example " (href: null,
		// smooth: false)" after the base text of a new image.
		result.append(" (href: ");
		result.append(href);
		result.append(", smooth: ");
		result.append(smooth);
		result.append(')');
		return result.toString();
	}
}
