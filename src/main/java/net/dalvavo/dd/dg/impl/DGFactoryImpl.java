/*
 * Maps each concrete DG class to an implementation class from net.dalvavo.diagram.graph.impl and
 * supplies the factory object that DGFactory.eINSTANCE holds. Reflective creation through
 * create(EClass) switches on the classifier ID and calls the typed method for that class, so both
 * routes return the same implementation type. The case numbers must match the IDs that
 * DGPackageImpl.createPackageContents gives the classes; the abstract classes have no case and are
 * refused.
 */
package net.dalvavo.dd.dg.impl;

import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.Circle;
import net.dalvavo.dd.dg.ClipPath;
import net.dalvavo.dd.dg.ClosePath;
import net.dalvavo.dd.dg.CubicCurveTo;
import net.dalvavo.dd.dg.DGFactory;
import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Ellipse;
import net.dalvavo.dd.dg.EllipticalArcTo;
import net.dalvavo.dd.dg.GradientStop;
import net.dalvavo.dd.dg.Group;
import net.dalvavo.dd.dg.Image;
import net.dalvavo.dd.dg.Line;
import net.dalvavo.dd.dg.LineTo;
import net.dalvavo.dd.dg.LinearGradient;
import net.dalvavo.dd.dg.Marker;
import net.dalvavo.dd.dg.Matrix;
import net.dalvavo.dd.dg.MoveTo;
import net.dalvavo.dd.dg.Path;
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
import net.dalvavo.diagram.graph.impl.AffineMatrix;
import net.dalvavo.diagram.graph.impl.BoundedPattern;
import net.dalvavo.diagram.graph.impl.CanvasImpl;
import net.dalvavo.diagram.graph.impl.CircleImpl;
import net.dalvavo.diagram.graph.impl.ClipPathImpl;
import net.dalvavo.diagram.graph.impl.ClosePathImpl;
import net.dalvavo.diagram.graph.impl.CommandPath;
import net.dalvavo.diagram.graph.impl.CubicCurveToImpl;
import net.dalvavo.diagram.graph.impl.EllipseImpl;
import net.dalvavo.diagram.graph.impl.EllipticalArcToImpl;
import net.dalvavo.diagram.graph.impl.GradientStopImpl;
import net.dalvavo.diagram.graph.impl.GroupImpl;
import net.dalvavo.diagram.graph.impl.ImageImpl;
import net.dalvavo.diagram.graph.impl.LineImpl;
import net.dalvavo.diagram.graph.impl.LineToImpl;
import net.dalvavo.diagram.graph.impl.LinearGradientImpl;
import net.dalvavo.diagram.graph.impl.MarkerImpl;
import net.dalvavo.diagram.graph.impl.MoveToPoint;
import net.dalvavo.diagram.graph.impl.PointPolygon;
import net.dalvavo.diagram.graph.impl.PolylineImpl;
import net.dalvavo.diagram.graph.impl.QuadraticCurveToImpl;
import net.dalvavo.diagram.graph.impl.RadialGradientImpl;
import net.dalvavo.diagram.graph.impl.RectangleImpl;
import net.dalvavo.diagram.graph.impl.RotateImpl;
import net.dalvavo.diagram.graph.impl.ScaleImpl;
import net.dalvavo.diagram.graph.impl.SkewImpl;
import net.dalvavo.diagram.graph.impl.StyleImpl;
import net.dalvavo.diagram.graph.impl.TextImpl;
import net.dalvavo.diagram.graph.impl.TransformImpl;
import net.dalvavo.diagram.graph.impl.TranslateImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Factory for the DG classes. Every create call returns a new instance.
 */
public class DGFactoryImpl extends EFactoryImpl implements DGFactory {
	/**
	 * Prefers the factory registered under the DG namespace URI, else a new one.
	 */
	public static DGFactory getInstance() {
		// A factory may already be registered with a DG package; a lookup that throws, or a
		// registered factory of another type, which fails the cast with a ClassCastException, is
		// caught below and ignored.
		try {
			DGFactory theDGFactory = (DGFactory) EPackage.Registry.INSTANCE.getEFactory(DGPackage.eNS_URI);
			if (theDGFactory != null) {
				return theDGFactory;
			}
		} catch (Exception exception) {
			// The failure is logged through the Ecore plugin and creation falls back to a new
			// factory instead of propagating the exception.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing usable is registered; the new factory is linked to its package
		// later, when DGPackageImpl's constructor passes DGFactory.eINSTANCE to EPackageImpl.
		return new DGFactoryImpl();
	}

	@Override
	public EObject create(EClass eClass) {
		// The case numbers are the classifier IDs that DGPackageImpl gives the classes.
		switch (eClass.getClassifierID()) {
		// Cases run from 1 to 34 with gaps at 5, 15, 17 and 28, which are MarkedElement, Fill,
		// Gradient and PathCommand; together with GraphicalElement at 0 these are the abstract
		// classes. Example: Style has classifier ID 21, so create(DGPackage.eINSTANCE.getStyle())
		// returns a new StyleImpl.
		case 1:
			return createGroup();
		case 2:
			return createCanvas();
		case 3:
			return createClipPath();
		case 4:
			return createMarker();
		case 6:
			return createLine();
		case 7:
			return createPath();
		case 8:
			return createPolygon();
		case 9:
			return createPolyline();
		case 10:
			return createRectangle();
		case 11:
			return createCircle();
		case 12:
			return createEllipse();
		case 13:
			return createText();
		case 14:
			return createImage();
		case 16:
			return createPattern();
		case 18:
			return createLinearGradient();
		case 19:
			return createRadialGradient();
		case 20:
			return createGradientStop();
		case 21:
			return createStyle();
		case 22:
			return createTransform();
		case 23:
			return createMatrix();
		case 24:
			return createRotate();
		case 25:
			return createScale();
		case 26:
			return createSkew();
		case 27:
			return createTranslate();
		case 29:
			return createMoveTo();
		case 30:
			return createLineTo();
		case 31:
			return createCubicCurveTo();
		case 32:
			return createQuadraticCurveTo();
		case 33:
			return createEllipticalArcTo();
		case 34:
			return createClosePath();
		// The abstract classes, and any ID outside the cases, end here with an
		// IllegalArgumentException that names the class.
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Group createGroup() {
		// Each typed method returns a fresh object with no container; the caller must add it to a
		// containing feature, such as Group.elements, for it to be part of a model tree.
		return new GroupImpl();
	}

	@Override
	public Canvas createCanvas() {
		return new CanvasImpl();
	}

	@Override
	public ClipPath createClipPath() {
		return new ClipPathImpl();
	}

	@Override
	public Marker createMarker() {
		return new MarkerImpl();
	}

	@Override
	public Line createLine() {
		return new LineImpl();
	}

	@Override
	public Path createPath() {
		// Path, Polygon, Pattern, Matrix and MoveTo map to implementation classes whose names do
		// not follow the Impl suffix of the others, so a search for their implementation should
		// start from these methods.
		return new CommandPath();
	}

	@Override
	public Polygon createPolygon() {
		return new PointPolygon();
	}

	@Override
	public Polyline createPolyline() {
		return new PolylineImpl();
	}

	@Override
	public Rectangle createRectangle() {
		return new RectangleImpl();
	}

	@Override
	public Circle createCircle() {
		return new CircleImpl();
	}

	@Override
	public Ellipse createEllipse() {
		return new EllipseImpl();
	}

	@Override
	public Text createText() {
		return new TextImpl();
	}

	@Override
	public Image createImage() {
		return new ImageImpl();
	}

	@Override
	public Pattern createPattern() {
		return new BoundedPattern();
	}

	@Override
	public LinearGradient createLinearGradient() {
		return new LinearGradientImpl();
	}

	@Override
	public RadialGradient createRadialGradient() {
		return new RadialGradientImpl();
	}

	@Override
	public GradientStop createGradientStop() {
		return new GradientStopImpl();
	}

	@Override
	public Style createStyle() {
		return new StyleImpl();
	}

	@Override
	public Transform createTransform() {
		// Transform is a concrete class in the package, so plain Transform objects can be made
		// besides Matrix, Rotate, Scale, Skew and Translate.
		return new TransformImpl();
	}

	@Override
	public Matrix createMatrix() {
		return new AffineMatrix();
	}

	@Override
	public Rotate createRotate() {
		return new RotateImpl();
	}

	@Override
	public Scale createScale() {
		return new ScaleImpl();
	}

	@Override
	public Skew createSkew() {
		return new SkewImpl();
	}

	@Override
	public Translate createTranslate() {
		return new TranslateImpl();
	}

	@Override
	public MoveTo createMoveTo() {
		return new MoveToPoint();
	}

	@Override
	public LineTo createLineTo() {
		return new LineToImpl();
	}

	@Override
	public CubicCurveTo createCubicCurveTo() {
		return new CubicCurveToImpl();
	}

	@Override
	public QuadraticCurveTo createQuadraticCurveTo() {
		return new QuadraticCurveToImpl();
	}

	@Override
	public EllipticalArcTo createEllipticalArcTo() {
		return new EllipticalArcToImpl();
	}

	@Override
	public ClosePath createClosePath() {
		return new ClosePathImpl();
	}

	@Override
	public DGPackage getDGPackage() {
		// Casts the package linked to this factory; the link is made when DGPackageImpl's
		// constructor receives DGFactory.eINSTANCE, so the cast yields DGPackageImpl once the
		// package exists.
		return (DGPackage) getEPackage();
	}
}
