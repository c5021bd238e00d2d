package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Polyline;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Polyline</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link net.dalvavo.diagram.graph.impl.PolylineImpl#getPoints <em>Points</em>}</li>
 * </ul>
 * </p>
 *
 */
public class PolylineImpl extends MarkedElementImpl implements Polyline
{
  /**
   * The cached value of the '{@link #getPoints() <em>Points</em>}' containment reference list.
   *
   * @see #getPoints()
   */
  protected EList<Point> points;

  /**
   * Creates an instance of the model object.
   */
  public PolylineImpl()
  {
    super();
  }

  /**
   * Returns the static {@link EClass} associated with this object's type.
   */
  @Override
  protected EClass eStaticClass()
  {
    return DGPackage.Literals.POLYLINE;
  }

  /**
   * Returns the value of the '<em><b>Points</b></em>' containment reference list.
   * The list contents are of type {@link net.dalvavo.dd.dc.Point}.
   *
   * @return the value of the '<em>Points</em>' containment reference list.
   */
  @Override
  public EList<Point> getPoints()
  {
    if (points == null)
    {
      // Created lazily on first access. 9 is the points feature ID; it must match the case labels
      // below.
      points = new EObjectContainmentEList<Point>(Point.class, this, 9);
    }
    return points;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 9:
        // Runs when a contained Point leaves for another container; basicRemove drops it without a
        // second inverse call.
        return ((InternalEList<?>) getPoints()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 9:
        return getPoints();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 9:
        // This replaces rather than merges: clearing first leaves exactly the given points.
        // newValue must be a Collection of Point, or the cast fails.
        getPoints().clear();
        getPoints().addAll((Collection<? extends Point>) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 9:
        // Clearing counts as unset, because eIsSet treats an empty list as unset.
        getPoints().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 9:
        // Reads the field, not getPoints(), so the check never creates the list; null and empty
        // both mean unset.
        return points != null && !points.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //PolylineImpl
