package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.QuadraticCurveTo;
import net.dalvavo.emf.common.ecore.EqualityUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Quadratic Curve To</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.diagram.graph.impl.QuadraticCurveToImpl#getControlPoint <em>Control Point</em>}</li>
 * <li>{@link net.dalvavo.diagram.graph.impl.QuadraticCurveToImpl#getEndPoint <em>End Point</em>}</li>
 * </ul>
 * </p>
 *
 */
public class QuadraticCurveToImpl extends RelativePathCommand implements QuadraticCurveTo
{
  /**
   * The cached value of the '{@link #getControlPoint() <em>Control Point</em>}' containment reference.
   *
   * @see #getControlPoint()
   */
  protected Point controlPoint;

  /**
   * The cached value of the '{@link #getEndPoint() <em>End Point</em>}' containment reference.
   *
   * @see #getEndPoint()
   */
  protected Point endPoint;

  /**
   * Creates an instance of the model object.
   */
  public QuadraticCurveToImpl()
  {
    super();
  }

  /**
   * Returns the static {@link EClass} associated with this object's type.
   */
  @Override
  protected EClass eStaticClass()
  {
    return DGPackage.Literals.QUADRATIC_CURVE_TO;
  }

  /**
   * Returns the value of the '<em><b>Control Point</b></em>' containment reference.
   *
   * @return the value of the '<em>Control Point</em>' containment reference.
   */
  @Override
  public Point getControlPoint()
  {
    return controlPoint;
  }

  /**
   * Basic set of {@link #getControlPoint <em>Control Point</em>}.
   */
  public NotificationChain basicSetControlPoint(Point newControlPoint, NotificationChain msgs)
  {
    // Sets the field only; callers handle the Point's container link. The notification is queued
    // into msgs so the caller dispatches once.
    Point oldControlPoint = controlPoint;
    controlPoint = newControlPoint;
    if (eNotificationRequired())
    {
      // Feature ID 1 is controlPoint and must match the eGet, eSet, eUnset and eInverseRemove
      // cases.
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1,
                                                             oldControlPoint, newControlPoint);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Sets the value of the '{@link net.dalvavo.diagram.graph.impl.QuadraticCurveToImpl#getControlPoint <em>Control Point</em>}'
   * containment reference.
   *
   * @param newControlPoint the new value of the '<em>Control Point</em>' containment reference.
   */
  @Override
  public void setControlPoint(Point newControlPoint)
  {
    // beforeSet runs before any change, even when the value is the same.
    beforeSet(1, controlPoint, newControlPoint);
    // This compares identity, not valueEquals, so an equal but distinct Point still replaces the
    // old one.
    if (newControlPoint != controlPoint)
    {
      NotificationChain msgs = null;
      // The old Point is detached before the new one is attached; EOPPOSITE_FEATURE_BASE - 1 is
      // the container-side ID for feature 1.
      if (controlPoint != null)
        msgs = ((InternalEObject) controlPoint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
      // eInverseAdd first removes the Point from any former container, so passing this command's
      // own endPoint clears endPoint.
      if (newControlPoint != null)
        msgs = ((InternalEObject) newControlPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
      msgs = basicSetControlPoint(newControlPoint, msgs);
      // All queued notifications are sent together, after both links are consistent.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
    {
      // Setting the same value still notifies, with old and new both equal to the current value.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newControlPoint, newControlPoint));
    }
  }

  /**
   * Returns the value of the '<em><b>End Point</b></em>' containment reference.
   *
   * @return the value of the '<em>End Point</em>' containment reference.
   */
  @Override
  public Point getEndPoint()
  {
    return endPoint;
  }

  /**
   * Basic set of {@link #getEndPoint <em>End Point</em>}.
   */
  public NotificationChain basicSetEndPoint(Point newEndPoint, NotificationChain msgs)
  {
    Point oldEndPoint = endPoint;
    endPoint = newEndPoint;
    if (eNotificationRequired())
    {
      // Feature ID 2 is endPoint and must match the switch cases below.
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
                                                             oldEndPoint, newEndPoint);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * Sets the value of the '{@link net.dalvavo.diagram.graph.impl.QuadraticCurveToImpl#getEndPoint <em>End Point</em>}'
   * containment reference.
   *
   * @param newEndPoint the new value of the '<em>End Point</em>' containment reference.
   */
  @Override
  public void setEndPoint(Point newEndPoint)
  {
    // Same steps as setControlPoint, using feature ID 2.
    beforeSet(2, endPoint, newEndPoint);
    if (newEndPoint != endPoint)
    {
      NotificationChain msgs = null;
      if (endPoint != null)
        msgs = ((InternalEObject) endPoint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
      if (newEndPoint != null)
        msgs = ((InternalEObject) newEndPoint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
      msgs = basicSetEndPoint(newEndPoint, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
    {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, newEndPoint, newEndPoint));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 1:
        // Runs when the Point has already moved elsewhere, so only the field is cleared.
        return basicSetControlPoint(null, msgs);
      case 2:
        return basicSetEndPoint(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 1:
        return getControlPoint();
      case 2:
        return getEndPoint();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 1:
        // newValue must be a Point or null, or the cast throws ClassCastException.
        setControlPoint((Point) newValue);
        return;
      case 2:
        setEndPoint((Point) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 1:
        // Unset means setting null, which also detaches the old Point.
        setControlPoint((Point) null);
        return;
      case 2:
        setEndPoint((Point) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 1:
        // null is the only unset state; there is no separate flag.
        return controlPoint != null;
      case 2:
        return endPoint != null;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public boolean isValueType()
  {
    return false;
  }

  @Override
  public boolean valueEquals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    // Any QuadraticCurveTo implementation is accepted, not only this class.
    if (!(obj instanceof QuadraticCurveTo))
    {
      return false;
    }

    QuadraticCurveTo that = (QuadraticCurveTo) obj;
    if (this.isRelative() != that.isRelative())
    {
      return false;
    }
    // Reads its own fields directly but the other side through getters, so other implementations
    // compare too.
    if (!(EqualityUtil.isEqual(this.controlPoint, that.getControlPoint())))
    {
      return false;
    }
    if (!(EqualityUtil.isEqual(this.endPoint, that.getEndPoint())))
    {
      return false;
    }
    return true;
  }

  @Override
  public int valueHashCode()
  {
    // Each step computes result += 31*result + h, that is 32*result + h. For example, relative
    // true gives 1231 (Boolean.hashCode), and two point hashes of 0 then give 39392 and 1260544.
    // The inputs must stay the same three that valueEquals compares.
    int prime = 31;
    int result = 0;
    result += (prime * result) + (Boolean.hashCode(isRelative()));
    result += (prime * result) + (EqualityUtil.hash(this.controlPoint));
    result += (prime * result) + (EqualityUtil.hash(this.endPoint));
    return result;
  }

  /**
   * Returns this object if it is fresh (after taking over the relative flag and copies of the
   * points of the given object) or equal to the given object; otherwise returns the given object.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends EObject> T merge(T object)
  {
    // The same-EClass precondition is checked only when assertions are enabled.
    assert object.eClass() == eClass();
    // A fresh instance takes the relative flag and copies of both points, so object keeps its own.
    if (isMergeTarget())
    {
      setRelative(((QuadraticCurveTo) object).isRelative());
      setControlPoint(EcoreUtil.copy(((QuadraticCurveTo) object).getControlPoint()));
      setEndPoint(EcoreUtil.copy(((QuadraticCurveTo) object).getEndPoint()));
      return (T) this;
    }
    // Equal values keep this instance; otherwise the argument is returned instead.
    if (valueEquals(object))
    {
      return (T) this;
    }
    return object;
  }

}
