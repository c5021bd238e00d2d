package net.dalvavo.dd.dc;

import java.util.Map;

import net.dalvavo.emf.common.ecore.DataTypeEObject;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Bounds</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.dd.dc.Bounds#getX <em>X</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Bounds#getY <em>Y</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Bounds#getWidth <em>Width</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Bounds#getHeight <em>Height</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.dd.dc.DCPackage#getBounds()
 * @generated
 */
public interface Bounds extends DataTypeEObject {
    /**
     * Returns the value of the '<em><b>X</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>X</em>' attribute.
     * @see #setX(double)
     * @see net.dalvavo.dd.dc.DCPackage#getBounds_X()
     * @generated
     */
    double getX();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Bounds#getX <em>X</em>}' attribute.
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
     * @see net.dalvavo.dd.dc.DCPackage#getBounds_Y()
     * @generated
     */
    double getY();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Bounds#getY <em>Y</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Y</em>' attribute.
     * @see #getY()
     * @generated
     */
    void setY(double value);

    /**
     * Returns the value of the '<em><b>Width</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Width</em>' attribute.
     * @see #setWidth(double)
     * @see net.dalvavo.dd.dc.DCPackage#getBounds_Width()
     * @generated
     */
    double getWidth();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Bounds#getWidth <em>Width</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Width</em>' attribute.
     * @see #getWidth()
     * @generated
     */
    void setWidth(double value);

    /**
     * Returns the value of the '<em><b>Height</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Height</em>' attribute.
     * @see #setHeight(double)
     * @see net.dalvavo.dd.dc.DCPackage#getBounds_Height()
     * @generated
     */
    double getHeight();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Bounds#getHeight <em>Height</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Height</em>' attribute.
     * @see #getHeight()
     * @generated
     */
    void setHeight(double value);

    /**
     * <!-- begin-user-doc -->
     * A representation of the operation '<em><b>Validate</b></em>' for the '<em><b>Bounds</b></em>' data type.
     * <!-- end-user-doc -->
     * @generated
     */
    boolean validateBounds(DiagnosticChain diagnostics, Map<Object, Object> context);

} // Bounds
