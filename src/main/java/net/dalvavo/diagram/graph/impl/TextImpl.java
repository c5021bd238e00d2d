/*
 * Adds a text string, contained bounds and an alignment to a graphical element, and notifies
 * listeners of each change. The bounds follow the containment pattern: setBounds detaches the old
 * bounds, attaches the new ones, then dispatches the gathered notifications, and eInverseRemove
 * clears the field when the bounds move away. These attributes keep no set flags, so eIsSet
 * compares the current value with its default.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.AlignmentKind;
import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Text;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A text (6) in contained bounds (7) with an alignment (8).
 */
public class TextImpl extends GraphicalElementImpl implements Text {
	protected static final String TEXT_EDEFAULT = null;
	protected String text = TEXT_EDEFAULT;
	protected Bounds bounds;
	protected static final AlignmentKind ALIGNMENT_EDEFAULT = AlignmentKind.START;
	protected AlignmentKind alignment = ALIGNMENT_EDEFAULT;

	public TextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.TEXT;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldText, text));
	}

	@Override
	public Bounds getBounds() {
		return bounds;
	}

	/**
	 * Stores the bounds and adds the SET notification to msgs. The caller handles containment and
	 * dispatch.
	 */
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
		// Setting the same bounds again only sends a touch notification. Otherwise the containment
		// changes and the SET event are sent together.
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
	public AlignmentKind getAlignment() {
		return alignment;
	}

	@Override
	public void setAlignment(AlignmentKind newAlignment) {
		AlignmentKind oldAlignment = alignment;
		// Null is turned into START, so the field is never null and setAlignment(null) resets the
		// alignment.
		alignment = newAlignment == null ? ALIGNMENT_EDEFAULT : newAlignment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAlignment, alignment));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			return basicSetBounds(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getText();
		case 7:
			return getBounds();
		case 8:
			return getAlignment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 6:
			setText((String) newValue);
			return;
		case 7:
			setBounds((Bounds) newValue);
			return;
		case 8:
			setAlignment((AlignmentKind) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 6:
			// Unset just stores the defaults. With no set flags, eIsSet then reports false for
			// text and alignment.
			setText(TEXT_EDEFAULT);
			return;
		case 7:
			setBounds((Bounds) null);
			return;
		case 8:
			setAlignment(ALIGNMENT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 6:
			// With a null default this reduces to text != null, so an empty string still counts as
			// set.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		case 7:
			return bounds != null;
		case 8:
			// An alignment set explicitly to START reads as not set, because only the value is
			// compared.
			return alignment != ALIGNMENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The bounds are left out, and a null text prints as "null".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(", alignment: ");
		result.append(alignment);
		result.append(')');
		return result.toString();
	}
}
