package net.dalvavo.dd.dc;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see net.dalvavo.dd.dc.DCFactory
 * @model kind="package"
 * @generated
 */
public interface DCPackage extends EPackage {
	/**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	String eNAME = "dc";

	/**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	String eNS_URI = "http://www.omg.org/spec/DD/20131001/DC";

	/**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	String eNS_PREFIX = "dc";

	/**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	DCPackage eINSTANCE = net.dalvavo.dd.dc.impl.DCPackageImpl.init();

	/**
	 * The number of data types
	 */
	int DATA_TYPE_COUNT = 4;

	int CLASS_COUNT = 5;

	int ENUM_COUNT = 0;

	int ENUM_VALUE_COUNT = 0;

	// Classifier, feature and operation ids of Color
	int COLOR = 0;

	int COLOR__RED = 0;

	int COLOR__GREEN = 1;

	int COLOR__BLUE = 2;

	int COLOR_FEATURE_COUNT = 3;

	int COLOR___VALIDATE = 0;

	int COLOR_OPERATION_COUNT = 1;

	// Classifier, feature and operation ids of Dimension
	int DIMENSION = 2;

	int DIMENSION__WIDTH = 0;

	int DIMENSION__HEIGHT = 1;

	int DIMENSION_FEATURE_COUNT = 2;

	int DIMENSION___VALIDATE = 0;

	int DIMENSION_OPERATION_COUNT = 1;

	// Classifier, feature and operation ids of Point
	int POINT = 1;

	int POINT__X = 0;

	int POINT__Y = 1;

	int POINT_FEATURE_COUNT = 2;

	int POINT_OPERATION_COUNT = 0;

	// Classifier, feature and operation ids of Bounds
	int BOUNDS = 3;

	int BOUNDS__X = 0;

	int BOUNDS__Y = 1;

	int BOUNDS__WIDTH = 2;

	int BOUNDS__HEIGHT = 3;

	int BOUNDS_FEATURE_COUNT = 4;

	int BOUNDS___VALIDATE = 0;

	int BOUNDS_OPERATION_COUNT = 1;

	/**
     * Returns the meta EEnum <code>Alignment Kind</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EEnum <code>Alignment Kind</code>.
     * @see net.dalvavo.dd.dc.AlignmentKind
     * @model
     * @generated
     */
	EEnum getAlignmentKind();

	/**
     * Returns the meta EEnum <code>Known Color</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EEnum <code>Known Color</code>.
     * @see net.dalvavo.dd.dc.KnownColor
     * @model
     * @generated
     */
	EEnum getKnownColor();

	/**
     * Returns the meta EClass for data type instances <code>Color</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EClass for data type instances <code>Color</code>.
     * @see net.dalvavo.dd.dc.Color
     * @model
     * @generated
     */
	EClass getColor();

	/**
     * Returns the meta EAttribute <code>Red</code> for data type <code>Color</code>: The red component of this color.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Red</code> for data type <code>Color</code>: The red component of this color.
     * @see net.dalvavo.dd.dc.Color#getRed()
     * @see #getColor()
     * @generated
     */
	EAttribute getColor_Red();

	/**
     * Returns the meta EAttribute <code>Green</code> for data type <code>Color</code>: The green component of this color.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Green</code> for data type <code>Color</code>: The green component of this color.
     * @see net.dalvavo.dd.dc.Color#getGreen()
     * @see #getColor()
     * @generated
     */
	EAttribute getColor_Green();

	/**
     * Returns the meta EAttribute <code>Blue</code> for data type <code>Color</code>: The blue component of this color.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Blue</code> for data type <code>Color</code>: The blue component of this color.
     * @see net.dalvavo.dd.dc.Color#getBlue()
     * @see #getColor()
     * @generated
     */
	EAttribute getColor_Blue();

	/**
     * Returns the meta EOperation <code>Validate</code> for data type instances <code>Color</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EOperation <code>Validate</code> for data type instances <code>Color</code>.
     * @see net.dalvavo.dd.dc.Color#validateColor(org.eclipse.emf.common.util.DiagnosticChain, java.util.Map)
     * @see #getColor()
     * @generated
     */
	EOperation getColor_Validate();

	/**
     * Returns the meta EClass for data type instances <code>Dimension</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EClass for data type instances <code>Dimension</code>.
     * @see net.dalvavo.dd.dc.Dimension
     * @model
     * @generated
     */
	EClass getDimension();

	/**
     * Returns the meta EAttribute <code>Width</code> for data type <code>Dimension</code>: The width of the dimension.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Width</code> for data type <code>Dimension</code>: The width of the dimension.
     * @see net.dalvavo.dd.dc.Dimension#getWidth()
     * @see #getDimension()
     * @generated
     */
	EAttribute getDimension_Width();

	/**
     * Returns the meta EAttribute <code>Height</code> for data type <code>Dimension</code>: The height of the dimension.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Height</code> for data type <code>Dimension</code>: The height of the dimension.
     * @see net.dalvavo.dd.dc.Dimension#getHeight()
     * @see #getDimension()
     * @generated
     */
	EAttribute getDimension_Height();

	/**
     * Returns the meta EClass for data type instances <code>Point</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EClass for data type instances <code>Point</code>.
     * @see net.dalvavo.dd.dc.Point
     * @model
     * @generated
     */
	EClass getPoint();

	/**
     * Returns the meta EAttribute <code>X</code> for data type <code>Point</code>: The x coordinate of the point.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>X</code> for data type <code>Point</code>: The x coordinate of the point.
     * @see net.dalvavo.dd.dc.Point#getX()
     * @see #getPoint()
     * @generated
     */
	EAttribute getPoint_X();

	/**
     * Returns the meta EAttribute <code>Y</code> for data type <code>Point</code>: The y coordinate of the point.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Y</code> for data type <code>Point</code>: The y coordinate of the point.
     * @see net.dalvavo.dd.dc.Point#getY()
     * @see #getPoint()
     * @generated
     */
	EAttribute getPoint_Y();

	/**
     * Returns the meta EOperation <code>Validate</code> for data type instances <code>Dimension</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EOperation <code>Validate</code> for data type instances <code>Dimension</code>.
     * @see net.dalvavo.dd.dc.Dimension#validateDimension(org.eclipse.emf.common.util.DiagnosticChain, java.util.Map)
     * @see #getDimension()
     * @generated
     */
	EOperation getDimension_Validate();

	/**
     * Returns the meta EClass for data type instances <code>Bounds</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EClass for data type instances <code>Bounds</code>.
     * @see net.dalvavo.dd.dc.Bounds
     * @model
     * @generated
     */
	EClass getBounds();

	/**
     * Returns the meta EAttribute <code>X</code> for data type <code>Bounds</code>: The x coordinate of the bounds.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>X</code> for data type <code>Bounds</code>: The x coordinate of the bounds.
     * @see net.dalvavo.dd.dc.Bounds#getX()
     * @see #getBounds()
     * @generated
     */
	EAttribute getBounds_X();

	/**
     * Returns the meta EAttribute <code>Y</code> for data type <code>Bounds</code>: The y coordinate of the bounds.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Y</code> for data type <code>Bounds</code>: The y coordinate of the bounds.
     * @see net.dalvavo.dd.dc.Bounds#getY()
     * @see #getBounds()
     * @generated
     */
	EAttribute getBounds_Y();

	/**
     * Returns the meta EAttribute <code>Width</code> for data type <code>Bounds</code>: The width of the bounds.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Width</code> for data type <code>Bounds</code>: The width of the bounds.
     * @see net.dalvavo.dd.dc.Bounds#getWidth()
     * @see #getBounds()
     * @generated
     */
	EAttribute getBounds_Width();

	/**
     * Returns the meta EAttribute <code>Height</code> for data type <code>Bounds</code>: The height of the bounds.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EAttribute <code>Height</code> for data type <code>Bounds</code>: The height of the bounds.
     * @see net.dalvavo.dd.dc.Bounds#getHeight()
     * @see #getBounds()
     * @generated
     */
	EAttribute getBounds_Height();

	/**
     * Returns the meta EOperation <code>Validate</code> for data type instances <code>Bounds</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta EOperation <code>Validate</code> for data type instances <code>Bounds</code>.
     * @see net.dalvavo.dd.dc.Bounds#validateBounds(org.eclipse.emf.common.util.DiagnosticChain, java.util.Map)
     * @see #getBounds()
     * @generated
     */
	EOperation getBounds_Validate();

	/**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
	DCFactory getDCFactory();

	/**
     * @generated
     */
	interface Literals {

		/**
	     * The meta EEnum <code>Alignment Kind</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EEnum ALIGNMENT_KIND = eINSTANCE.getAlignmentKind();

		/**
	     * The meta EEnum <code>Known Color</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EEnum KNOWN_COLOR = eINSTANCE.getKnownColor();

		/**
	     * The meta EClass for data type instances <code>Color</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EClass COLOR = eINSTANCE.getColor();

		/**
	     * The meta EAttribute <code>Red</code> for data type <code>Color</code>: The red component of this color.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute COLOR_RED = eINSTANCE.getColor_Red();

		/**
	     * The meta EAttribute <code>Green</code> for data type <code>Color</code>: The green component of this color.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute COLOR_GREEN = eINSTANCE.getColor_Green();

		/**
	     * The meta EAttribute <code>Blue</code> for data type <code>Color</code>: The blue component of this color.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute COLOR_BLUE = eINSTANCE.getColor_Blue();

		/**
	     * The meta EOperation <code>Validate</code> for data type instances <code>Color</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EOperation COLOR_VALIDATE = eINSTANCE.getColor_Validate();

		/**
	     * The meta EClass for data type instances <code>Dimension</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EClass DIMENSION = eINSTANCE.getDimension();

		/**
	     * The meta EAttribute <code>Width</code> for data type <code>Dimension</code>: The width of the dimension.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute DIMENSION_WIDTH = eINSTANCE.getDimension_Width();

		/**
	     * The meta EAttribute <code>Height</code> for data type <code>Dimension</code>: The height of the dimension.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute DIMENSION_HEIGHT = eINSTANCE.getDimension_Height();

		/**
	     * The meta EClass for data type instances <code>Point</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EClass POINT = eINSTANCE.getPoint();

		/**
	     * The meta EAttribute <code>X</code> for data type <code>Point</code>: The x coordinate of the point.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute POINT_X = eINSTANCE.getPoint_X();

		/**
	     * The meta EAttribute <code>Y</code> for data type <code>Point</code>: The y coordinate of the point.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute POINT_Y = eINSTANCE.getPoint_Y();

		/**
	     * The meta EOperation <code>Validate</code> for data type instances <code>Dimension</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EOperation DIMENSION_VALIDATE = eINSTANCE.getDimension_Validate();

		/**
	     * The meta EClass for data type instances <code>Bounds</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EClass BOUNDS = eINSTANCE.getBounds();

		/**
	     * The meta EAttribute <code>X</code> for data type <code>Bounds</code>: The x coordinate of the bounds.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute BOUNDS_X = eINSTANCE.getBounds_X();

		/**
	     * The meta EAttribute <code>Y</code> for data type <code>Bounds</code>: The y coordinate of the bounds.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute BOUNDS_Y = eINSTANCE.getBounds_Y();

		/**
	     * The meta EAttribute <code>Width</code> for data type <code>Bounds</code>: The width of the bounds.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute BOUNDS_WIDTH = eINSTANCE.getBounds_Width();

		/**
	     * The meta EAttribute <code>Height</code> for data type <code>Bounds</code>: The height of the bounds.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EAttribute BOUNDS_HEIGHT = eINSTANCE.getBounds_Height();

		/**
	     * The meta EOperation <code>Validate</code> for data type instances <code>Bounds</code>.
	     * <!-- begin-user-doc -->
	     * <!-- end-user-doc -->
	     * @generated
	     */
		EOperation BOUNDS_VALIDATE = eINSTANCE.getBounds_Validate();

	}

} // DCPackage
