/*
 * Holds a radial gradient's centre, radius and focus as five double fields. They can be read and
 * written through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet on
 * feature IDs 4 to 8. Each setter stores the value and, when listeners are attached, sends a SET
 * notification with the old and new value. Three validation operations check centre, radius and
 * focus against the closed range 0 to 1 through one shared helper, and eInvoke maps operation IDs
 * 1 to 3 onto them. Feature and operation IDs outside these ranges fall through to the inherited
 * gradient code.
 */
package net.dalvavo.diagram.graph.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.RadialGradient;
import net.dalvavo.dd.dg.constraints.DGValidator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A gradient around the centre (cx, cy) with radius r and focus (fx, fy), features 4 to 8, all
 * relative to the bounds they fill.
 */
public class RadialGradientImpl extends GradientImpl implements RadialGradient {
	/**
	 * All five values default to 0.0, so a fresh gradient passes every range check in this class.
	 */
	protected static final double CX_EDEFAULT = 0.0;
	protected double cx = CX_EDEFAULT;
	protected static final double CY_EDEFAULT = 0.0;
	protected double cy = CY_EDEFAULT;
	protected static final double R_EDEFAULT = 0.0;
	protected double r = R_EDEFAULT;
	protected static final double FX_EDEFAULT = 0.0;
	protected double fx = FX_EDEFAULT;
	protected static final double FY_EDEFAULT = 0.0;
	protected double fy = FY_EDEFAULT;

	public RadialGradientImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.RADIAL_GRADIENT;
	}

	@Override
	public double getCx() {
		return cx;
	}

	@Override
	public void setCx(double newCx) {
		// The old value is read before assignment so the notification can report both, for example
		// 0.0 to 0.5.
		double oldCx = cx;
		cx = newCx;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCx, cx));
	}

	@Override
	public double getCy() {
		return cy;
	}

	@Override
	public void setCy(double newCy) {
		double oldCy = cy;
		cy = newCy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCy, cy));
	}

	@Override
	public double getR() {
		return r;
	}

	@Override
	public void setR(double newR) {
		double oldR = r;
		r = newR;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldR, r));
	}

	@Override
	public double getFx() {
		return fx;
	}

	@Override
	public void setFx(double newFx) {
		double oldFx = fx;
		fx = newFx;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFx, fx));
	}

	@Override
	public double getFy() {
		return fy;
	}

	@Override
	public void setFy(double newFy) {
		double oldFy = fy;
		fy = newFy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFy, fy));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getCx();
		case 5:
			return getCy();
		case 6:
			return getR();
		case 7:
			return getFx();
		case 8:
			return getFy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 4:
			// Each case unboxes a Double: null throws NullPointerException, a non-Double throws
			// ClassCastException, and the field is left unchanged.
			setCx((Double) newValue);
			return;
		case 5:
			setCy((Double) newValue);
			return;
		case 6:
			setR((Double) newValue);
			return;
		case 7:
			setFx((Double) newValue);
			return;
		case 8:
			setFy((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 4:
			// Resets through the setter so the reset reaches listeners as a SET notification.
			setCx(CX_EDEFAULT);
			return;
		case 5:
			setCy(CY_EDEFAULT);
			return;
		case 6:
			setR(R_EDEFAULT);
			return;
		case 7:
			setFx(FX_EDEFAULT);
			return;
		case 8:
			setFy(FY_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 4:
			// Set means different from 0.0; -0.0 compares equal to 0.0 and so reads as unset.
			return cx != CX_EDEFAULT;
		case 5:
			return cy != CY_EDEFAULT;
		case 6:
			return r != R_EDEFAULT;
		case 7:
			return fx != FX_EDEFAULT;
		case 8:
			return fy != FY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends all five values, for example "... (cx: 0.5, cy: 0.5, r: 0.5, fx: 0.5, fy: 0.5)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (cx: ");
		result.append(cx);
		result.append(", cy: ");
		result.append(cy);
		result.append(", r: ");
		result.append(r);
		result.append(", fx: ");
		result.append(fx);
		result.append(", fy: ");
		result.append(fy);
		result.append(')');
		return result.toString();
	}

	/**
	 * The centre lies within 0..1 on both axes.
	 */
	@Override
	public boolean validateCenter(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Both axes must pass, so cx 0.5 with cy 1.2 fails; the outcome is what DGValidator.check
		// returns for the condition with code 4.
		return DGValidator.check(isUnit(cx) && isUnit(cy), this, 4, "center_in_unit_range", diagnostics, context);
	}

	/**
	 * The radius lies within 0..1.
	 */
	@Override
	public boolean validateRadius(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// The range is inclusive, so r of 0 or 1 passes and 1.01 fails; the check uses code 5.
		return DGValidator.check(isUnit(r), this, 5, "radius_in_unit_range", diagnostics, context);
	}

	/**
	 * The focus lies within 0..1 on both axes.
	 */
	@Override
	public boolean validateFocus(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Same check as the centre, applied to the focus with code 6.
		return DGValidator.check(isUnit(fx) && isUnit(fy), this, 6, "focus_in_unit_range", diagnostics, context);
	}

	private static boolean isUnit(double value) {
		// Both ends are inclusive; NaN fails because every comparison with it is false.
		return 0 <= value && value <= 1;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation IDs count the inherited operations first.
		switch (operationID) {
		case 1:
			// The arguments are positional: index 0 is the diagnostic chain and index 1 the
			// context map.
			return validateCenter((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 2:
			return validateRadius((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		case 3:
			return validateFocus((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}
}
