/*
 * Checks the DG graphics model built from the DG and DC factories, with no resources or editing
 * domain. It covers containment and its back-references as elements, points, clip paths and
 * markers move, and reflective access against the typed getters for every concrete DG feature. It
 * also checks value equality and merging of transforms and path commands, adapter-factory fallback
 * to supertypes, and the validator's error codes. Each test builds its own instances.
 */
package net.dalvavo.dd.dg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.draw.dispatch.GraphicAdapterFactory;

import net.dalvavo.dd.dc.AlignmentKind;
import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dc.Point;
import net.dalvavo.emf.common.ecore.ExtendedEObject;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.Test;

class DGModelTest {
	private static final DGFactory DG = DGFactory.eINSTANCE;
	private static final DCFactory DC = DCFactory.eINSTANCE;

	/**
	 * A clip path belongs to its rectangle rather than to a group, and a marker belongs to the
	 * canvas, so their group accessors read null.
	 */
	@Test
	void buildsACanvasWhoseContainmentHoldsBothWays() {
		Canvas canvas = DG.createCanvas();
		Group group = DG.createGroup();
		canvas.getElements().add(group);
		Rectangle rectangle = DG.createRectangle();
		rectangle.setBounds(DC.createBounds(0, 0, 20, 10));
		Text text = DG.createText();
		text.setText("label");
		Image image = DG.createImage();
		image.setHref("picture.png");
		Path path = DG.createPath();
		MoveTo moveTo = DG.createMoveTo();
		moveTo.setPoint(DC.createPoint(0, 0));
		LineTo lineTo = DG.createLineTo();
		lineTo.setPoint(DC.createPoint(5, 0));
		CubicCurveTo cubic = DG.createCubicCurveTo();
		cubic.setPoint(DC.createPoint(5, 5));
		QuadraticCurveTo quadratic = DG.createQuadraticCurveTo();
		quadratic.setEndPoint(DC.createPoint(0, 5));
		path.getCommands().addAll(List.of(moveTo, lineTo, cubic, quadratic, DG.createClosePath()));
		Polyline polyline = DG.createPolyline();
		polyline.getPoints().add(DC.createPoint(1, 1));
		Polygon polygon = DG.createPolygon();
		polygon.getPoints().add(DC.createPoint(2, 2));
		Line line = DG.createLine();
		Marker arrow = DG.createMarker();
		canvas.getMarkers().add(arrow);
		line.setEndMarker(arrow);
		group.getElements().addAll(List.of(rectangle, text, image, path, polyline, polygon, line));
		ClipPath clipPath = DG.createClipPath();
		rectangle.setClipPath(clipPath);
		Pattern pattern = DG.createPattern();
		LinearGradient gradient = DG.createLinearGradient();
		canvas.getFills().addAll(List.of(pattern, gradient));
		Style style = DG.createStyle();
		style.setFill(gradient);
		// The style is contained by the canvas through getStyles2 and only referenced from the
		// rectangle, so its container stays the canvas.
		canvas.getStyles2().add(style);
		rectangle.getStyles().add(style);
		rectangle.getTransforms().add(DG.createTranslate());

		assertSame(group, rectangle.getGroup());
		assertSame(canvas, group.getGroup());
		assertSame(rectangle, clipPath.getElement());
		assertSame(rectangle, clipPath.eContainer());
		assertNull(clipPath.getGroup());
		assertSame(canvas, arrow.getCanvas());
		assertNull(arrow.getGroup());
		assertSame(canvas, gradient.getCanvas());
		assertSame(canvas, pattern.eContainer());
		assertSame(canvas, style.eContainer());

		// Moving an element or a point takes it out of its former container.
		canvas.getElements().add(text);
		assertSame(canvas, text.getGroup());
		assertFalse(group.getElements().contains(text));
		Point point = moveTo.getPoint();
		// Setting the same point on another command moves it, leaving the first command's point
		// null.
		lineTo.setPoint(point);
		assertNull(moveTo.getPoint());
		assertSame(lineTo, point.eContainer());
		// setElement on the clip path works as the opposite of setClipPath, so moving it to the
		// image clears the rectangle's clip path.
		clipPath.setElement(image);
		assertNull(rectangle.getClipPath());
		assertSame(clipPath, image.getClipPath());
		// Clearing the marker's canvas also removes it from the canvas's markers.
		arrow.setCanvas(null);
		assertTrue(canvas.getMarkers().isEmpty());
	}

	/**
	 * For every feature of every DG class: eSet, eGet, eIsSet and eUnset agree with the typed
	 * getter, which is found by the feature's name.
	 */
	@Test
	void reflectiveAccessMatchesTypedAccessors() throws Exception {
		for (EClassifier classifier : DGPackage.eINSTANCE.getEClassifiers()) {
			EClass eClass = (EClass) classifier;
			// Abstract classes are skipped because the factory cannot instantiate them.
			if (eClass.isAbstract()) continue;
			for (EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
				// Features inherited from classes of other packages are skipped, so only
				// DG-declared features are checked.
				if (feature.getEContainingClass().getEPackage() != DGPackage.eINSTANCE) continue;
				EObject object = DG.create(eClass);
				Object value = sample(feature);
				String where = eClass.getName() + "." + feature.getName();
				// A many-valued feature is set with a one-element list and must read back as that
				// list.
				if (feature.isMany()) {
					object.eSet(feature, List.of(value));
				} else {
					object.eSet(feature, value);
				}
				Object got = object.eGet(feature);
				assertEquals(feature.isMany() ? List.of(value) : value, got, where);
				assertEquals(got, getter(object, feature).invoke(object), where);
				assertTrue(object.eIsSet(feature), where);
				object.eUnset(feature);
				assertFalse(object.eIsSet(feature), where);
				// After eUnset, a list reads as empty and a single value reads as the feature's
				// default.
				Object unset = getter(object, feature).invoke(object);
				if (feature.isMany()) {
					assertTrue(((List<?>) unset).isEmpty(), where);
				} else {
					assertEquals(feature.getDefaultValue(), unset, where);
				}
			}
		}
	}

	/**
	 * Builds the accessor name from the feature name: "fontFamily" gives getFontFamily, and a
	 * primitive boolean such as "bold" gives isBold.
	 */
	private static Method getter(EObject object, EStructuralFeature feature) throws NoSuchMethodException {
		String name = Character.toUpperCase(feature.getName().charAt(0)) + feature.getName().substring(1);
		boolean isBoolean = feature.getEType().getInstanceClass() == boolean.class;
		return object.getClass().getMethod((isBoolean ? "is" : "get") + name);
	}

	/**
	 * Attributes get 0.25 for doubles, the negated default for booleans so eIsSet turns true, "s"
	 * for strings, and AlignmentKind.CENTER for any other type. References get a new DC object, or
	 * the first concrete DG class assignable to the type. If neither fits, the method throws an
	 * AssertionError naming the type.
	 */
	private static Object sample(EStructuralFeature feature) {
		if (feature instanceof EAttribute) {
			Class<?> type = feature.getEType().getInstanceClass();
			if (type == double.class) return 0.25;
			if (type == boolean.class) return !((Boolean) feature.getDefaultValue());
			if (type == String.class) return "s";
			return AlignmentKind.CENTER;
		}
		EClass type = (EClass) feature.getEType();
		if (type.getEPackage() == DCPackage.eINSTANCE) return DC.create(type);
		for (EClassifier classifier : DGPackage.eINSTANCE.getEClassifiers()) {
			if (classifier instanceof EClass candidate && !candidate.isAbstract() && type.isSuperTypeOf(candidate)) {
				return DG.create(candidate);
			}
		}
		throw new AssertionError(type);
	}

	/**
	 * valueEquals and valueHashCode compare by content, including contained points. Each pair is
	 * built equal and then one side is changed in a single value.
	 */
	@Test
	void transformsAndPathCommandsCompareAndMergeByValue() {
		Matrix matrix = DG.createMatrix();
		matrix.setA(1);
		matrix.setE(5);
		Matrix sameMatrix = DG.createMatrix();
		sameMatrix.setA(1);
		sameMatrix.setE(5);
		Rotate rotate = DG.createRotate();
		rotate.setAngle(30);
		rotate.setCenter(DC.createPoint(1, 1));
		Rotate sameRotate = DG.createRotate();
		sameRotate.setAngle(30);
		sameRotate.setCenter(DC.createPoint(1, 1));
		MoveTo moveTo = DG.createMoveTo();
		moveTo.setPoint(DC.createPoint(1, 2));
		MoveTo sameMoveTo = DG.createMoveTo();
		sameMoveTo.setPoint(DC.createPoint(1, 2));
		CubicCurveTo cubic = DG.createCubicCurveTo();
		cubic.setControlPoint1(DC.createPoint(0, 1));
		cubic.setPoint(DC.createPoint(3, 3));
		CubicCurveTo sameCubic = DG.createCubicCurveTo();
		sameCubic.setControlPoint1(DC.createPoint(0, 1));
		sameCubic.setPoint(DC.createPoint(3, 3));
		QuadraticCurveTo quadratic = DG.createQuadraticCurveTo();
		quadratic.setControlPoint(DC.createPoint(2, 0));
		QuadraticCurveTo sameQuadratic = DG.createQuadraticCurveTo();
		sameQuadratic.setControlPoint(DC.createPoint(2, 0));
		Translate translate = DG.createTranslate();
		translate.setX(4);
		Translate sameTranslate = DG.createTranslate();
		sameTranslate.setX(4);
		LineTo lineTo = DG.createLineTo();
		lineTo.setPoint(DC.createPoint(1, 2));
		LineTo sameLineTo = DG.createLineTo();
		sameLineTo.setPoint(DC.createPoint(1, 2));

		ExtendedEObject[][] pairs = { { matrix, sameMatrix }, { rotate, sameRotate }, { moveTo, sameMoveTo },
				{ cubic, sameCubic }, { quadratic, sameQuadratic }, { translate, sameTranslate }, { lineTo, sameLineTo } };
		for (ExtendedEObject[] pair : pairs) {
			String what = pair[0].eClass().getName();
			assertTrue(pair[0].valueEquals(pair[1]), what);
			assertEquals(pair[0].valueHashCode(), pair[1].valueHashCode(), what);
		}
		sameMatrix.setF(1);
		sameRotate.getCenter().setY(2);
		sameMoveTo.getPoint().setX(0);
		sameCubic.setControlPoint2(DC.createPoint(0, 0));
		sameQuadratic.setRelative(true);
		sameTranslate.setY(1);
		sameLineTo.getPoint().setY(0);
		for (ExtendedEObject[] pair : pairs) {
			assertFalse(pair[0].valueEquals(pair[1]), pair[0].eClass().getName());
		}
		// Objects of different classes compare unequal even with the same point, as do two
		// commands of different classes with no points.
		assertFalse(moveTo.valueEquals(lineTo));
		assertFalse(DG.createEllipticalArcTo().valueEquals(DG.createClosePath()));

		// A fresh value takes over all values, points as copies, so the merged value keeps its own.
		for (ExtendedEObject[] pair : pairs) {
			String what = pair[1].eClass().getName();
			// The contained-point count is recorded to confirm that merge copies points instead of
			// moving them out of the source.
			int points = pair[1].eContents().size();
			ExtendedEObject fresh = (ExtendedEObject) DG.create(pair[1].eClass());
			assertSame(fresh, fresh.merge(pair[1]), what);
			assertTrue(fresh.valueEquals(pair[1]) && pair[1].eContents().size() == points, what);
		}
		Matrix freshMatrix = DG.createMatrix();
		freshMatrix.merge(matrix);
		// Once changed, a value keeps itself only for an equal value.
		assertSame(freshMatrix, freshMatrix.merge(matrix));
		// freshMatrix already holds matrix's values, so merging the changed sameMatrix returns
		// sameMatrix rather than updating. The same happens for cubic and its changed twin.
		assertSame(sameMatrix, freshMatrix.merge(sameMatrix));
		assertSame(sameCubic, cubic.merge(sameCubic));
	}

	/**
	 * Each factory overrides one create method. A Rectangle gets the rectangle adapter when that
	 * method is overridden; otherwise it falls back to the GraphicalElement adapter, as a Canvas
	 * does. A Style gets null.
	 */
	@Test
	void adapterFactoryFallsBackThroughSupertypes() {
		Adapter rectangleAdapter = new AdapterImpl();
		Adapter elementAdapter = new AdapterImpl();
		GraphicAdapterFactory rectangles = new GraphicAdapterFactory() {
			@Override
			public Adapter createRectangleAdapter() {
				return rectangleAdapter;
			}
		};
		GraphicAdapterFactory elements = new GraphicAdapterFactory() {
			@Override
			public Adapter createGraphicalElementAdapter() {
				return elementAdapter;
			}
		};
		Rectangle rectangle = DG.createRectangle();
		assertSame(rectangleAdapter, rectangles.adapt(rectangle, rectangles));
		assertSame(elementAdapter, elements.adapt(DG.createRectangle(), elements));
		assertSame(elementAdapter, elements.adapt(DG.createCanvas(), elements));
		assertNull(elements.adapt(DG.createStyle(), elements));
		// isFactoryForType accepts the DG package and DG objects but not DC objects or strings.
		assertTrue(rectangles.isFactoryForType(DGPackage.eINSTANCE));
		assertTrue(rectangles.isFactoryForType(rectangle));
		assertFalse(rectangles.isFactoryForType(DC.createPoint()));
		assertFalse(rectangles.isFactoryForType("Rectangle"));
	}

	/**
	 * The canvas breaks three rules: a stop offset of 1.5, a radial radius of 2 and a negative Y
	 * scale. The second, default stop keeps the linear gradient clear of the single-stop error.
	 * The codes are sorted because the order of the children is not asserted.
	 */
	@Test
	void validatorReportsEachBrokenRuleOfACanvas() {
		Canvas canvas = DG.createCanvas();
		LinearGradient linear = DG.createLinearGradient();
		GradientStop badStop = DG.createGradientStop();
		badStop.setOffset(1.5);
		linear.getStops().addAll(List.of(badStop, DG.createGradientStop()));
		RadialGradient radial = DG.createRadialGradient();
		radial.setR(2);
		Rectangle rectangle = DG.createRectangle();
		Scale scale = DG.createScale();
		scale.setScaleY(-1);
		rectangle.getTransforms().add(scale);
		canvas.getFills().addAll(List.of(linear, radial));
		canvas.getElements().add(rectangle);

		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(canvas);
		assertEquals(Diagnostic.ERROR, diagnostic.getSeverity());
		List<Integer> codes = new ArrayList<>();
		for (Diagnostic child : diagnostic.getChildren()) {
			assertEquals("net.dalvavo.dd.dg", child.getSource());
			assertEquals(Diagnostic.ERROR, child.getSeverity());
			codes.add(child.getCode());
		}
		codes.sort(null);
		assertEquals(List.of(1, 5, 7), codes);

		// An offset of 1, a radius of 0.5 and a scale of 0 are all accepted, so the canvas
		// validates as OK.
		badStop.setOffset(1);
		radial.setR(0.5);
		scale.setScaleY(0);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(canvas).getSeverity());
	}

	@Test
	void invariantsRejectTheValuesTheirRulesForbid() {
		GradientStop stop = DG.createGradientStop();
		stop.setOpacity(-0.1);
		LinearGradient oneStop = DG.createLinearGradient();
		oneStop.getStops().add(DG.createGradientStop());
		RadialGradient center = DG.createRadialGradient();
		center.setCy(1.1);
		RadialGradient focus = DG.createRadialGradient();
		focus.setFx(-1);
		Style oddDashes = DG.createStyle();
		oddDashes.getDashArray().addAll(List.of(5.0, 5.0, 2.0));
		Style negativeDash = DG.createStyle();
		negativeDash.getDashArray().addAll(List.of(5.0, -1.0));
		Style fontSize = DG.createStyle();
		fontSize.setFontSize(-2);
		Style fontFamily = DG.createStyle();
		fontFamily.setFontFamily(" ");
		Style bold = DG.createStyle();
		bold.setBold(false);
		Style italic = DG.createStyle();
		italic.setItalic(false);
		Style underline = DG.createStyle();
		underline.setUnderline(false);
		Map<EObject, Integer> expected = Map.ofEntries(Map.entry(stop, 2), Map.entry(oneStop, 3),
				Map.entry(center, 4), Map.entry(focus, 6), Map.entry(oddDashes, 8), Map.entry(negativeDash, 8),
				Map.entry(fontSize, 9), Map.entry(fontFamily, 10), Map.entry(bold, 11), Map.entry(italic, 12),
				Map.entry(underline, 13));
		expected.forEach((object, code) -> {
			Diagnostic diagnostic = Diagnostician.INSTANCE.validate(object);
			assertEquals(1, diagnostic.getChildren().size(), object.toString());
			assertEquals(code, diagnostic.getChildren().get(0).getCode(), object.toString());
		});

		// A Style with an even, non-negative dash array, a non-blank font family and bold set to
		// true passes.
		Style valid = DG.createStyle();
		valid.getDashArray().addAll(List.of(5.0, 5.0));
		valid.setFontFamily("Arial");
		valid.setBold(true);
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(valid).getSeverity());
	}
}
