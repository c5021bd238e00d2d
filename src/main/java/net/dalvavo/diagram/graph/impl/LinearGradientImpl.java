/*
 * Holds the four end-point coordinates of a linear gradient as plain double fields and exposes
 * them two ways: through typed getters and setters, and through EMF's reflective eGet, eSet,
 * eUnset and eIsSet, which map feature IDs 4 to 7 onto those same setters and fields. Each setter
 * stores the value first and then, when listeners are attached, sends a SET notification carrying
 * the old and new value. Feature IDs outside 4 to 7 fall through to the inherited gradient
 * handling. A validation operation, callable directly or through eInvoke, requires the inherited
 * stops list to hold two or more entries.
 */
package net.dalvavo.diagram.graph.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.LinearGradient;
import net.dalvavo.dd.dg.constraints.DGValidator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * A gradient along the line from (x1, y1) to (x2, y2), features 4 to 7.
 */
public class LinearGradientImpl extends GradientImpl implements LinearGradient {
	/**
	 * Every coordinate defaults to 0.0, which is also what eUnset restores and what eIsSet treats
	 * as unset.
	 */
	protected static final double X1_EDEFAULT = 0.0;
	protected double x1 = X1_EDEFAULT;
	protected static final double Y1_EDEFAULT = 0.0;
	protected double y1 = Y1_EDEFAULT;
	protected static final double X2_EDEFAULT = 0.0;
	protected double x2 = X2_EDEFAULT;
	protected static final double Y2_EDEFAULT = 0.0;
	protected double y2 = Y2_EDEFAULT;

	public LinearGradientImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.LINEAR_GRADIENT;
	}

	@Override
	public double getX1() {
		return x1;
	}

	@Override
	public void setX1(double newX1) {
		// The old value is captured before assignment so the notification can report the change,
		// for example 0.0 to 0.5.
		double oldX1 = x1;
		x1 = newX1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldX1, x1));
	}

	@Override
	public double getY1() {
		return y1;
	}

	@Override
	public void setY1(double newY1) {
		double oldY1 = y1;
		y1 = newY1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldY1, y1));
	}

	@Override
	public double getX2() {
		return x2;
	}

	@Override
	public void setX2(double newX2) {
		double oldX2 = x2;
		x2 = newX2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldX2, x2));
	}

	@Override
	public double getY2() {
		return y2;
	}

	@Override
	public void setY2(double newY2) {
		double oldY2 = y2;
		y2 = newY2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldY2, y2));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 4:
			return getX1();
		case 5:
			return getY1();
		case 6:
			return getX2();
		case 7:
			return getY2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case unboxes a Double, so a null value throws NullPointerException and any other
		// type throws ClassCastException before any field changes.
		switch (featureID) {
		case 4:
			setX1((Double) newValue);
			return;
		case 5:
			setY1((Double) newValue);
			return;
		case 6:
			setX2((Double) newValue);
			return;
		case 7:
			setY2((Double) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setter rather than assigning the field, so listeners still
		// receive a SET notification back to 0.0.
		switch (featureID) {
		case 4:
			setX1(X1_EDEFAULT);
			return;
		case 5:
			setY1(Y1_EDEFAULT);
			return;
		case 6:
			setX2(X2_EDEFAULT);
			return;
		case 7:
			setY2(Y2_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from 0.0; since -0.0 != 0.0 is false in
		// Java, a coordinate of -0.0 reads as unset.
		switch (featureID) {
		case 4:
			return x1 != X1_EDEFAULT;
		case 5:
			return y1 != Y1_EDEFAULT;
		case 6:
			return x2 != X2_EDEFAULT;
		case 7:
			return y2 != Y2_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends the coordinates to the inherited text, giving for example "... (x1: 0.0, y1:
		// 0.0, x2: 1.0, y2: 0.0)".
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (x1: ");
		result.append(x1);
		result.append(", y1: ");
		result.append(y1);
		result.append(", x2: ");
		result.append(x2);
		result.append(", y2: ");
		result.append(y2);
		result.append(')');
		return result.toString();
	}

	/**
	 * A linear gradient has at least two stops.
	 */
	@Override
	public boolean validateStops(DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A null list or a list with a single stop fails, and two stops pass; the result is
		// whatever DGValidator.check returns for that condition with code 3 and the
		// at_least_two_stops key.
		return DGValidator.check(stops != null && stops.size() >= 2, this, 3, "at_least_two_stops", diagnostics, context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		// Operation IDs count the inherited operations first.
		switch (operationID) {
		case 1:
			// The arguments are taken by position: index 0 as the diagnostic chain and index 1 as
			// the context map.
			return validateStops((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		// Any other operation ID is left to the superclass.
		return super.eInvoke(operationID, arguments);
	}
}
