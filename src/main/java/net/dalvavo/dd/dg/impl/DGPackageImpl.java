/*
 * Builds the Ecore metadata of the DG model in two passes and registers it together with its
 * validator. init runs the build once: it reuses or makes the package object, loads the DC
 * package, runs createPackageContents to make each class with its numbered features and
 * operations, then initializePackageContents to give them supertypes, names, types, bounds,
 * defaults and opposites, and finally freezes and registers the package. The getters return the
 * EClass fields set in the first pass, or fetch a feature by its place in a class's own feature
 * list through attribute and reference, so every index in a getter must match the creation order
 * of that class's features.
 */
package net.dalvavo.dd.dg.impl;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.Circle;
import net.dalvavo.dd.dg.ClipPath;
import net.dalvavo.dd.dg.ClosePath;
import net.dalvavo.dd.dg.CubicCurveTo;
import net.dalvavo.dd.dg.DGFactory;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Ellipse;
import net.dalvavo.dd.dg.EllipticalArcTo;
import net.dalvavo.dd.dg.Fill;
import net.dalvavo.dd.dg.Gradient;
import net.dalvavo.dd.dg.GradientStop;
import net.dalvavo.dd.dg.GraphicalElement;
import net.dalvavo.dd.dg.Group;
import net.dalvavo.dd.dg.Image;
import net.dalvavo.dd.dg.Line;
import net.dalvavo.dd.dg.LineTo;
import net.dalvavo.dd.dg.LinearGradient;
import net.dalvavo.dd.dg.MarkedElement;
import net.dalvavo.dd.dg.Marker;
import net.dalvavo.dd.dg.Matrix;
import net.dalvavo.dd.dg.MoveTo;
import net.dalvavo.dd.dg.Path;
import net.dalvavo.dd.dg.PathCommand;
import net.dalvavo.dd.dg.Pattern;
import net.dalvavo.dd.dg.Polygon;
import net.dalvavo.dd.dg.Polyline;
import net.dalvavo.dd.dg.QuadraticCurveTo;
import net.dalvavo.dd.dg.RadialGradient;
import net.dalvavo.dd.dg.Rectangle;
import net.dalvavo.dd.dg.Rotate;
import net.dalvavo.dd.dg.Scale;
import net.dalvavo.dd.dg.Skew;
import net.dalvavo.dd.dg.Style;
import net.dalvavo.dd.dg.Text;
import net.dalvavo.dd.dg.Transform;
import net.dalvavo.dd.dg.Translate;
import net.dalvavo.dd.dg.constraints.DGValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds and registers the Ecore metadata of the DG package. Classes are created in the order of
 * their classifier IDs, and each class's features in the order of their feature IDs, after the
 * inherited ones; the impl classes use these IDs in their switches.
 */
public class DGPackageImpl extends EPackageImpl implements DGPackage {
	/**
	 * Every EClass field stays null until createPackageContents assigns it; a class getter called
	 * before that returns null, and a feature getter throws a NullPointerException from the
	 * helper's lookup.
	 */
	private EClass graphicalElementEClass = null;

	private EClass groupEClass = null;

	private EClass canvasEClass = null;

	private EClass clipPathEClass = null;

	private EClass markerEClass = null;

	private EClass markedElementEClass = null;

	private EClass lineEClass = null;

	private EClass pathEClass = null;

	private EClass polygonEClass = null;

	private EClass polylineEClass = null;

	private EClass rectangleEClass = null;

	private EClass circleEClass = null;

	private EClass ellipseEClass = null;

	private EClass textEClass = null;

	private EClass imageEClass = null;

	private EClass fillEClass = null;

	private EClass patternEClass = null;

	private EClass gradientEClass = null;

	private EClass linearGradientEClass = null;

	private EClass radialGradientEClass = null;

	private EClass gradientStopEClass = null;

	private EClass styleEClass = null;

	private EClass transformEClass = null;

	private EClass matrixEClass = null;

	private EClass rotateEClass = null;

	private EClass scaleEClass = null;

	private EClass skewEClass = null;

	private EClass translateEClass = null;

	private EClass pathCommandEClass = null;

	private EClass moveToEClass = null;

	private EClass lineToEClass = null;

	private EClass cubicCurveToEClass = null;

	private EClass quadraticCurveToEClass = null;

	private EClass ellipticalArcToEClass = null;

	private EClass closePathEClass = null;

	/**
	 * Private so that init is the only way to get an instance; reading DGFactory.eINSTANCE here
	 * makes or looks up the factory before the package object exists and links the two through
	 * EPackageImpl.
	 */
	private DGPackageImpl() {
		super(eNS_URI, DGFactory.eINSTANCE);
	}

	/**
	 * Static, so the build below happens once for this loaded class no matter how many callers
	 * reach init.
	 */
	private static boolean initialized = false;

	/**
	 * Returns the single package instance and builds it on the first call, after the DC package
	 * whose classes its features use.
	 */
	public static DGPackage init() {
		// After the first call the package comes from the global registry, where the end of init
		// put it.
		if (initialized) return (DGPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// An entry already in the registry is reused only if it is a DGPackageImpl; anything else
		// there, such as an EPackage.Descriptor, is replaced by a new package when init registers
		// it below.
		Object registeredDGPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		DGPackageImpl theDGPackage = registeredDGPackage instanceof DGPackageImpl ? (DGPackageImpl) registeredDGPackage : new DGPackageImpl();

		// Set before the contents are built, so a call to init that arrives while they are being
		// built returns at once instead of starting a second build.
		initialized = true;

		// Loads the DC package before this one is built; initializePackageContents types the
		// color, point, bounds, dimension and alignment features with DC classifiers.
		DCPackage.eINSTANCE.eClass();

		// The order matters: the first pass makes every class, feature and operation object, so
		// the second can refer to any of them, such as Group.elements as the opposite of
		// GraphicalElement.group although Group is made after GraphicalElement.
		theDGPackage.createPackageContents();
		theDGPackage.initializePackageContents();

		// The descriptor defers getting DGValidator.INSTANCE until validation first asks the
		// validator registry for this package's validator.
		EValidator.Registry.INSTANCE.put(theDGPackage, new EValidator.Descriptor() {
			public EValidator getEValidator() {
				return DGValidator.INSTANCE;
			}
		});

		// Freezing comes after both passes, once no more metadata is added to the package.
		theDGPackage.freeze();

		// Registered under the namespace URI last, so later init calls and the factory lookup in
		// DGFactoryImpl.getInstance find the finished package.
		EPackage.Registry.INSTANCE.put(eNS_URI, theDGPackage);
		return theDGPackage;
	}

	@Override
	public EClass getGraphicalElement() {
		return graphicalElementEClass;
	}

	@Override
	public EReference getGraphicalElement_Styles() {
		// Index 1 of GraphicalElement's own features is styles; index 0 is group, the back link to
		// the containing Group.
		return reference(graphicalElementEClass, 1);
	}

	@Override
	public EReference getGraphicalElement_LocalStyles() {
		// Index 2 is localStyles, which contains its styles, while styles at index 1 only refers
		// to styles held elsewhere.
		return reference(graphicalElementEClass, 2);
	}

	@Override
	public EClass getGroup() {
		return groupEClass;
	}

	@Override
	public EClass getCanvas() {
		return canvasEClass;
	}

	@Override
	public EClass getClipPath() {
		return clipPathEClass;
	}

	@Override
	public EClass getMarker() {
		return markerEClass;
	}

	@Override
	public EClass getMarkedElement() {
		return markedElementEClass;
	}

	@Override
	public EClass getLine() {
		return lineEClass;
	}

	@Override
	public EClass getPath() {
		return pathEClass;
	}

	@Override
	public EClass getPolygon() {
		return polygonEClass;
	}

	@Override
	public EClass getPolyline() {
		return polylineEClass;
	}

	@Override
	public EClass getRectangle() {
		return rectangleEClass;
	}

	@Override
	public EClass getCircle() {
		return circleEClass;
	}

	@Override
	public EClass getEllipse() {
		return ellipseEClass;
	}

	@Override
	public EClass getText() {
		return textEClass;
	}

	@Override
	public EClass getImage() {
		return imageEClass;
	}

	@Override
	public EAttribute getImage_Href() {
		// Href is Image's first own feature, index 0; bounds and smooth follow at 1 and 2.
		return attribute(imageEClass, 0);
	}

	@Override
	public EClass getFill() {
		return fillEClass;
	}

	@Override
	public EClass getPattern() {
		return patternEClass;
	}

	@Override
	public EClass getGradient() {
		return gradientEClass;
	}

	@Override
	public EClass getLinearGradient() {
		return linearGradientEClass;
	}

	@Override
	public EClass getRadialGradient() {
		return radialGradientEClass;
	}

	@Override
	public EClass getGradientStop() {
		return gradientStopEClass;
	}

	@Override
	public EClass getStyle() {
		return styleEClass;
	}

	@Override
	public EReference getStyle_Fill() {
		// Style's own features are counted from 0 in creation order: fill 0, strokeColor 1,
		// strokeWidth 2 and so on up to visible 17; their feature IDs in createPackageContents are
		// one higher because EModelElement's eAnnotations takes ID 0.
		return reference(styleEClass, 0);
	}

	@Override
	public EReference getStyle_FillColor() {
		// fillColor is index 15, right after overline at 14, so it sits far from the other colors
		// despite its place among these getters.
		return reference(styleEClass, 15);
	}

	@Override
	public EAttribute getStyle_StrokeWidth() {
		return attribute(styleEClass, 2);
	}

	@Override
	public EAttribute getStyle_Opacity() {
		return attribute(styleEClass, 3);
	}

	@Override
	public EAttribute getStyle_StrokeOpacity() {
		return attribute(styleEClass, 4);
	}

	@Override
	public EReference getStyle_StrokeColor() {
		// Style has four DC color references, strokeColor 1, textColor 5, fontColor 9 and
		// fillColor 15; a wrong index among them returns a different color feature without any
		// error, because all four are EReferences.
		return reference(styleEClass, 1);
	}

	@Override
	public EAttribute getStyle_DashArray() {
		// dashArray, index 6, is the only many-valued Style attribute; dashOffset at 7 has no
		// getter here.
		return attribute(styleEClass, 6);
	}

	@Override
	public EAttribute getStyle_LineSpacing() {
		return attribute(styleEClass, 16);
	}

	@Override
	public EAttribute getStyle_FontFamily() {
		// fontFamily is index 8 and fontSize index 10; fontColor at 9 lies between them and has no
		// getter.
		return attribute(styleEClass, 8);
	}

	@Override
	public EReference getStyle_TextColor() {
		return reference(styleEClass, 5);
	}

	@Override
	public EAttribute getStyle_FontSize() {
		return attribute(styleEClass, 10);
	}

	@Override
	public EAttribute getStyle_Visible() {
		// visible is the last Style feature, index 17, and the only one whose default is given, as
		// true.
		return attribute(styleEClass, 17);
	}

	@Override
	public EAttribute getStyle_Bold() {
		// bold, italic and underline are indexes 11 to 13; overline at 14 has no getter.
		return attribute(styleEClass, 11);
	}

	@Override
	public EAttribute getStyle_Italic() {
		return attribute(styleEClass, 12);
	}

	@Override
	public EAttribute getStyle_Underline() {
		return attribute(styleEClass, 13);
	}

	@Override
	public EClass getTransform() {
		return transformEClass;
	}

	@Override
	public EClass getMatrix() {
		return matrixEClass;
	}

	@Override
	public EClass getRotate() {
		return rotateEClass;
	}

	@Override
	public EClass getScale() {
		return scaleEClass;
	}

	@Override
	public EClass getSkew() {
		return skewEClass;
	}

	@Override
	public EClass getTranslate() {
		return translateEClass;
	}

	@Override
	public EClass getPathCommand() {
		return pathCommandEClass;
	}

	@Override
	public EClass getMoveTo() {
		return moveToEClass;
	}

	@Override
	public EClass getLineTo() {
		return lineToEClass;
	}

	@Override
	public EClass getCubicCurveTo() {
		return cubicCurveToEClass;
	}

	@Override
	public EClass getQuadraticCurveTo() {
		return quadraticCurveToEClass;
	}

	@Override
	public EClass getEllipticalArcTo() {
		return ellipticalArcToEClass;
	}

	@Override
	public EClass getClosePath() {
		return closePathEClass;
	}

	@Override
	public DGFactory getDGFactory() {
		return (DGFactory) getEFactoryInstance();
	}

	private EAttribute attribute(EClass eClass, int index) {
		// The index is the place in the class's own feature list, not the feature ID; the cast
		// throws a ClassCastException if that place holds a reference, and get throws an
		// IndexOutOfBoundsException past the end.
		return (EAttribute) eClass.getEStructuralFeatures().get(index);
	}

	private EReference reference(EClass eClass, int index) {
		// Same lookup for references; for example reference(styleEClass, 15) is fillColor, which
		// createEReference made with feature ID 16.
		return (EReference) eClass.getEStructuralFeatures().get(index);
	}

	/**
	 * Guards the first pass, so a second call leaves the objects already made in place instead of
	 * adding duplicates.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classes with their classifier IDs, and their features and invariant operations
	 * with their IDs; names and types follow in initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass takes the classifier ID, and the IDs here follow the creation order 0 to
		// 34, which DGFactoryImpl.create switches on. The numbers given to createEReference and
		// createEAttribute are feature IDs, which count on from the supertypes' features, and the
		// kind of each call must match the kind the second pass expects at that place.
		graphicalElementEClass = createEClass(0);
		// Features 1 to 5 become group, styles, localStyles, transforms and clipPath once the
		// second pass names them; ID 0 is the inherited eAnnotations.
		createEReference(graphicalElementEClass, 1);
		createEReference(graphicalElementEClass, 2);
		createEReference(graphicalElementEClass, 3);
		createEReference(graphicalElementEClass, 4);
		createEReference(graphicalElementEClass, 5);

		groupEClass = createEClass(1);
		// Group's one own feature, elements, takes ID 6 after GraphicalElement's six features,
		// eAnnotations included.
		createEReference(groupEClass, 6);

		canvasEClass = createEClass(2);
		// Canvas extends Group, so its five own features continue at 7: fill, color, markers,
		// styles2 and fills.
		createEReference(canvasEClass, 7);
		createEReference(canvasEClass, 8);
		createEReference(canvasEClass, 9);
		createEReference(canvasEClass, 10);
		createEReference(canvasEClass, 11);

		clipPathEClass = createEClass(3);
		// ClipPath and Marker also extend Group, so their own features start at 7 as well.
		createEReference(clipPathEClass, 7);

		markerEClass = createEClass(4);
		createEReference(markerEClass, 7);
		createEReference(markerEClass, 8);
		createEReference(markerEClass, 9);

		markedElementEClass = createEClass(5);
		// MarkedElement extends GraphicalElement directly, so its three marker references take IDs
		// 6 to 8, and Line, Path, Polygon and Polyline continue at 9.
		createEReference(markedElementEClass, 6);
		createEReference(markedElementEClass, 7);
		createEReference(markedElementEClass, 8);

		lineEClass = createEClass(6);
		createEReference(lineEClass, 9);
		createEReference(lineEClass, 10);

		pathEClass = createEClass(7);
		createEReference(pathEClass, 9);

		polygonEClass = createEClass(8);
		createEReference(polygonEClass, 9);

		polylineEClass = createEClass(9);
		createEReference(polylineEClass, 9);

		rectangleEClass = createEClass(10);
		// Rectangle, Text and Image extend GraphicalElement, so their own features start at 6; the
		// calls switch between references and attributes to match each feature's kind, for example
		// Text's text, bounds and alignment.
		createEReference(rectangleEClass, 6);
		createEAttribute(rectangleEClass, 7);

		// Circle and Ellipse get no features of their own.
		circleEClass = createEClass(11);

		ellipseEClass = createEClass(12);

		textEClass = createEClass(13);
		createEAttribute(textEClass, 6);
		createEReference(textEClass, 7);
		createEAttribute(textEClass, 8);

		imageEClass = createEClass(14);
		createEAttribute(imageEClass, 6);
		createEReference(imageEClass, 7);
		createEAttribute(imageEClass, 8);

		fillEClass = createEClass(15);
		// Fill extends EModelElement, so canvas and transforms take IDs 1 and 2; Pattern and
		// Gradient continue at 3, and the two gradients at 4.
		createEReference(fillEClass, 1);
		createEReference(fillEClass, 2);

		patternEClass = createEClass(16);
		createEReference(patternEClass, 3);
		createEReference(patternEClass, 4);

		gradientEClass = createEClass(17);
		createEReference(gradientEClass, 3);

		linearGradientEClass = createEClass(18);
		createEAttribute(linearGradientEClass, 4);
		createEAttribute(linearGradientEClass, 5);
		createEAttribute(linearGradientEClass, 6);
		createEAttribute(linearGradientEClass, 7);
		// Operation numbers are operation IDs and count on from the inherited operations just as
		// feature IDs do; LinearGradient has one, which becomes its validateStops invariant.
		createEOperation(linearGradientEClass, 1);

		radialGradientEClass = createEClass(19);
		createEAttribute(radialGradientEClass, 4);
		createEAttribute(radialGradientEClass, 5);
		createEAttribute(radialGradientEClass, 6);
		createEAttribute(radialGradientEClass, 7);
		createEAttribute(radialGradientEClass, 8);
		createEOperation(radialGradientEClass, 1);
		createEOperation(radialGradientEClass, 2);
		createEOperation(radialGradientEClass, 3);

		gradientStopEClass = createEClass(20);
		// GradientStop has no supertype, so both its features and its operations start at 0.
		createEReference(gradientStopEClass, 0);
		createEAttribute(gradientStopEClass, 1);
		createEAttribute(gradientStopEClass, 2);
		createEOperation(gradientStopEClass, 0);
		createEOperation(gradientStopEClass, 1);

		styleEClass = createEClass(21);
		// Style's eighteen features take IDs 1 to 18 in the order that the getters' indexes 0 to
		// 17 assume; its six invariants take operation IDs 1 to 6.
		createEReference(styleEClass, 1);
		createEReference(styleEClass, 2);
		createEAttribute(styleEClass, 3);
		createEAttribute(styleEClass, 4);
		createEAttribute(styleEClass, 5);
		createEReference(styleEClass, 6);
		createEAttribute(styleEClass, 7);
		createEAttribute(styleEClass, 8);
		createEAttribute(styleEClass, 9);
		createEReference(styleEClass, 10);
		createEAttribute(styleEClass, 11);
		createEAttribute(styleEClass, 12);
		createEAttribute(styleEClass, 13);
		createEAttribute(styleEClass, 14);
		createEAttribute(styleEClass, 15);
		createEReference(styleEClass, 16);
		createEAttribute(styleEClass, 17);
		createEAttribute(styleEClass, 18);
		createEOperation(styleEClass, 1);
		createEOperation(styleEClass, 2);
		createEOperation(styleEClass, 3);
		createEOperation(styleEClass, 4);
		createEOperation(styleEClass, 5);
		createEOperation(styleEClass, 6);

		// Transform is made with no features and no supertype; Matrix, Rotate, Scale, Skew and
		// Translate extend it, so their feature and operation IDs start at 0.
		transformEClass = createEClass(22);

		matrixEClass = createEClass(23);
		createEAttribute(matrixEClass, 0);
		createEAttribute(matrixEClass, 1);
		createEAttribute(matrixEClass, 2);
		createEAttribute(matrixEClass, 3);
		createEAttribute(matrixEClass, 4);
		createEAttribute(matrixEClass, 5);

		rotateEClass = createEClass(24);
		createEAttribute(rotateEClass, 0);
		createEReference(rotateEClass, 1);

		scaleEClass = createEClass(25);
		createEAttribute(scaleEClass, 0);
		createEAttribute(scaleEClass, 1);
		createEOperation(scaleEClass, 0);

		skewEClass = createEClass(26);
		createEAttribute(skewEClass, 0);
		createEAttribute(skewEClass, 1);

		translateEClass = createEClass(27);
		createEAttribute(translateEClass, 0);
		createEAttribute(translateEClass, 1);

		pathCommandEClass = createEClass(28);
		// PathCommand's relative flag takes ID 0, so each concrete command's own features start at
		// 1.
		createEAttribute(pathCommandEClass, 0);

		moveToEClass = createEClass(29);
		createEReference(moveToEClass, 1);

		lineToEClass = createEClass(30);
		createEReference(lineToEClass, 1);

		cubicCurveToEClass = createEClass(31);
		createEReference(cubicCurveToEClass, 1);
		createEReference(cubicCurveToEClass, 2);
		createEReference(cubicCurveToEClass, 3);

		quadraticCurveToEClass = createEClass(32);
		createEReference(quadraticCurveToEClass, 1);
		createEReference(quadraticCurveToEClass, 2);

		// EllipticalArcTo and ClosePath get no features of their own.
		ellipticalArcToEClass = createEClass(33);

		closePathEClass = createEClass(34);

	}

	/**
	 * Guards the second pass in the same way; init calls it only after createPackageContents,
	 * whose fields and feature objects it reads.
	 */
	private boolean isInitialized = false;

	/**
	 * Sets the supertypes, names, types, multiplicities and opposites of what
	 * createPackageContents made.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Already loaded by init, so the DC classifiers used as feature types below exist.
		DCPackage theDCPackage = DCPackage.eINSTANCE;

		// GraphicalElement, Fill and Style extend EModelElement, the source of the eAnnotations
		// feature that takes ID 0 in each of their hierarchies.
		graphicalElementEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		groupEClass.getESuperTypes().add(graphicalElementEClass);
		// Canvas, ClipPath and Marker extend Group, so each of them can contain elements too.
		canvasEClass.getESuperTypes().add(groupEClass);
		clipPathEClass.getESuperTypes().add(groupEClass);
		markerEClass.getESuperTypes().add(groupEClass);
		markedElementEClass.getESuperTypes().add(graphicalElementEClass);
		// Line, Path, Polygon and Polyline get startMarker, midMarker and endMarker through
		// MarkedElement.
		lineEClass.getESuperTypes().add(markedElementEClass);
		pathEClass.getESuperTypes().add(markedElementEClass);
		polygonEClass.getESuperTypes().add(markedElementEClass);
		polylineEClass.getESuperTypes().add(markedElementEClass);
		rectangleEClass.getESuperTypes().add(graphicalElementEClass);
		circleEClass.getESuperTypes().add(graphicalElementEClass);
		ellipseEClass.getESuperTypes().add(graphicalElementEClass);
		textEClass.getESuperTypes().add(graphicalElementEClass);
		imageEClass.getESuperTypes().add(graphicalElementEClass);
		fillEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		patternEClass.getESuperTypes().add(fillEClass);
		gradientEClass.getESuperTypes().add(fillEClass);
		linearGradientEClass.getESuperTypes().add(gradientEClass);
		radialGradientEClass.getESuperTypes().add(gradientEClass);
		styleEClass.getESuperTypes().add(ecorePackage.getEModelElement());
		// Transform, PathCommand and GradientStop are left with no supertype, so they have no
		// eAnnotations and their feature IDs start at 0.
		matrixEClass.getESuperTypes().add(transformEClass);
		rotateEClass.getESuperTypes().add(transformEClass);
		scaleEClass.getESuperTypes().add(transformEClass);
		skewEClass.getESuperTypes().add(transformEClass);
		translateEClass.getESuperTypes().add(transformEClass);
		moveToEClass.getESuperTypes().add(pathCommandEClass);
		lineToEClass.getESuperTypes().add(pathCommandEClass);
		cubicCurveToEClass.getESuperTypes().add(pathCommandEClass);
		quadraticCurveToEClass.getESuperTypes().add(pathCommandEClass);
		ellipticalArcToEClass.getESuperTypes().add(pathCommandEClass);
		closePathEClass.getESuperTypes().add(pathCommandEClass);

		// Each initEClass names the class and ties it to its Java interface; each feature's
		// arguments then give type, opposite, name, default, lower and upper bound (-1 for many),
		// owner class and flags. GraphicalElement is abstract, so DGFactoryImpl has no case for
		// it.
		initEClass(graphicalElementEClass, GraphicalElement.class, "GraphicalElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// group is the transient back link of Group.elements: it is not serialized, because the
		// containing group's elements list records the link, and EMF keeps both ends in step.
		initEReference(reference(graphicalElementEClass, 0), groupEClass, reference(groupEClass, 0), "group", null, 0, 1, GraphicalElement.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// styles refers to styles owned elsewhere, such as in a canvas's styles2, without
		// containing them, and may resolve proxies to them.
		initEReference(reference(graphicalElementEClass, 1), styleEClass, null, "styles", null, 0, -1, GraphicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// localStyles contains its styles, so each local style belongs to that element alone; both
		// style lists are ordered.
		initEReference(reference(graphicalElementEClass, 2), styleEClass, null, "localStyles", null, 0, -1, GraphicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(reference(graphicalElementEClass, 3), transformEClass, null, "transforms", null, 0, -1, GraphicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// clipPath contains its clip path and pairs with ClipPath.element, so setting either end
		// sets the other.
		initEReference(reference(graphicalElementEClass, 4), clipPathEClass, reference(clipPathEClass, 0), "clipPath", null, 0, 1, GraphicalElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(groupEClass, Group.class, "Group", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// elements contains the children in order and is the opposite of group, so adding a child
		// to a group sets its group and takes it out of any previous container.
		initEReference(reference(groupEClass, 0), graphicalElementEClass, reference(graphicalElementEClass, 0), "elements", null, 0, -1, Group.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(canvasEClass, Canvas.class, "Canvas", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fill refers to a fill without containing it; fills, index 4, is the list that contains
		// fills and pairs with Fill.canvas.
		initEReference(reference(canvasEClass, 0), fillEClass, null, "fill", null, 0, 1, Canvas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// color is a contained DC color, so each canvas owns its own color object.
		initEReference(reference(canvasEClass, 1), theDCPackage.getColor(), null, "color", null, 0, 1, Canvas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(canvasEClass, 2), markerEClass, reference(markerEClass, 2), "markers", null, 0, -1, Canvas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// styles2 contains styles but has no opposite, so a style has no typed back link to its
		// canvas.
		initEReference(reference(canvasEClass, 3), styleEClass, null, "styles2", null, 0, -1, Canvas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(reference(canvasEClass, 4), fillEClass, reference(fillEClass, 0), "fills", null, 0, -1, Canvas.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(clipPathEClass, ClipPath.class, "ClipPath", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// element is the transient back link of GraphicalElement.clipPath.
		initEReference(reference(clipPathEClass, 0), graphicalElementEClass, reference(graphicalElementEClass, 4), "element", null, 0, 1, ClipPath.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(markerEClass, Marker.class, "Marker", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(markerEClass, 0), theDCPackage.getDimension(), null, "size", null, 0, 1, Marker.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(markerEClass, 1), theDCPackage.getPoint(), null, "refPoint", null, 0, 1, Marker.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// canvas is the transient back link of Canvas.markers, which is index 2 of Canvas.
		initEReference(reference(markerEClass, 2), canvasEClass, reference(canvasEClass, 2), "canvas", null, 0, 1, Marker.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(markedElementEClass, MarkedElement.class, "MarkedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The three marker references point at markers without containing them and may resolve
		// proxies.
		initEReference(reference(markedElementEClass, 0), markerEClass, null, "startMarker", null, 0, 1, MarkedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(markedElementEClass, 1), markerEClass, null, "midMarker", null, 0, 1, MarkedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(markedElementEClass, 2), markerEClass, null, "endMarker", null, 0, 1, MarkedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(lineEClass, Line.class, "Line", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(lineEClass, 0), theDCPackage.getPoint(), null, "start", null, 0, 1, Line.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(lineEClass, 1), theDCPackage.getPoint(), null, "end", null, 0, 1, Line.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(pathEClass, Path.class, "Path", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// commands contains the path commands as an ordered list.
		initEReference(reference(pathEClass, 0), pathCommandEClass, null, "commands", null, 0, -1, Path.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(polygonEClass, Polygon.class, "Polygon", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Polygon and Polyline each contain an ordered, unique list of DC points, so one point
		// object cannot appear twice in a list.
		initEReference(reference(polygonEClass, 0), theDCPackage.getPoint(), null, "points", null, 0, -1, Polygon.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(polylineEClass, Polyline.class, "Polyline", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(polylineEClass, 0), theDCPackage.getPoint(), null, "points", null, 0, -1, Polyline.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rectangleEClass, Rectangle.class, "Rectangle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(rectangleEClass, 0), theDCPackage.getBounds(), null, "bounds", null, 0, 1, Rectangle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// cornerRadius is a double with no default given, so it reads 0 until set.
		initEAttribute(attribute(rectangleEClass, 1), ecorePackage.getEDouble(), "cornerRadius", null, 0, 1, Rectangle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(circleEClass, Circle.class, "Circle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(ellipseEClass, Ellipse.class, "Ellipse", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(textEClass, Text.class, "Text", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(textEClass, 0), ecorePackage.getEString(), "text", null, 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(textEClass, 1), theDCPackage.getBounds(), null, "bounds", null, 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// alignment is typed by a DC enumeration and defaults to its literal start.
		initEAttribute(attribute(textEClass, 2), theDCPackage.getAlignmentKind(), "alignment", "start", 0, 1, Text.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(imageEClass, Image.class, "Image", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(imageEClass, 0), ecorePackage.getEString(), "href", null, 0, 1, Image.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(imageEClass, 1), theDCPackage.getBounds(), null, "bounds", null, 0, 1, Image.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// smooth is a boolean with no default given, so it reads false until set.
		initEAttribute(attribute(imageEClass, 2), ecorePackage.getEBoolean(), "smooth", null, 0, 1, Image.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(fillEClass, Fill.class, "Fill", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// canvas is the transient back link of Canvas.fills; Fill is abstract, so only Pattern and
		// the two gradients can be made.
		initEReference(reference(fillEClass, 0), canvasEClass, reference(canvasEClass, 4), "canvas", null, 0, 1, Fill.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(fillEClass, 1), transformEClass, null, "transforms", null, 0, -1, Fill.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(patternEClass, Pattern.class, "Pattern", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(patternEClass, 0), theDCPackage.getBounds(), null, "bounds", null, 0, 1, Pattern.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// content contains one graphical element, so a pattern owns that element.
		initEReference(reference(patternEClass, 1), graphicalElementEClass, null, "content", null, 0, 1, Pattern.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(gradientEClass, Gradient.class, "Gradient", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(gradientEClass, 0), gradientStopEClass, null, "stops", null, 0, -1, Gradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(linearGradientEClass, LinearGradient.class, "LinearGradient", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(linearGradientEClass, 0), ecorePackage.getEDouble(), "x1", null, 0, 1, LinearGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(linearGradientEClass, 1), ecorePackage.getEDouble(), "y1", null, 0, 1, LinearGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(linearGradientEClass, 2), ecorePackage.getEDouble(), "x2", null, 0, 1, LinearGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(linearGradientEClass, 3), ecorePackage.getEDouble(), "y2", null, 0, 1, LinearGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The one operation made for LinearGradient in the first pass, taken by its place in the
		// list, becomes the validateStops invariant.
		initInvariant(linearGradientEClass.getEOperations().get(0), "validateStops");

		initEClass(radialGradientEClass, RadialGradient.class, "RadialGradient", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(radialGradientEClass, 0), ecorePackage.getEDouble(), "cx", null, 0, 1, RadialGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(radialGradientEClass, 1), ecorePackage.getEDouble(), "cy", null, 0, 1, RadialGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(radialGradientEClass, 2), ecorePackage.getEDouble(), "r", null, 0, 1, RadialGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(radialGradientEClass, 3), ecorePackage.getEDouble(), "fx", null, 0, 1, RadialGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(radialGradientEClass, 4), ecorePackage.getEDouble(), "fy", null, 0, 1, RadialGradient.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// RadialGradient's three operations become its center, radius and focus invariants, in the
		// order the first pass made them.
		initInvariant(radialGradientEClass.getEOperations().get(0), "validateCenter");
		initInvariant(radialGradientEClass.getEOperations().get(1), "validateRadius");
		initInvariant(radialGradientEClass.getEOperations().get(2), "validateFocus");

		initEClass(gradientStopEClass, GradientStop.class, "GradientStop", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(gradientStopEClass, 0), theDCPackage.getColor(), null, "stopColor", null, 0, 1, GradientStop.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// offset and opacity are doubles with no bounds in the metadata; the class's invariants
		// are named validateOffset and validateOpacity.
		initEAttribute(attribute(gradientStopEClass, 1), ecorePackage.getEDouble(), "offset", null, 0, 1, GradientStop.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(gradientStopEClass, 2), ecorePackage.getEDouble(), "opacity", null, 0, 1, GradientStop.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initInvariant(gradientStopEClass.getEOperations().get(0), "validateOffset");
		initInvariant(gradientStopEClass.getEOperations().get(1), "validateOpacity");

		initEClass(styleEClass, Style.class, "Style", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// fill is the only Style reference to an object held elsewhere, and it may resolve
		// proxies; the four color references contain their colors.
		initEReference(reference(styleEClass, 0), fillEClass, null, "fill", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(styleEClass, 1), theDCPackage.getColor(), null, "strokeColor", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Style attributes are unsettable, so eIsSet tells a value never set from one set
		// explicitly, even when it equals the default, such as a strokeWidth set to 0.
		initEAttribute(attribute(styleEClass, 2), ecorePackage.getEDouble(), "strokeWidth", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 3), ecorePackage.getEDouble(), "opacity", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 4), ecorePackage.getEDouble(), "strokeOpacity", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(styleEClass, 5), theDCPackage.getColor(), null, "textColor", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// dashArray is many-valued and not unique, so a list such as 5.0, 5.0 can repeat a value;
		// it is ordered and unsettable.
		initEAttribute(attribute(styleEClass, 6), ecorePackage.getEDouble(), "dashArray", null, 0, -1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(attribute(styleEClass, 7), ecorePackage.getEDouble(), "dashOffset", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 8), ecorePackage.getEString(), "fontFamily", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(styleEClass, 9), theDCPackage.getColor(), null, "fontColor", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 10), ecorePackage.getEDouble(), "fontSize", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 11), ecorePackage.getEBoolean(), "bold", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 12), ecorePackage.getEBoolean(), "italic", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 13), ecorePackage.getEBoolean(), "underline", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 14), ecorePackage.getEBoolean(), "overline", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(styleEClass, 15), theDCPackage.getColor(), null, "fillColor", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(styleEClass, 16), ecorePackage.getEDouble(), "lineSpacing", null, 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// visible defaults to true, so an unset visible reads true while eIsSet still reports it
		// unset.
		initEAttribute(attribute(styleEClass, 17), ecorePackage.getEBoolean(), "visible", "true", 0, 1, Style.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// The six operations from the first pass become Style's invariants in order.
		initInvariant(styleEClass.getEOperations().get(0), "validateDashArray");
		initInvariant(styleEClass.getEOperations().get(1), "validateFontSize");
		initInvariant(styleEClass.getEOperations().get(2), "validateFontFamily");
		initInvariant(styleEClass.getEOperations().get(3), "validateBold");
		initInvariant(styleEClass.getEOperations().get(4), "validateItalic");
		initInvariant(styleEClass.getEOperations().get(5), "validateUnderline");

		// Transform is concrete and has no features; its subclasses add the parameters.
		initEClass(transformEClass, Transform.class, "Transform", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(matrixEClass, Matrix.class, "Matrix", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Matrix holds the six doubles a to f; none is unsettable, so each reads 0 until set.
		initEAttribute(attribute(matrixEClass, 0), ecorePackage.getEDouble(), "a", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(matrixEClass, 1), ecorePackage.getEDouble(), "b", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(matrixEClass, 2), ecorePackage.getEDouble(), "c", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(matrixEClass, 3), ecorePackage.getEDouble(), "d", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(matrixEClass, 4), ecorePackage.getEDouble(), "e", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(matrixEClass, 5), ecorePackage.getEDouble(), "f", null, 0, 1, Matrix.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(rotateEClass, Rotate.class, "Rotate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(rotateEClass, 0), ecorePackage.getEDouble(), "angle", null, 0, 1, Rotate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(rotateEClass, 1), theDCPackage.getPoint(), null, "center", null, 0, 1, Rotate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(scaleEClass, Scale.class, "Scale", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(scaleEClass, 0), ecorePackage.getEDouble(), "scaleX", null, 0, 1, Scale.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(scaleEClass, 1), ecorePackage.getEDouble(), "scaleY", null, 0, 1, Scale.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		// Scale's one operation, created with ID 0, becomes validateScale.
		initInvariant(scaleEClass.getEOperations().get(0), "validateScale");

		initEClass(skewEClass, Skew.class, "Skew", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(skewEClass, 0), ecorePackage.getEDouble(), "angleX", null, 0, 1, Skew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(skewEClass, 1), ecorePackage.getEDouble(), "angleY", null, 0, 1, Skew.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(translateEClass, Translate.class, "Translate", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(attribute(translateEClass, 0), ecorePackage.getEDouble(), "x", null, 0, 1, Translate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(attribute(translateEClass, 1), ecorePackage.getEDouble(), "y", null, 0, 1, Translate.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(pathCommandEClass, PathCommand.class, "PathCommand", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// relative is inherited by every path command; it reads false until set.
		initEAttribute(attribute(pathCommandEClass, 0), ecorePackage.getEBoolean(), "relative", null, 0, 1, PathCommand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(moveToEClass, MoveTo.class, "MoveTo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(moveToEClass, 0), theDCPackage.getPoint(), null, "point", null, 0, 1, MoveTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(lineToEClass, LineTo.class, "LineTo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(reference(lineToEClass, 0), theDCPackage.getPoint(), null, "point", null, 0, 1, LineTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(cubicCurveToEClass, CubicCurveTo.class, "CubicCurveTo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The three points are contained in the order controlPoint1, controlPoint2, point,
		// matching feature IDs 1 to 3.
		initEReference(reference(cubicCurveToEClass, 0), theDCPackage.getPoint(), null, "controlPoint1", null, 0, 1, CubicCurveTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(cubicCurveToEClass, 1), theDCPackage.getPoint(), null, "controlPoint2", null, 0, 1, CubicCurveTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(cubicCurveToEClass, 2), theDCPackage.getPoint(), null, "point", null, 0, 1, CubicCurveTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(quadraticCurveToEClass, QuadraticCurveTo.class, "QuadraticCurveTo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// QuadraticCurveTo names its end point endPoint, unlike point in MoveTo, LineTo and
		// CubicCurveTo.
		initEReference(reference(quadraticCurveToEClass, 0), theDCPackage.getPoint(), null, "controlPoint", null, 0, 1, QuadraticCurveTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(reference(quadraticCurveToEClass, 1), theDCPackage.getPoint(), null, "endPoint", null, 0, 1, QuadraticCurveTo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(ellipticalArcToEClass, EllipticalArcTo.class, "EllipticalArcTo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(closePathEClass, ClosePath.class, "ClosePath", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Puts the package into a resource under its namespace URI, so its classes have URIs that
		// references to them can use.
		createResource(eNS_URI);
	}

	/**
	 * Makes the operation an invariant in EMF's form: a boolean result, a diagnostic chain and a
	 * context map, which a validator calls through eInvoke.
	 */
	private void initInvariant(EOperation operation, String name) {
		initEOperation(operation, ecorePackage.getEBoolean(), name, 0, 1, IS_UNIQUE, IS_ORDERED);
		// Parameters are added in the order diagnostics, then context, which is the order in which
		// eInvoke passes the arguments.
		addEParameter(operation, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
		// context is typed as EMap<Object, Object> by adding two EJavaObject type arguments to the
		// generic EMap type.
		EGenericType context = createEGenericType(ecorePackage.getEMap());
		context.getETypeArguments().add(createEGenericType(ecorePackage.getEJavaObject()));
		context.getETypeArguments().add(createEGenericType(ecorePackage.getEJavaObject()));
		addEParameter(operation, context, "context", 0, 1, IS_UNIQUE, IS_ORDERED);
	}
}
