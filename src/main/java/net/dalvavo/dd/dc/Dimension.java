package net.dalvavo.dd.dc;

import java.util.Map;

import net.dalvavo.emf.common.ecore.DataTypeEObject;

import org.eclipse.emf.common.util.DiagnosticChain;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Dimension</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link net.dalvavo.dd.dc.Dimension#getWidth <em>Width</em>}</li>
 *   <li>{@link net.dalvavo.dd.dc.Dimension#getHeight <em>Height</em>}</li>
 * </ul>
 *
 * @see net.dalvavo.dd.dc.DCPackage#getDimension()
 * @generated
 */
public interface Dimension extends DataTypeEObject {
    /**
     * Returns the value of the '<em><b>Width</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Width</em>' attribute.
     * @see #setWidth(double)
     * @see net.dalvavo.dd.dc.DCPackage#getDimension_Width()
     * @generated
     */
    double getWidth();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Dimension#getWidth <em>Width</em>}' attribute.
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
     * @see net.dalvavo.dd.dc.DCPackage#getDimension_Height()
     * @generated
     */
    double getHeight();

    /**
     * Sets the value of the '{@link net.dalvavo.dd.dc.Dimension#getHeight <em>Height</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Height</em>' attribute.
     * @see #getHeight()
     * @generated
     */
    void setHeight(double value);

    /**
     * <!-- begin-user-doc -->
     * A representation of the operation '<em><b>Validate</b></em>' for the '<em><b>Dimension</b></em>' data type.
     * <!-- end-user-doc -->
     * @generated
     */
    boolean validateDimension(DiagnosticChain diagnostics, Map<Object, Object> context);

} // Dimension
