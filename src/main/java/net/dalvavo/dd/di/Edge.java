package net.dalvavo.dd.di;

import net.dalvavo.dd.dc.Point;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Edge</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link net.dalvavo.dd.di.Edge#getSource <em>Source</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.Edge#getTarget <em>Target</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.Edge#getWaypoints <em>Waypoint</em>}</li>
 * </ul>
 * </p>
 *
 * @see net.dalvavo.dd.di.DIPackage#getEdgeEClass()
 */
public interface Edge extends DiagramElement {
   /**
    * Returns the value of the '<em><b>Source</b></em>' reference.
    * @return the value of the '<em>Source</em>' reference.
    * @see #setSource(DiagramElement)
    * @see net.dalvavo.dd.di.DIPackage#getEdge_Source()
    */
   DiagramElement getSource();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.Edge#getSource <em>Source</em>}' reference.
    * @param value the new value of the '<em>Source</em>' reference.
    * @see #getSource()
    */
   void setSource(DiagramElement value);

   /**
    * Returns the value of the '<em><b>Target</b></em>' reference.
    * @return the value of the '<em>Target</em>' reference.
    * @see #setTarget(DiagramElement)
    * @see net.dalvavo.dd.di.DIPackage#getEdge_Target()
    */
   DiagramElement getTarget();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.Edge#getTarget <em>Target</em>}' reference.
    * @param value the new value of the '<em>Target</em>' reference.
    * @see #getTarget()
    */
   void setTarget(DiagramElement value);

   /**
    * Returns the value of the '<em><b>Waypoint</b></em>' reference list.
    * The list contents are of type {@link net.dalvavo.dd.dc.Point}.
    * @return the value of the '<em>Waypoint</em>' reference list.
    * @see net.dalvavo.dd.di.DIPackage#getEdge_Waypoint()
    */
   EList<Point> getWaypoints();

} // Edge
