package app.draw.dispatch;

import net.dalvavo.dd.dg.Canvas;
import net.dalvavo.dd.dg.Circle;
import net.dalvavo.dd.dg.ClipPath;
import net.dalvavo.dd.dg.ClosePath;
import net.dalvavo.dd.dg.CubicCurveTo;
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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Adapter factory for the DG model. createAdapter runs adapterSwitch, which calls the create
 * method for the target's type. Every create method returns null here, so a subclass overrides
 * only the types it wants adapters for.
 */
public class GraphicAdapterFactory extends AdapterFactoryImpl {

	/**
	 * The cached model package
	 * 
	 */
	protected static DGPackage dgPackage;

	/**
	 * Creates an instance of the adapter factory
	 * 
	 */
	public GraphicAdapterFactory() {
		// The cached package is static and shared by all instances. Every write stores the same
		// DGPackage.eINSTANCE, so a repeated or concurrent first construction changes nothing.
		if (dgPackage == null) {
			dgPackage = DGPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether the object is related to this factory's model
	 * 
	 */
	public boolean isFactoryForType(Object object) {
		// Callers pass either a type key or a model object. The package itself matches, and so
		// does an EObject whose EClass is defined in that package. Anything else, null included,
		// yields false.
		if (object == dgPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject) object).eClass().getEPackage() == dgPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the createXXX methods
	 * 
	 */
	protected DGSwitch<Adapter> adapterSwitch = new DGSwitch() {

		// Each adapt method ignores its argument and only forwards to the matching create method.
		// Overriding the create method is enough to supply an adapter for that type.
		public Adapter adaptRadialGradient(RadialGradient object) {
			return createRadialGradientAdapter();
		}

		public Adapter adaptGradient(Gradient object) {
			return createGradientAdapter();
		}

		public Adapter adaptFill(Fill object) {
			return createFillAdapter();
		}

		public Adapter adaptCanvas(Canvas object) {
			return createCanvasAdapter();
		}

		public Adapter adaptGroup(Group object) {
			return createGroupAdapter();
		}

		public Adapter adaptGraphicalElement(GraphicalElement object) {
			return createGraphicalElementAdapter();
		}

		public Adapter adaptStyle(Style object) {
			return createStyleAdapter();
		}

		public Adapter adaptTransform(Transform object) {
			return createTransformAdapter();
		}

		public Adapter adaptClipPath(ClipPath object) {
			return createClipPathAdapter();
		}

		public Adapter adaptMarker(Marker object) {
			return createMarkerAdapter();
		}

		public Adapter adaptGradientStop(GradientStop object) {
			return createGradientStopAdapter();
		}

		public Adapter adaptPattern(Pattern object) {
			return createPatternAdapter();
		}

		public Adapter adaptLinearGradient(LinearGradient object) {
			return createLinearGradientAdapter();
		}

		public Adapter adaptMarkedElement(MarkedElement object) {
			return createMarkedElementAdapter();
		}

		public Adapter adaptRectangle(Rectangle object) {
			return createRectangleAdapter();
		}

		public Adapter adaptEllipse(Ellipse object) {
			return createEllipseAdapter();
		}

		public Adapter adaptText(Text object) {
			return createTextAdapter();
		}

		public Adapter adaptLine(Line object) {
			return createLineAdapter();
		}

		public Adapter adaptPolyline(Polyline object) {
			return createPolylineAdapter();
		}

		public Adapter adaptPolygon(Polygon object) {
			return createPolygonAdapter();
		}

		public Adapter adaptPath(Path object) {
			return createPathAdapter();
		}

		public Adapter adaptPathCommand(PathCommand object) {
			return createPathCommandAdapter();
		}

		public Adapter adaptTranslate(Translate object) {
			return createTranslateAdapter();
		}

		public Adapter adaptScale(Scale object) {
			return createScaleAdapter();
		}

		public Adapter adaptRotate(Rotate object) {
			return createRotateAdapter();
		}

		public Adapter adaptSkew(Skew object) {
			return createSkewAdapter();
		}

		public Adapter adaptImage(Image object) {
			return createImageAdapter();
		}

		public Adapter adaptCircle(Circle object) {
			return createCircleAdapter();
		}

		public Adapter adaptMatrix(Matrix object) {
			return createMatrixAdapter();
		}

		public Adapter adaptMoveTo(MoveTo object) {
			return createMoveToAdapter();
		}

		public Adapter adaptLineTo(LineTo object) {
			return createLineToAdapter();
		}

		public Adapter adaptCubicCurveTo(CubicCurveTo object) {
			return createCubicCurveToAdapter();
		}

		public Adapter adaptQuadraticCurveTo(QuadraticCurveTo object) {
			return createQuadraticCurveToAdapter();
		}

		public Adapter adaptEllipticalArcTo(EllipticalArcTo object) {
			return createEllipticalArcToAdapter();
		}

		public Adapter adaptClosePath(ClosePath object) {
			return createClosePathAdapter();
		}

		/**
		 * Creates a new adapter for an EModelElement
		 * 
		 */
		public Adapter adaptModelElement(EModelElement object) {
			return createEModelElementAdapter();
		}

		/**
		 * Creates a new adapter for the default case
		 * 
		 */
		public Adapter adaptObject(EObject object) {
			return createEObjectAdapter();
		}

		// Reached for objects that no specific case answers. It ends in createEObjectAdapter.
		@Override
		public Object defaultCase(EObject object) {
			return adaptObject(object);
		}

		// This case targets the Ecore type rather than a DG type. It ends in
		// createEModelElementAdapter.
		@Override
		public Object caseEModelElement(EModelElement object) {
			return adaptModelElement(object);
		}

		@Override
		public Object caseClosePath(ClosePath object) {
			return adaptClosePath(object);
		}

		@Override
		public Object caseEllipticalArcTo(EllipticalArcTo object) {
			return adaptEllipticalArcTo(object);
		}

		@Override
		public Object caseQuadraticCurveTo(QuadraticCurveTo object) {
			return adaptQuadraticCurveTo(object);
		}

		@Override
		public Object caseCubicCurveTo(CubicCurveTo object) {
			return adaptCubicCurveTo(object);
		}

		@Override
		public Object caseLineTo(LineTo object) {
			return adaptLineTo(object);
		}

		@Override
		public Object caseMoveTo(MoveTo object) {
			return adaptMoveTo(object);
		}

		@Override
		public Object caseMatrix(Matrix object) {
			return adaptMatrix(object);
		}

		@Override
		public Object caseCircle(Circle object) {
			return adaptCircle(object);
		}

		@Override
		public Object caseImage(Image object) {
			return adaptImage(object);
		}

		@Override
		public Object caseSkew(Skew object) {
			return adaptSkew(object);
		}

		@Override
		public Object caseRotate(Rotate object) {
			return adaptRotate(object);
		}

		@Override
		public Object caseScale(Scale object) {
			return adaptScale(object);
		}

		@Override
		public Object caseTranslate(Translate object) {
			return adaptTranslate(object);
		}

		@Override
		public Object casePathCommand(PathCommand object) {
			return adaptPathCommand(object);
		}

		@Override
		public Object casePath(Path object) {
			return adaptPath(object);
		}

		@Override
		public Object casePolygon(Polygon object) {
			return adaptPolygon(object);
		}

		@Override
		public Object casePolyline(Polyline object) {
			return adaptPolyline(object);
		}

		@Override
		public Object caseLine(Line object) {
			return adaptLine(object);
		}

		@Override
		public Object caseText(Text object) {
			return adaptText(object);
		}

		@Override
		public Object caseEllipse(Ellipse object) {
			return adaptEllipse(object);
		}

		@Override
		public Object caseRectangle(Rectangle object) {
			return adaptRectangle(object);
		}

		@Override
		public Object caseMarkedElement(MarkedElement object) {
			return adaptMarkedElement(object);
		}

		@Override
		public Object caseLinearGradient(LinearGradient object) {
			return adaptLinearGradient(object);
		}

		@Override
		public Object casePattern(Pattern object) {
			return adaptPattern(object);
		}

		@Override
		public Object caseGradientStop(GradientStop object) {
			return adaptGradientStop(object);
		}

		@Override
		public Object caseMarker(Marker object) {
			return adaptMarker(object);
		}

		@Override
		public Object caseClipPath(ClipPath object) {
			return adaptClipPath(object);
		}

		@Override
		public Object caseTransform(Transform object) {
			return adaptTransform(object);
		}

		@Override
		public Object caseStyle(Style object) {
			return adaptStyle(object);
		}

		@Override
		public Object caseGraphicalElement(GraphicalElement object) {
			return adaptGraphicalElement(object);
		}

		@Override
		public Object caseGroup(Group object) {
			return adaptGroup(object);
		}

		@Override
		public Object caseCanvas(Canvas object) {
			return adaptCanvas(object);
		}

		@Override
		public Object caseFill(Fill object) {
			return adaptFill(object);
		}

		@Override
		public Object caseGradient(Gradient object) {
			return adaptGradient(object);
		}

		@Override
		public Object caseRadialGradient(RadialGradient object) {
			return adaptRadialGradient(object);
		}
	};

	/**
	 * Creates an adapter for the target
	 * 
	 */
	public Adapter createAdapter(Notifier target) {
		// The target is cast to EObject without a check. A Notifier that is not an EObject throws
		// ClassCastException here.
		return adapterSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link RadialGradient <em>
	 * Radial Gradient</em>}'. This default implementation returns null.
	 * 
	 * @see RadialGradient
	 */
	public Adapter createRadialGradientAdapter() {
		// A null result means no adapter for this target. Override to supply one.
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Gradient <em>
	 * Gradient</em>}'. This default implementation returns null.
	 * 
	 * @see Gradient
	 */
	public Adapter createGradientAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Fill <em>Fill</em>}'
	 * . This default implementation returns null.
	 * 
	 * @see Fill
	 */
	public Adapter createFillAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Canvas <em>Canvas</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Canvas
	 */
	public Adapter createCanvasAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Group <em>Group</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Group
	 */
	public Adapter createGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GraphicalElement <em>
	 * Graphical Element</em>}'. This default implementation returns null.
	 * 
	 * @see GraphicalElement
	 */
	public Adapter createGraphicalElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Style <em>Style</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Style
	 */
	public Adapter createStyleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Transform <em>
	 * Transform</em>}'. This default implementation returns null.
	 * 
	 * @see Transform
	 */
	public Adapter createTransformAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ClipPath <em>Clip
	 * Path</em>}'. This default implementation returns null.
	 * 
	 * @see ClipPath
	 */
	public Adapter createClipPathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Marker <em>Marker</em>}'
	 * . This default implementation returns null.
	 * 
	 * @see Marker
	 */
	public Adapter createMarkerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link GradientStop <em>
	 * Gradient Stop</em>}'. This default implementation returns null.
	 * 
	 * @see GradientStop
	 */
	public Adapter createGradientStopAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Pattern <em>Pattern
	 * </em>}'. This default implementation returns null.
	 * 
	 * @see Pattern
	 */
	public Adapter createPatternAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link LinearGradient <em>
	 * Linear Gradient</em>}'. This default implementation returns null.
	 * 
	 * @see LinearGradient
	 */
	public Adapter createLinearGradientAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MarkedElement <em>
	 * Marked Element</em>}'. This default implementation returns null.
	 * 
	 * @see MarkedElement
	 */
	public Adapter createMarkedElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Rectangle
	 * <em>Rectangle</em>}'. This default implementation returns null.
	 * 
	 * @see Rectangle
	 */
	public Adapter createRectangleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Ellipse <em>Ellipse</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Ellipse
	 */
	public Adapter createEllipseAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Text <em>Text</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Text
	 */
	public Adapter createTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Line <em>Line</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Line
	 */
	public Adapter createLineAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Polyline <em>
	 * Polyline</em>}'. This default implementation returns null.
	 * 
	 * @see Polyline
	 */
	public Adapter createPolylineAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Polygon <em>Polygon</em>}'
	 * . This default implementation returns null.
	 * 
	 * @see Polygon
	 */
	public Adapter createPolygonAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Path <em>Path</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Path
	 */
	public Adapter createPathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link PathCommand <em>
	 * Path Command</em>}'. This default implementation returns null.
	 * 
	 * @see PathCommand
	 */
	public Adapter createPathCommandAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Translate <em>
	 * Translate</em>}'. This default implementation returns null.
	 * 
	 * @see Translate
	 */
	public Adapter createTranslateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Scale <em>Scale</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Scale
	 */
	public Adapter createScaleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Rotate <em>Rotate</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Rotate
	 */
	public Adapter createRotateAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Skew <em>Skew</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Skew
	 */
	public Adapter createSkewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Image <em>Image</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Image
	 */
	public Adapter createImageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Circle <em>Circle</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Circle
	 */
	public Adapter createCircleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link Matrix <em>Matrix</em>}'.
	 * This default implementation returns null.
	 * 
	 * @see Matrix
	 */
	public Adapter createMatrixAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link MoveTo <em>Move To</em>}'
	 * . This default implementation returns null.
	 * 
	 * @see MoveTo
	 */
	public Adapter createMoveToAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link LineTo <em>Line To</em>}'
	 * . This default implementation returns null.
	 * 
	 * @see LineTo
	 */
	public Adapter createLineToAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link CubicCurveTo <em>
	 * Cubic Curve To</em>}'. This default implementation returns null.
	 * 
	 * @see CubicCurveTo
	 */
	public Adapter createCubicCurveToAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link QuadraticCurveTo <em>
	 * Quadratic Curve To</em>}'. This default implementation returns null.
	 * 
	 * @see QuadraticCurveTo
	 */
	public Adapter createQuadraticCurveToAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link EllipticalArcTo <em>
	 * Elliptical Arc To</em>}'. This default implementation returns null.
	 * 
	 * @see EllipticalArcTo
	 */
	public Adapter createEllipticalArcToAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link ClosePath <em>Close
	 * Path</em>}'. This default implementation returns null.
	 * 
	 * @see ClosePath
	 */
	public Adapter createClosePathAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link EModelElement}'.
	 * This default implementation returns null.
	 * 
	 * @see EModelElement
	 */
	public Adapter createEModelElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case
	 * 
	 */
	public Adapter createEObjectAdapter() {
		// Fallback for objects matched by no specific case. It returns null unless overridden.
		return null;
	}

}
