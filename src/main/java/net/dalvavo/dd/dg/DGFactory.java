/*
 * Creates the model objects of the DG package through one typed method per concrete class.
 * DGFactoryImpl's reflective create(EClass) dispatches to these same methods by classifier ID, so
 * code that goes through EcoreUtil and code that calls them directly get the same implementation
 * types.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the DG model: a create method for each class that is not abstract.
 */
public interface DGFactory extends EFactory {
	/**
	 * Set when this interface is first loaded: DGFactoryImpl.getInstance returns the factory
	 * registered under the DG namespace URI, or a new DGFactoryImpl when none is registered or the
	 * lookup fails.
	 */
	DGFactory eINSTANCE = net.dalvavo.dd.dg.impl.DGFactoryImpl.getInstance();

	Group createGroup();

	Canvas createCanvas();

	ClipPath createClipPath();

	Marker createMarker();

	Line createLine();

	Path createPath();

	Polygon createPolygon();

	Polyline createPolyline();

	Rectangle createRectangle();

	Circle createCircle();

	Ellipse createEllipse();

	Text createText();

	Image createImage();

	Pattern createPattern();

	LinearGradient createLinearGradient();

	RadialGradient createRadialGradient();

	GradientStop createGradientStop();

	Style createStyle();

	Transform createTransform();

	Matrix createMatrix();

	Rotate createRotate();

	Scale createScale();

	Skew createSkew();

	Translate createTranslate();

	MoveTo createMoveTo();

	LineTo createLineTo();

	CubicCurveTo createCubicCurveTo();

	QuadraticCurveTo createQuadraticCurveTo();

	EllipticalArcTo createEllipticalArcTo();

	ClosePath createClosePath();

	DGPackage getDGPackage();
}
