/*
 * Stores the six entries a to f of a 2D affine matrix as a model object whose changes can be
 * observed. Each setter passes the old and new value to beforeSet, writes its field and then sends
 * a SET notification for its feature ID. The reflective eGet, eSet, eUnset and eIsSet map feature
 * IDs 0 to 5 onto those getters and setters and hand any other ID to the superclass. valueEquals
 * and valueHashCode treat a matrix as its six numbers. merge builds on them to either overwrite a
 * merge target or reuse an equal matrix.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Matrix;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AffineMatrix extends TransformImpl implements Matrix {
	/**
	 * Every default is 0.0, so a new matrix is all zeros rather than the identity, and eIsSet
	 * reports each entry unset until it holds a nonzero value.
	 */
	protected static final double DEFAULT_SCALE_X = 0.0;
	protected double scaleX;
	protected static final double DEFAULT_SHEAR_Y = 0.0;
	protected double shearY;
	protected static final double DEFAULT_SHEAR_X = 0.0;
	protected double shearX;
	protected static final double DEFAULT_SCALE_Y = 0.0;
	protected double scaleY;
	protected static final double DEFAULT_TRANSLATE_X = 0.0;
	protected double translateX;
	protected static final double DEFAULT_TRANSLATE_Y = 0.0;
	protected double translateY;

	/**
	 * Writes each default explicitly, so a changed DEFAULT_ constant also changes where a new
	 * matrix starts.
	 */
	public AffineMatrix() {
		super();
		this.scaleX = DEFAULT_SCALE_X;
		this.shearY = DEFAULT_SHEAR_Y;
		this.shearX = DEFAULT_SHEAR_X;
		this.scaleY = DEFAULT_SCALE_Y;
		this.translateX = DEFAULT_TRANSLATE_X;
		this.translateY = DEFAULT_TRANSLATE_Y;
	}

	/**
	 * The reflective methods below use feature IDs 0 to 5 for a to f, in that order.
	 */
	protected EClass eStaticClass() {
		return DGPackage.Literals.MATRIX;
	}

	public double getA() {
		return this.scaleX;
	}

	public void setA(final double newA) {
		final double oldA = this.scaleX;
		// beforeSet sees the old and new value before the field changes.
		this.beforeSet(0, oldA, newA);
		this.scaleX = newA;
		// There is no equality check, so setting the same value still notifies, with equal old and
		// new values; the notification object is built only when a listener needs it.
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldA, this.scaleX));
		}
	}

	public double getB() {
		return this.shearY;
	}

	/**
	 * setB to setF repeat setA with feature IDs 1 to 5; the ID passed to beforeSet and to the
	 * notification must match the case in the reflective switches.
	 */
	public void setB(final double newB) {
		final double oldB = this.shearY;
		this.beforeSet(1, oldB, newB);
		this.shearY = newB;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 1, oldB, this.shearY));
		}
	}

	public double getC() {
		return this.shearX;
	}

	public void setC(final double newC) {
		final double oldC = this.shearX;
		this.beforeSet(2, oldC, newC);
		this.shearX = newC;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 2, oldC, this.shearX));
		}
	}

	public double getD() {
		return this.scaleY;
	}

	public void setD(final double newD) {
		final double oldD = this.scaleY;
		this.beforeSet(3, oldD, newD);
		this.scaleY = newD;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 3, oldD, this.scaleY));
		}
	}

	public double getE() {
		return this.translateX;
	}

	public void setE(final double newE) {
		final double oldE = this.translateX;
		this.beforeSet(4, oldE, newE);
		this.translateX = newE;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 4, oldE, this.translateX));
		}
	}

	public double getF() {
		return this.translateY;
	}

	public void setF(final double newF) {
		final double oldF = this.translateY;
		this.beforeSet(5, oldF, newF);
		this.translateY = newF;
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 5, oldF, this.translateY));
		}
	}

	/**
	 * Each entry comes back autoboxed as a Double; resolve and coreType matter only for the
	 * superclass features.
	 */
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 0: {
			return this.getA();
		}
		case 1: {
			return this.getB();
		}
		case 2: {
			return this.getC();
		}
		case 3: {
			return this.getD();
		}
		case 4: {
			return this.getE();
		}
		case 5: {
			return this.getF();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	/**
	 * newValue is cast to Double and unboxed, so null throws NullPointerException and an Integer
	 * or other Number throws ClassCastException.
	 */
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 0: {
			this.setA((Double)newValue);
			return;
		}
		case 1: {
			this.setB((Double)newValue);
			return;
		}
		case 2: {
			this.setC((Double)newValue);
			return;
		}
		case 3: {
			this.setD((Double)newValue);
			return;
		}
		case 4: {
			this.setE((Double)newValue);
			return;
		}
		case 5: {
			this.setF((Double)newValue);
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
		case 0: {
			// Unsetting writes the default through the setter, so listeners get a SET notification,
			// not an UNSET one.
			this.setA(DEFAULT_SCALE_X);
			return;
		}
		case 1: {
			this.setB(DEFAULT_SHEAR_Y);
			return;
		}
		case 2: {
			this.setC(DEFAULT_SHEAR_X);
			return;
		}
		case 3: {
			this.setD(DEFAULT_SCALE_Y);
			return;
		}
		case 4: {
			this.setE(DEFAULT_TRANSLATE_X);
			return;
		}
		case 5: {
			this.setF(DEFAULT_TRANSLATE_Y);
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
		case 0: {
			// A field counts as set only when it differs from its default 0.0, so -0.0 counts as
			// unset and NaN counts as set.
			return this.scaleX != DEFAULT_SCALE_X;
		}
		case 1: {
			return this.shearY != DEFAULT_SHEAR_Y;
		}
		case 2: {
			return this.shearX != DEFAULT_SHEAR_X;
		}
		case 3: {
			return this.scaleY != DEFAULT_SCALE_Y;
		}
		case 4: {
			return this.translateX != DEFAULT_TRANSLATE_X;
		}
		case 5: {
			return this.translateY != DEFAULT_TRANSLATE_Y;
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}

	/**
	 * Lists the entries in a to f order after the superclass text, e.g. a matrix with only a set
	 * to 2.0 ends in " (a: 2.0, b: 0.0, c: 0.0, d: 0.0, e: 0.0, f: 0.0)".
	 */
	@Override
	public String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}
		final StringBuilder result = new StringBuilder(super.toString());
		result.append(" (a: ");
		result.append(this.scaleX);
		result.append(", b: ");
		result.append(this.shearY);
		result.append(", c: ");
		result.append(this.shearX);
		result.append(", d: ");
		result.append(this.scaleY);
		result.append(", e: ");
		result.append(this.translateX);
		result.append(", f: ");
		result.append(this.translateY);
		result.append(')');
		return result.toString();
	}

	public boolean isValueType() {
		// Matrices act as values: valueEquals and valueHashCode compare the six numbers, not identity.
		return true;
	}

	/**
	 * Compares with any Matrix through its getters using ==, so 0.0 equals -0.0 and NaN never
	 * equals NaN; only the identity check lets a matrix holding NaN equal itself.
	 */
	public boolean valueEquals(final Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof Matrix)) {
			return false;
		}
		final Matrix matrix = (Matrix)that;
		return this.scaleX == matrix.getA() && this.shearY == matrix.getB() && this.shearX == matrix.getC() && this.scaleY == matrix.getD() && this.translateX == matrix.getE() && this.translateY == matrix.getF();
	}

	public int valueHashCode() {
		// Adding 0.0 turns -0.0 into 0.0, which == in valueEquals already matches.
		// Adding 31 * hash to hash makes each step 32 * hash + h. For fields hashing to 1 and 2,
		// the first two steps give 1, then 34. Overflow wraps silently.
		int hash = 0;
		hash += 31 * hash + Double.hashCode(this.scaleX + 0.0);
		hash += 31 * hash + Double.hashCode(this.shearY + 0.0);
		hash += 31 * hash + Double.hashCode(this.shearX + 0.0);
		hash += 31 * hash + Double.hashCode(this.scaleY + 0.0);
		hash += 31 * hash + Double.hashCode(this.translateX + 0.0);
		hash += 31 * hash + Double.hashCode(this.translateY + 0.0);
		return hash;
	}

	public <T extends EObject> T merge(final T that) {
		// Checked only with assertions enabled; otherwise a merge target fails at the Matrix
		// cast.
		assert that.eClass() == this.eClass();
		// A merge target takes over the other values; otherwise an equal value is reused.
		if (this.isMergeTarget()) {
			// Each setter notifies on its own, so listeners see six separate SET events in a to f
			// order rather than one combined change.
			final Matrix matrix = (Matrix)that;
			this.setA(matrix.getA());
			this.setB(matrix.getB());
			this.setC(matrix.getC());
			this.setD(matrix.getD());
			this.setE(matrix.getE());
			this.setF(matrix.getF());
			return (T)this;
		}
		if (this.valueEquals(that)) {
			return (T)this;
		}
		// Neither a target nor equal: the other object is returned and this matrix stays as it
		// was.
		return that;
	}
}
