package net.dalvavo.dd.di;

import net.dalvavo.dd.dc.Bounds;

/**
 * A representation of the model object '<em><b>Shape</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link net.dalvavo.dd.di.Shape#getBounds <em>Bounds</em>}</li>
 * </ul>
 * </p>
 *
 * @see net.dalvavo.dd.di.DIPackage#getShapeEClass()
 */
public interface Shape extends DiagramElement {
   /**
    * Returns the value of the '<em><b>Bounds</b></em>' reference.
    * @return the value of the '<em>Bounds</em>' reference.
    * @see #setBounds(Bounds)
    * @see net.dalvavo.dd.di.DIPackage#getShape_Bounds()
    */
   Bounds getBounds();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.Shape#getBounds <em>Bounds</em>}' reference.
    * @param value the new value of the '<em>Bounds</em>' reference.
    * @see #getBounds()
    */
   void setBounds(Bounds value);

} // Shape
