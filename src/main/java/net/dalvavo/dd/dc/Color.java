package net.dalvavo.dd.dc;

import java.util.Map;

import net.dalvavo.emf.common.ecore.DataTypeEObject;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Color</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.dd.dc.Color#getRed <em>Red</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Color#getGreen <em>Green</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Color#getBlue <em>Blue</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.dd.dc.DCPackage#getColor()
 * @generated
 */
public interface Color extends DataTypeEObject {
    /**
     * Returns the value of the '<em><b>Red</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Red</em>' attribute.
     * @see #setRed(int)
     * @see net.dalvavo.dd.dc.DCPackage#getColor_Red()
     * @generated
     */
    int getRed();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Color#getRed <em>Red</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Red</em>' attribute.
     * @see #getRed()
     * @generated
     */
    void setRed(int value);

    /**
     * Returns the value of the '<em><b>Green</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Green</em>' attribute.
     * @see #setGreen(int)
     * @see net.dalvavo.dd.dc.DCPackage#getColor_Green()
     * @generated
     */
    int getGreen();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Color#getGreen <em>Green</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Green</em>' attribute.
     * @see #getGreen()
     * @generated
     */
    void setGreen(int value);

    /**
     * Returns the value of the '<em><b>Blue</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Blue</em>' attribute.
     * @see #setBlue(int)
     * @see net.dalvavo.dd.dc.DCPackage#getColor_Blue()
     * @generated
     */
    int getBlue();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Color#getBlue <em>Blue</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Blue</em>' attribute.
     * @see #getBlue()
     * @generated
     */
    void setBlue(int value);

    /**
     * <!-- begin-user-doc -->
     * A representation of the operation '<em><b>Validate</b></em>' for the '<em><b>Color</b></em>' data type.
     * <!-- end-user-doc -->
     * @generated
     */
    boolean validateColor(DiagnosticChain diagnostics, Map<Object, Object> context);

} // Color
