package net.dalvavo.dd.dc;

import net.dalvavo.emf.common.ecore.DataTypeEObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Point</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.dd.dc.Point#getX <em>X</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Point#getY <em>Y</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.dd.dc.DCPackage#getPoint()
 * @generated
 */
public interface Point extends DataTypeEObject {
    /**
     * Returns the value of the '<em><b>X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>X</em>' attribute.
     * @see #setX(double)
     * @see net.dalvavo.dd.dc.DCPackage#getPoint_X()
     * @generated
     */
    double getX();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Point#getX <em>X</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>X</em>' attribute.
     * @see #getX()
     * @generated
     */
    void setX(double value);

    /**
     * Returns the value of the '<em><b>Y</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Y</em>' attribute.
     * @see #setY(double)
     * @see net.dalvavo.dd.dc.DCPackage#getPoint_Y()
     * @generated
     */
    double getY();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Point#getY <em>Y</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Y</em>' attribute.
     * @see #getY()
     * @generated
     */
    void setY(double value);

} // Point
