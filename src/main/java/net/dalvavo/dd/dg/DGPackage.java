/*
 * Gives typed access to the metadata of the DG model: each getter returns an EClass, or one
 * feature of a class, that DGPackageImpl builds. The shared instance comes from
 * DGPackageImpl.init, which builds and registers the whole package on first use. The Literals
 * constants are read from that instance, so touching either eINSTANCE or Literals builds the
 * package before any constant is available. Feature getters depend on the order in which
 * DGPackageImpl creates each class's features, since they look features up by position.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the Diagram Graphics (DG) model: its classes, and the features that the model's
 * services name. The feature IDs that the impl classes use are fixed by the order in which
 * DGPackageImpl adds the features.
 */
public interface DGPackage extends EPackage {
	/**
	 * The name, namespace URI and prefix are set on the package by initializePackageContents; the
	 * URI is also the key under which init registers the package and under which
	 * DGFactoryImpl.getInstance looks up a registered factory.
	 */
	String eNAME = "dg";

	String eNS_URI = "http://www.omg.org/spec/DD/20131001/DG";

	String eNS_PREFIX = "dg";

	/**
	 * Initialized when this interface is first used; init called again afterwards returns the
	 * registered package instead of building a second one.
	 */
	DGPackage eINSTANCE = net.dalvavo.dd.dg.impl.DGPackageImpl.init();

	EClass getGraphicalElement();

	/**
	 * Each feature getter returns a feature by its place in the class's own feature list, so this
	 * one depends on styles being GraphicalElement's second own feature, after group.
	 */
	EReference getGraphicalElement_Styles();

	EReference getGraphicalElement_LocalStyles();

	EClass getGroup();

	EClass getCanvas();

	EClass getClipPath();

	EClass getMarker();

	EClass getMarkedElement();

	EClass getLine();

	EClass getPath();

	EClass getPolygon();

	EClass getPolyline();

	EClass getRectangle();

	EClass getCircle();

	EClass getEllipse();

	EClass getText();

	EClass getImage();

	EAttribute getImage_Href();

	EClass getFill();

	EClass getPattern();

	EClass getGradient();

	EClass getLinearGradient();

	EClass getRadialGradient();

	EClass getGradientStop();

	EClass getStyle();

	/**
	 * Style's getters are listed here in a different order from the features themselves: fill is
	 * index 0 and fillColor index 15 in the class, whatever their place in this interface.
	 */
	EReference getStyle_Fill();

	EReference getStyle_FillColor();

	EAttribute getStyle_StrokeWidth();

	EAttribute getStyle_Opacity();

	EAttribute getStyle_StrokeOpacity();

	EReference getStyle_StrokeColor();

	EAttribute getStyle_DashArray();

	EAttribute getStyle_LineSpacing();

	EAttribute getStyle_FontFamily();

	EReference getStyle_TextColor();

	EAttribute getStyle_FontSize();

	EAttribute getStyle_Visible();

	EAttribute getStyle_Bold();

	EAttribute getStyle_Italic();

	EAttribute getStyle_Underline();

	EClass getTransform();

	EClass getMatrix();

	EClass getRotate();

	EClass getScale();

	EClass getSkew();

	EClass getTranslate();

	EClass getPathCommand();

	EClass getMoveTo();

	EClass getLineTo();

	EClass getCubicCurveTo();

	EClass getQuadraticCurveTo();

	EClass getEllipticalArcTo();

	EClass getClosePath();

	DGFactory getDGFactory();

	/**
	 * Constants for the classes and features above, each read once from eINSTANCE when this nested
	 * interface is first used; they hold the same objects the getters return, so code can compare
	 * a feature from eGet or a notification against them by identity.
	 */
	interface Literals {
		EClass GRAPHICAL_ELEMENT = eINSTANCE.getGraphicalElement();

		EReference GRAPHICAL_ELEMENT__STYLES = eINSTANCE.getGraphicalElement_Styles();

		EReference GRAPHICAL_ELEMENT__LOCAL_STYLES = eINSTANCE.getGraphicalElement_LocalStyles();

		EClass GROUP = eINSTANCE.getGroup();

		EClass CANVAS = eINSTANCE.getCanvas();

		EClass CLIP_PATH = eINSTANCE.getClipPath();

		EClass MARKER = eINSTANCE.getMarker();

		EClass MARKED_ELEMENT = eINSTANCE.getMarkedElement();

		EClass LINE = eINSTANCE.getLine();

		EClass PATH = eINSTANCE.getPath();

		EClass POLYGON = eINSTANCE.getPolygon();

		EClass POLYLINE = eINSTANCE.getPolyline();

		EClass RECTANGLE = eINSTANCE.getRectangle();

		EClass CIRCLE = eINSTANCE.getCircle();

		EClass ELLIPSE = eINSTANCE.getEllipse();

		EClass TEXT = eINSTANCE.getText();

		EClass IMAGE = eINSTANCE.getImage();

		EAttribute IMAGE__HREF = eINSTANCE.getImage_Href();

		EClass FILL = eINSTANCE.getFill();

		EClass PATTERN = eINSTANCE.getPattern();

		EClass GRADIENT = eINSTANCE.getGradient();

		EClass LINEAR_GRADIENT = eINSTANCE.getLinearGradient();

		EClass RADIAL_GRADIENT = eINSTANCE.getRadialGradient();

		EClass GRADIENT_STOP = eINSTANCE.getGradientStop();

		/**
		 * The STYLE__ constants cover only the style features that have getters above; dashOffset,
		 * fontColor and overline exist in the class but have no constant here.
		 */
		EClass STYLE = eINSTANCE.getStyle();

		EReference STYLE__FILL = eINSTANCE.getStyle_Fill();

		EReference STYLE__FILL_COLOR = eINSTANCE.getStyle_FillColor();

		EAttribute STYLE__STROKE_WIDTH = eINSTANCE.getStyle_StrokeWidth();

		EAttribute STYLE__OPACITY = eINSTANCE.getStyle_Opacity();

		EAttribute STYLE__STROKE_OPACITY = eINSTANCE.getStyle_StrokeOpacity();

		EReference STYLE__STROKE_COLOR = eINSTANCE.getStyle_StrokeColor();

		EAttribute STYLE__DASH_ARRAY = eINSTANCE.getStyle_DashArray();

		EAttribute STYLE__LINE_SPACING = eINSTANCE.getStyle_LineSpacing();

		EAttribute STYLE__FONT_FAMILY = eINSTANCE.getStyle_FontFamily();

		EReference STYLE__TEXT_COLOR = eINSTANCE.getStyle_TextColor();

		EAttribute STYLE__FONT_SIZE = eINSTANCE.getStyle_FontSize();

		EAttribute STYLE__VISIBLE = eINSTANCE.getStyle_Visible();

		EAttribute STYLE__BOLD = eINSTANCE.getStyle_Bold();

		EAttribute STYLE__ITALIC = eINSTANCE.getStyle_Italic();

		EAttribute STYLE__UNDERLINE = eINSTANCE.getStyle_Underline();

		EClass TRANSFORM = eINSTANCE.getTransform();

		EClass MATRIX = eINSTANCE.getMatrix();

		EClass ROTATE = eINSTANCE.getRotate();

		EClass SCALE = eINSTANCE.getScale();

		EClass SKEW = eINSTANCE.getSkew();

		EClass TRANSLATE = eINSTANCE.getTranslate();

		EClass PATH_COMMAND = eINSTANCE.getPathCommand();

		EClass MOVE_TO = eINSTANCE.getMoveTo();

		EClass LINE_TO = eINSTANCE.getLineTo();

		EClass CUBIC_CURVE_TO = eINSTANCE.getCubicCurveTo();

		EClass QUADRATIC_CURVE_TO = eINSTANCE.getQuadraticCurveTo();

		EClass ELLIPTICAL_ARC_TO = eINSTANCE.getEllipticalArcTo();

		EClass CLOSE_PATH = eINSTANCE.getClosePath();

	}
}
