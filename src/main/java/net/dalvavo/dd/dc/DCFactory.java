package net.dalvavo.dd.dc;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see net.dalvavo.dd.dc.DCPackage
 * @generated
 */
public interface DCFactory extends EFactory {
	/**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	DCFactory eINSTANCE = net.dalvavo.dd.dc.impl.DCFactoryImpl.getInstance();

	/**
     * Returns a new object of class '<em>Color</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Color</em>'.
     * @generated NOT
     */
	Color createColor();
	Color createColor(Color color);

	/**
     * Returns a new object of class '<em>Color</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Color</em>'.
     * @generated NOT
     */
	Color createColor(int rgb);

	/**
     * Returns a new object of class '<em>Color</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Color</em>'.
     * @generated NOT
     */
	Color createColor(int red, int green, int blue);

	/**
     * Returns a new object of class '<em>Point</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Point</em>'.
     * @generated NOT
     */
	Point createPoint();
	Point createPoint(Point point);

	/**
     * Returns a new object of class '<em>Point</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Point</em>'.
     * @generated NOT
     */
	Point createPoint(double x, double y);

	/**
     * Returns a new object of class '<em>Dimension</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Dimension</em>'.
     * @generated NOT
     */
	Dimension createDimension();
	Dimension createDimension(Dimension dimension);

	/**
     * Returns a new object of class '<em>Dimension</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Dimension</em>'.
     * @generated NOT
     */
	Dimension createDimension(double width, double height);

	/**
     * Returns a new object of class '<em>Bounds</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Bounds</em>'.
     * @generated NOT
     */
	Bounds createBounds();
	Bounds createBounds(Bounds bounds);

	/**
     * Returns a new object of class '<em>Bounds</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Bounds</em>'.
     * @generated NOT
     */
	Bounds createBounds(double x, double y, double width, double height);

	/**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
	DCPackage getDCPackage();

	/**
     * Returns the color as a known color.
     * @generated
     */
	KnownColor toKnownColor(Color color);

	/**
     * Returns the known color as a color.
     * @generated
     */
	Color toColor(KnownColor knownColor);

} // DCFactory
