package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Rotate;
import net.dalvavo.emf.common.ecore.EqualityUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Rotate</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.dalvavo.diagram.graph.impl.RotateImpl#getAngle <em>Angle</em>} (feature ID 0)</li>
 *   <li>{@link net.dalvavo.diagram.graph.impl.RotateImpl#getCenter <em>Center</em>} (feature ID 1)</li>
 * </ul>
 */
public class RotateImpl extends TransformImpl implements Rotate {
	/**
	 * The default value of the '{@link #getAngle() <em>Angle</em>}' attribute.
	 * @see #getAngle()
	 */
	protected static final double ANGLE_DEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getAngle() <em>Angle</em>}' attribute.
	 * @see #getAngle()
	 */
	protected double angle = ANGLE_DEFAULT;

	/**
	 * The cached value of the '{@link #getCenter() <em>Center</em>}' containment reference.
	 * @see #getCenter()
	 */
	protected Point center;

	public RotateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.ROTATE;
	}

	@Override
	public double getAngle() {
		return angle;
	}

	@Override
	public void setAngle(double newAngle) {
		// let the base class see the change before it is applied
		beforeSet(0, angle, newAngle);
		double oldAngle = angle;
		angle = newAngle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldAngle, angle));
	}

	@Override
	public Point getCenter() {
		return center;
	}

	/**
	 * Swaps the contained center without touching the inverse side. The SET notification for
	 * feature 1 is appended to msgs, or starts the chain when msgs is null, and the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetCenter(Point newCenter, NotificationChain msgs) {
		Point oldCenter = center;
		center = newCenter;
		if (eNotificationRequired()) {
			ENotificationImpl notif = new ENotificationImpl(this, Notification.SET, 1, oldCenter, newCenter);
			if (msgs == null) msgs = notif; else msgs.add(notif);
		}
		return msgs;
	}

	@Override
	public void setCenter(Point newCenter) {
		// let the base class see the change before it is applied
		beforeSet(1, center, newCenter);
		// The old center is detached and the new one attached before the field changes, and all
		// notifications go out in one dispatch. Setting the same object again only sends a SET
		// whose old and new values are equal.
		if (newCenter != center) {
			NotificationChain msgs = null;
			if (center != null)
				msgs = ((InternalEObject)center).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newCenter != null)
				msgs = ((InternalEObject)newCenter).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetCenter(newCenter, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newCenter, newCenter));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// This runs when the center leaves this container from the other side, so it
				// clears the field without a second inverse call.
				return basicSetCenter(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAngle();
			case 1:
				return getCenter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Unboxing means a null value throws NullPointerException and a non-Double value
				// throws ClassCastException.
				setAngle((Double)newValue);
				return;
			case 1:
				setCenter((Point)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAngle(ANGLE_DEFAULT);
				return;
			case 1:
				setCenter((Point)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// -0.0 equals ANGLE_DEFAULT here, so it reports unset, while NaN reports set.
				return angle != ANGLE_DEFAULT;
			case 1:
				return center != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, and center is never printed.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (angle: ");
		result.append(angle);
		result.append(')');
		return result.toString();
	}


	@Override
	public boolean isValueType() {
		// Always false, so EqualityUtil compares rotations by identity.
		return false;
	}

	@Override
	public boolean valueEquals(Object otherObj) {
		if (otherObj == this)
			return true;
		if (!(otherObj instanceof Rotate))
			return false;
		final Rotate other = (Rotate) otherObj;
		
		{
			// This is a primitive comparison, so NaN never matches and 0.0 matches -0.0.
			if (angle != other.getAngle())
				return false;
		}
		
		{
			// center is compared through EqualityUtil, not by identity.
			if (!EqualityUtil.isEqual(center, other.getCenter()))
				return false;
		}
		
		return true;
	}

	@Override
	public int valueHashCode() {
		int h = 0;
		
		h += 31 * h + Double.hashCode(angle);
		h += 31 * h + EqualityUtil.hash(center);
		return h;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(final T otherObject) {
		// This is only checked when assertions are enabled.
		assert otherObject.eClass() == eClass();
		// take over the other object's angle and center
		if (isMergeTarget()) {
			// As merge target, the angle and a copy of the center are taken over.
			setAngle(((Rotate) otherObject).getAngle());
			setCenter(EcoreUtil.copy(((Rotate) otherObject).getCenter()));
			return (T) this;
		}
		
		// Otherwise this object is kept only when it matches, and the other object is returned
		// when it does not.
		if (valueEquals(otherObject))
			return (T) this;
		return otherObject;
	}

} //RotateImpl
