/*
 * Dispatches DG model objects to handlers: a subclass overrides the case methods for the classes
 * it handles and returns a non-null value to claim an object. The inherited doSwitch(EObject) asks
 * isSwitchFor about the object's class package and, on a match, passes that class's classifier ID
 * to the doSwitch below. All instances share one static package reference, set by whichever is
 * constructed first. Every case method here returns null, so an instance that overrides none of
 * them ends each object in defaultCase.
 */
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

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Switch over the DG classes. For an object it tries the case of its class, then those of its
 * supertypes, then caseEModelElement where the class is a model element, and stops at the first
 * non-null result; without one it ends in defaultCase.
 */
public class DGSwitch<T> extends Switch<T> {
	/**
	 * Static, so it is shared by every DGSwitch and every subclass instance, whatever T is; it
	 * stays null until the first constructor runs.
	 */
	protected static DGPackage dgPackage;

	public DGSwitch() {
		// Assigns only while the field is still null, so later instances reuse the reference
		// stored by the first one.
		if (dgPackage == null) {
			dgPackage = DGPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Compares by identity, so only classes of the exact registered DG package instance take
		// the numbered cases below.
		return ePackage == dgPackage;
	}

	/**
	 * Each cast relies on the classifier ID belonging to the class it is cast to. Each chain goes
	 * from the most specific case toward the most general, and a later case runs only if every
	 * earlier one returned null. Example: for a Canvas, if caseCanvas returns null and caseGroup
	 * returns "g", the result is "g", and caseGraphicalElement is never called.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Case numbers are the classifier IDs of the DG classes.
		switch (classifierID) {
		// GraphicalElement has no DG supertype, so only caseEModelElement stands between its own
		// case and defaultCase.
		case 0: {
			GraphicalElement graphicalElement = (GraphicalElement) theEObject;
			T result = caseGraphicalElement(graphicalElement);
			if (result == null) result = caseEModelElement(graphicalElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 1: {
			Group group = (Group) theEObject;
			T result = caseGroup(group);
			if (result == null) result = caseGraphicalElement(group);
			if (result == null) result = caseEModelElement(group);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Canvas climbs through Group, so a handler written only in caseGroup also receives
		// canvases unless caseCanvas answers first.
		case 2: {
			Canvas canvas = (Canvas) theEObject;
			T result = caseCanvas(canvas);
			if (result == null) result = caseGroup(canvas);
			if (result == null) result = caseGraphicalElement(canvas);
			if (result == null) result = caseEModelElement(canvas);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// ClipPath, like Marker below, is treated as a Group and then as a GraphicalElement.
		case 3: {
			ClipPath clipPath = (ClipPath) theEObject;
			T result = caseClipPath(clipPath);
			if (result == null) result = caseGroup(clipPath);
			if (result == null) result = caseGraphicalElement(clipPath);
			if (result == null) result = caseEModelElement(clipPath);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 4: {
			Marker marker = (Marker) theEObject;
			T result = caseMarker(marker);
			if (result == null) result = caseGroup(marker);
			if (result == null) result = caseGraphicalElement(marker);
			if (result == null) result = caseEModelElement(marker);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// MarkedElement is the shared step for Line, Path, Polygon and Polyline, which sits
		// between their own case and caseGraphicalElement.
		case 5: {
			MarkedElement markedElement = (MarkedElement) theEObject;
			T result = caseMarkedElement(markedElement);
			if (result == null) result = caseGraphicalElement(markedElement);
			if (result == null) result = caseEModelElement(markedElement);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 6: {
			Line line = (Line) theEObject;
			T result = caseLine(line);
			if (result == null) result = caseMarkedElement(line);
			if (result == null) result = caseGraphicalElement(line);
			if (result == null) result = caseEModelElement(line);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 7: {
			Path path = (Path) theEObject;
			T result = casePath(path);
			if (result == null) result = caseMarkedElement(path);
			if (result == null) result = caseGraphicalElement(path);
			if (result == null) result = caseEModelElement(path);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 8: {
			Polygon polygon = (Polygon) theEObject;
			T result = casePolygon(polygon);
			if (result == null) result = caseMarkedElement(polygon);
			if (result == null) result = caseGraphicalElement(polygon);
			if (result == null) result = caseEModelElement(polygon);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 9: {
			Polyline polyline = (Polyline) theEObject;
			T result = casePolyline(polyline);
			if (result == null) result = caseMarkedElement(polyline);
			if (result == null) result = caseGraphicalElement(polyline);
			if (result == null) result = caseEModelElement(polyline);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Rectangle and the shapes after it up to Image skip caseMarkedElement and go straight to
		// caseGraphicalElement, so a marked-element handler never sees them.
		case 10: {
			Rectangle rectangle = (Rectangle) theEObject;
			T result = caseRectangle(rectangle);
			if (result == null) result = caseGraphicalElement(rectangle);
			if (result == null) result = caseEModelElement(rectangle);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 11: {
			Circle circle = (Circle) theEObject;
			T result = caseCircle(circle);
			if (result == null) result = caseGraphicalElement(circle);
			if (result == null) result = caseEModelElement(circle);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 12: {
			Ellipse ellipse = (Ellipse) theEObject;
			T result = caseEllipse(ellipse);
			if (result == null) result = caseGraphicalElement(ellipse);
			if (result == null) result = caseEModelElement(ellipse);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 13: {
			Text text = (Text) theEObject;
			T result = caseText(text);
			if (result == null) result = caseGraphicalElement(text);
			if (result == null) result = caseEModelElement(text);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 14: {
			Image image = (Image) theEObject;
			T result = caseImage(image);
			if (result == null) result = caseGraphicalElement(image);
			if (result == null) result = caseEModelElement(image);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Fill is not a GraphicalElement, so a graphical-element handler does not receive fills,
		// patterns or gradients.
		case 15: {
			Fill fill = (Fill) theEObject;
			T result = caseFill(fill);
			if (result == null) result = caseEModelElement(fill);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 16: {
			Pattern pattern = (Pattern) theEObject;
			T result = casePattern(pattern);
			if (result == null) result = caseFill(pattern);
			if (result == null) result = caseEModelElement(pattern);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 17: {
			Gradient gradient = (Gradient) theEObject;
			T result = caseGradient(gradient);
			if (result == null) result = caseFill(gradient);
			if (result == null) result = caseEModelElement(gradient);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Linear and radial gradients fall back twice, first to caseGradient and then to caseFill,
		// before the model-element case.
		case 18: {
			LinearGradient linearGradient = (LinearGradient) theEObject;
			T result = caseLinearGradient(linearGradient);
			if (result == null) result = caseGradient(linearGradient);
			if (result == null) result = caseFill(linearGradient);
			if (result == null) result = caseEModelElement(linearGradient);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 19: {
			RadialGradient radialGradient = (RadialGradient) theEObject;
			T result = caseRadialGradient(radialGradient);
			if (result == null) result = caseGradient(radialGradient);
			if (result == null) result = caseFill(radialGradient);
			if (result == null) result = caseEModelElement(radialGradient);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// GradientStop has no caseEModelElement step, so an unclaimed stop goes straight to
		// defaultCase.
		case 20: {
			GradientStop gradientStop = (GradientStop) theEObject;
			T result = caseGradientStop(gradientStop);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Style falls back only to caseEModelElement; it never passes through the fill or
		// graphical-element cases.
		case 21: {
			Style style = (Style) theEObject;
			T result = caseStyle(style);
			if (result == null) result = caseEModelElement(style);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// Transform and its five subclasses below form a separate family. Their only fallback is
		// caseTransform, and none of them reaches caseEModelElement.
		case 22: {
			Transform transform = (Transform) theEObject;
			T result = caseTransform(transform);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 23: {
			Matrix matrix = (Matrix) theEObject;
			T result = caseMatrix(matrix);
			if (result == null) result = caseTransform(matrix);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 24: {
			Rotate rotate = (Rotate) theEObject;
			T result = caseRotate(rotate);
			if (result == null) result = caseTransform(rotate);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 25: {
			Scale scale = (Scale) theEObject;
			T result = caseScale(scale);
			if (result == null) result = caseTransform(scale);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 26: {
			Skew skew = (Skew) theEObject;
			T result = caseSkew(skew);
			if (result == null) result = caseTransform(skew);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 27: {
			Translate translate = (Translate) theEObject;
			T result = caseTranslate(translate);
			if (result == null) result = caseTransform(translate);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// PathCommand heads the family of path commands, which have the same shape as the
		// transforms: their own case, then casePathCommand, then defaultCase.
		case 28: {
			PathCommand pathCommand = (PathCommand) theEObject;
			T result = casePathCommand(pathCommand);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 29: {
			MoveTo moveTo = (MoveTo) theEObject;
			T result = caseMoveTo(moveTo);
			if (result == null) result = casePathCommand(moveTo);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 30: {
			LineTo lineTo = (LineTo) theEObject;
			T result = caseLineTo(lineTo);
			if (result == null) result = casePathCommand(lineTo);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 31: {
			CubicCurveTo cubicCurveTo = (CubicCurveTo) theEObject;
			T result = caseCubicCurveTo(cubicCurveTo);
			if (result == null) result = casePathCommand(cubicCurveTo);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 32: {
			QuadraticCurveTo quadraticCurveTo = (QuadraticCurveTo) theEObject;
			T result = caseQuadraticCurveTo(quadraticCurveTo);
			if (result == null) result = casePathCommand(quadraticCurveTo);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 33: {
			EllipticalArcTo ellipticalArcTo = (EllipticalArcTo) theEObject;
			T result = caseEllipticalArcTo(ellipticalArcTo);
			if (result == null) result = casePathCommand(ellipticalArcTo);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case 34: {
			ClosePath closePath = (ClosePath) theEObject;
			T result = caseClosePath(closePath);
			if (result == null) result = casePathCommand(closePath);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		// A classifier ID outside 0 to 34, such as one that belongs to a data type rather than a
		// class, goes straight to defaultCase without calling any case method.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Receives every GraphicalElement whose more specific cases returned null, which covers the
	 * groups, the marked elements and all the plain shapes.
	 */
	public T caseGraphicalElement(GraphicalElement object) {
		return null;
	}

	/**
	 * Also reached for Canvas, ClipPath and Marker objects whose own case returned null.
	 */
	public T caseGroup(Group object) {
		return null;
	}

	public T caseCanvas(Canvas object) {
		return null;
	}

	public T caseClipPath(ClipPath object) {
		return null;
	}

	public T caseMarker(Marker object) {
		return null;
	}

	/**
	 * Reached for Line, Path, Polygon and Polyline objects, but not for Rectangle, Circle,
	 * Ellipse, Text or Image.
	 */
	public T caseMarkedElement(MarkedElement object) {
		return null;
	}

	public T caseLine(Line object) {
		return null;
	}

	public T casePath(Path object) {
		return null;
	}

	public T casePolygon(Polygon object) {
		return null;
	}

	public T casePolyline(Polyline object) {
		return null;
	}

	public T caseRectangle(Rectangle object) {
		return null;
	}

	public T caseCircle(Circle object) {
		return null;
	}

	public T caseEllipse(Ellipse object) {
		return null;
	}

	public T caseText(Text object) {
		return null;
	}

	public T caseImage(Image object) {
		return null;
	}

	/**
	 * The common fallback for Pattern, Gradient, LinearGradient and RadialGradient objects that no
	 * narrower case claimed.
	 */
	public T caseFill(Fill object) {
		return null;
	}

	public T casePattern(Pattern object) {
		return null;
	}

	public T caseGradient(Gradient object) {
		return null;
	}

	public T caseLinearGradient(LinearGradient object) {
		return null;
	}

	public T caseRadialGradient(RadialGradient object) {
		return null;
	}

	/**
	 * The only case that a GradientStop gets before defaultCase, so any handling of stops must be
	 * placed here.
	 */
	public T caseGradientStop(GradientStop object) {
		return null;
	}

	public T caseStyle(Style object) {
		return null;
	}

	/**
	 * The common fallback for Matrix, Rotate, Scale, Skew and Translate objects that their own
	 * case leaves unclaimed.
	 */
	public T caseTransform(Transform object) {
		return null;
	}

	public T caseMatrix(Matrix object) {
		return null;
	}

	public T caseRotate(Rotate object) {
		return null;
	}

	public T caseScale(Scale object) {
		return null;
	}

	public T caseSkew(Skew object) {
		return null;
	}

	public T caseTranslate(Translate object) {
		return null;
	}

	/**
	 * The common fallback for the six command classes from MoveTo to ClosePath.
	 */
	public T casePathCommand(PathCommand object) {
		return null;
	}

	public T caseMoveTo(MoveTo object) {
		return null;
	}

	public T caseLineTo(LineTo object) {
		return null;
	}

	public T caseCubicCurveTo(CubicCurveTo object) {
		return null;
	}

	public T caseQuadraticCurveTo(QuadraticCurveTo object) {
		return null;
	}

	public T caseEllipticalArcTo(EllipticalArcTo object) {
		return null;
	}

	public T caseClosePath(ClosePath object) {
		return null;
	}

	/**
	 * The last case before defaultCase for the graphical elements, fills and styles. Gradient
	 * stops, transforms and path commands never reach it, so a handler placed here does not cover
	 * them.
	 */
	public T caseEModelElement(EModelElement object) {
		return null;
	}
}
