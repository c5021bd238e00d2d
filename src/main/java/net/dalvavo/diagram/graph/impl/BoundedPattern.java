/*
 * Holds a pattern fill's bounds and its content element as two single-valued containment
 * references, feature IDs 3 and 4. Each public setter first detaches the old object and attaches
 * the new one through eInverseRemove and eInverseAdd. It then lets the basicSet method write the
 * field, collecting all notifications into one chain that is dispatched once. When a held object
 * is taken away from its side, eInverseRemove calls the same basicSet method with null, which
 * clears the field without another detach. The reflective methods route features 3 and 4 to these
 * accessors.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.GraphicalElement;
import net.dalvavo.dd.dg.Pattern;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class BoundedPattern extends AbstractFill implements Pattern {
	protected Bounds bounds;
	protected GraphicalElement element;

	public BoundedPattern() {
		super();
	}

	protected EClass eStaticClass() {
		return DGPackage.Literals.PATTERN;
	}

	public Bounds getBounds() {
		return this.bounds;
	}

	/**
	 * Writes the field only; the bounds object's own container link is left to the caller. The
	 * notification starts the chain when msgs is null and is appended otherwise, and dispatch is
	 * also left to the caller.
	 */
	public NotificationChain basicSetBounds(final Bounds newBounds, NotificationChain msgs) {
		final Bounds oldBounds = this.bounds;
		this.bounds = newBounds;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldBounds, newBounds);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setBounds(final Bounds newBounds) {
		// The same reference, including null to null, skips detach and attach but still sends a
		// SET with equal old and new values.
		if (newBounds != this.bounds) {
			NotificationChain msgs = null;
			if (this.bounds != null) {
				// The offset EOPPOSITE_FEATURE_BASE - 3 tells the bounds object that it was held
				// through feature 3 of this object, which has no declared opposite.
				msgs = ((InternalEObject)this.bounds).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
			if (newBounds != null) {
				msgs = ((InternalEObject)newBounds).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			}
			msgs = this.basicSetBounds(newBounds, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 3, newBounds, newBounds));
		}
	}

	public GraphicalElement getContent() {
		return this.element;
	}

	public NotificationChain basicSetElement(final GraphicalElement newElement, NotificationChain msgs) {
		final GraphicalElement oldElement = this.element;
		this.element = newElement;
		if (this.eNotificationRequired()) {
			final ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldElement, newElement);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setContent(final GraphicalElement newElement) {
		if (newElement != this.element) {
			NotificationChain msgs = null;
			if (this.element != null) {
				msgs = ((InternalEObject)this.element).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			if (newElement != null) {
				msgs = ((InternalEObject)newElement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			}
			msgs = this.basicSetElement(newElement, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 4, newElement, newElement));
		}
	}

	/**
	 * Runs when the other end drops this link, for example when a held object is moved elsewhere;
	 * it only clears the field.
	 */
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 3: {
			return this.basicSetBounds(null, msgs);
		}
		case 4: {
			return this.basicSetElement(null, msgs);
		}
		default: {
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
		}
	}

	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 3: {
			return this.getBounds();
		}
		case 4: {
			return this.getContent();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 3: {
			this.setBounds((Bounds)newValue);
			return;
		}
		case 4: {
			this.setContent((GraphicalElement)newValue);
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
		case 3: {
			this.setBounds((Bounds)null);
			return;
		}
		case 4: {
			this.setContent((GraphicalElement)null);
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
		case 3: {
			// Set means non-null, matching eUnset, which sets null through the detaching setter.
			return this.bounds != null;
		}
		case 4: {
			return this.element != null;
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}
}
