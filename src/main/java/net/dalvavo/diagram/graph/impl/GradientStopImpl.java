/*
 * Models one gradient stop as a value-like object with a contained colour, an offset and an
 * opacity, each of which notifies listeners on change. The setters pass through beforeSet before
 * touching a field, and eGet, eSet, eUnset and eIsSet switch on feature IDs 0 to 2. validateOffset
 * and validateOpacity report unit-range checks through DGValidator and can also be reached through
 * eInvoke. valueEquals and valueHashCode compare stops by their three values. merge either
 * overwrites a merge target with another stop's values or chooses between this stop and the other
 * one.
 */
package net.dalvavo.diagram.graph.impl;

import app.diagram.dc.ModelSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.GradientStop;
import net.dalvavo.dd.dg.constraints.DGValidator;
import net.dalvavo.emf.common.ecore.EqualityUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * A stop of a gradient: its contained colour (0), its offset (1) and opacity (2).
 */
public class GradientStopImpl extends ModelSupport.ValueObject implements GradientStop {
	/**
	 * Contained object: this stop is its container, so setStopColor and eInverseRemove keep that
	 * link in step with the field.
	 */
	protected Color stopColor;
	protected static final double OFFSET_EDEFAULT = 0.0;
	/**
	 * Defaults to 0.0; eIsSet compares with !=, so both 0.0 and -0.0 count as unset.
	 */
	protected double offset = OFFSET_EDEFAULT;
	protected static final double OPACITY_EDEFAULT = 0.0;
	protected double opacity = OPACITY_EDEFAULT;

	public GradientStopImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.GRADIENT_STOP;
	}

	@Override
	public Color getStopColor() {
		return stopColor;
	}

	public NotificationChain basicSetStopColor(Color newStopColor, NotificationChain msgs) {
		Color oldStopColor = stopColor;
		stopColor = newStopColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldStopColor, newStopColor);
			// The first notification starts the chain and later ones are added to it, so one
			// dispatch in setStopColor delivers them all.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStopColor(Color newStopColor) {
		beforeSet(0, stopColor, newStopColor);
		// For a new colour, the old one is detached, then the new one is attached (which pulls it
		// out of any previous container), and only then is the field changed. Setting the same
		// instance again only sends a SET whose old and new values match.
		if (newStopColor != stopColor) {
			NotificationChain msgs = null;
			if (stopColor != null)
				msgs = ((InternalEObject) stopColor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newStopColor != null)
				msgs = ((InternalEObject) newStopColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetStopColor(newStopColor, msgs);
			// msgs stays null when no listener needs notifying, so nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newStopColor, newStopColor));
	}

	@Override
	public double getOffset() {
		return offset;
	}

	@Override
	public void setOffset(double newOffset) {
		beforeSet(1, offset, newOffset);
		double oldOffset = offset;
		offset = newOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOffset, offset));
	}

	@Override
	public double getOpacity() {
		return opacity;
	}

	@Override
	public void setOpacity(double newOpacity) {
		beforeSet(2, opacity, newOpacity);
		double oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOpacity, opacity));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Reached when the colour moves to another container; only the field is cleared,
			// without calling back into the colour.
			return basicSetStopColor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getStopColor();
		case 1:
			return getOffset();
		case 2:
			return getOpacity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setStopColor((Color) newValue);
			return;
		case 1:
			// Unboxing the Double throws NullPointerException if eSet is given null for offset or
			// opacity.
			setOffset((Double) newValue);
			return;
		case 2:
			setOpacity((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setStopColor((Color) null);
			return;
		case 1:
			// Unsetting goes through the setters, so beforeSet and the change notification run as
			// for any other set.
			setOffset(OFFSET_EDEFAULT);
			return;
		case 2:
			setOpacity(OPACITY_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return stopColor != null;
		case 1:
			return offset != OFFSET_EDEFAULT;
		case 2:
			return opacity != OPACITY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (offset: ");
		result.append(offset);
		result.append(", opacity: ");
		result.append(opacity);
		result.append(')');
		return result.toString();
	}

	/**
	 * The offset lies within 0..1.
	 */
	@Override
	public boolean validateOffset(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// NaN fails both comparisons, so it is reported like 1.5 or -0.1: check receives false
		// together with feature 1 and the key offset_in_unit_range.
		return DGValidator.check(0 <= offset && offset <= 1, this, 1, "offset_in_unit_range", diagnostics, context);
	}

	/**
	 * The opacity lies within 0..1.
	 */
	@Override
	public boolean validateOpacity(DiagnosticChain diagnostics, Map<Object, Object> context) {
		return DGValidator.check(0 <= opacity && opacity <= 1, this, 2, "opacity_in_unit_range", diagnostics, context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation IDs count the inherited operations first.
		switch (operationID) {
		case 0:
			// Arguments are positional: index 0 holds the diagnostic chain and index 1 the context
			// map.
			return validateOffset((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 1:
			return validateOpacity((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public boolean isValueType() {
		// A stop holds a contained colour, so, like a rotation, EqualityUtil compares it by identity.
		return false;
	}

	@Override
	public boolean valueEquals(Object object) {
		// After this identity short-cut, a stop equals another GradientStop only when offsets and
		// opacities match under == and the colours are equal per EqualityUtil.
		if (object == this) return true;
		if (!(object instanceof GradientStop)) return false;
		GradientStop that = (GradientStop) object;
		// Because of ==, a stop whose offset is NaN never matches a different stop, although the
		// identity check above still matches it to itself.
		return offset == that.getOffset() && opacity == that.getOpacity() && EqualityUtil.isEqual(stopColor, that.getStopColor());
	}

	@Override
	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		int hash = Double.hashCode(offset + 0.0);
		hash = 31 * hash + Double.hashCode(opacity + 0.0);
		return 31 * hash + EqualityUtil.hash(stopColor);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(T other) {
		// Checked only when assertions are enabled; callers must pass a stop of the same class.
		assert other.eClass() == eClass();
		// A merge target takes over the offset, the opacity and a copy of the colour.
		if (isMergeTarget()) {
			setOffset(((GradientStop) other).getOffset());
			setOpacity(((GradientStop) other).getOpacity());
			// The colour is copied because it is contained: attaching the other stop's own colour
			// would remove it from that stop.
			setStopColor(EcoreUtil.copy(((GradientStop) other).getStopColor()));
			return (T) this;
		}
		// Not a merge target: an equal stop resolves to this one, and otherwise the other stop is
		// returned unchanged.
		return valueEquals(other) ? (T) this : other;
	}
}
