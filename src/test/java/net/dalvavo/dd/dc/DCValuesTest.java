/*
 * Checks the DC value classes Color, Point, Dimension and Bounds: factory construction,
 * notifications from setters and reflective calls, text parsing and formatting, the known-colour
 * table, value equality, merging and the registered validator. record() hangs an adapter on a
 * value and returns the list its notifications land in. Each check can then count and inspect the
 * changes that followed.
 */
package net.dalvavo.dd.dc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.dalvavo.dd.dc.impl.BoundsImpl;
import net.dalvavo.dd.dc.impl.ColorImpl;
import net.dalvavo.dd.dc.impl.DimensionImpl;
import net.dalvavo.dd.dc.impl.PointImpl;
import net.dalvavo.emf.common.ecore.ExtendedEObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

class DCValuesTest {
	private static final DCFactory FACTORY = DCFactory.eINSTANCE;

	/**
	 * Collects every notification the adapter receives, in arrival order; the list keeps filling
	 * as the object changes.
	 */
	private static List<Notification> record(EObject object) {
		List<Notification> notifications = new ArrayList<>();
		object.eAdapters().add(new EContentAdapter() {
			@Override
			public void notifyChanged(Notification notification) {
				notifications.add(notification);
			}
		});
		return notifications;
	}

	@Test
	void factoryCreatesValuesAndSettersNotify() {
		// A packed 0xRRGGBB int: 0xFF8000 splits into red 0xFF = 255, green 0x80 = 128 and blue 0.
		Color color = FACTORY.createColor(0xFF8000);
		assertEquals(255, color.getRed());
		assertEquals(128, color.getGreen());
		assertEquals(0, color.getBlue());
		// Copying a colour gives a new object, not the same one.
		Color copy = FACTORY.createColor(color);
		assertNotSame(color, copy);
		assertEquals(3, FACTORY.createColor(1, 2, 3).getBlue());
		// The no-argument colour starts with red 0.
		assertEquals(0, FACTORY.createColor().getRed());

		Point point = FACTORY.createPoint(1, 2);
		Dimension dimension = FACTORY.createDimension(3, 4);
		Bounds bounds = FACTORY.createBounds(1, 2, 3, 4);
		// Each copy factory keeps the source's values: y 2, height 4.
		assertEquals(2, FACTORY.createPoint(point).getY());
		assertEquals(4, FACTORY.createDimension(dimension).getHeight());
		assertEquals(4, FACTORY.createBounds(bounds).getHeight());

		List<Notification> colorChanges = record(color);
		// One SET notification carrying green's old 128 and new 7.
		color.setGreen(7);
		assertEquals(1, colorChanges.size());
		Notification change = colorChanges.get(0);
		assertEquals(Notification.SET, change.getEventType());
		assertSame(DCPackage.Literals.COLOR_GREEN, change.getFeature());
		// The literal for red must be the same object as the feature found by classifier ID COLOR
		// and feature ID COLOR__RED, so the generated IDs agree with the metadata.
		assertSame(DCPackage.Literals.COLOR_RED,
				((EClass) DCPackage.eINSTANCE.getEClassifiers().get(DCPackage.COLOR)).getEStructuralFeature(DCPackage.COLOR__RED));
		assertEquals(128, change.getOldIntValue());
		assertEquals(7, change.getNewIntValue());
		assertEquals(7, color.getGreen());

		List<Notification> boundsChanges = record(bounds);
		bounds.setWidth(30);
		// Unsetting x notifies too, with old value 1.0, and puts x back to 0.0.
		bounds.eUnset(DCPackage.Literals.BOUNDS_X);
		assertEquals(2, boundsChanges.size());
		assertSame(DCPackage.Literals.BOUNDS_WIDTH, boundsChanges.get(0).getFeature());
		assertEquals(3.0, boundsChanges.get(0).getOldDoubleValue());
		assertEquals(30.0, boundsChanges.get(0).getNewDoubleValue());
		assertEquals(1.0, boundsChanges.get(1).getOldDoubleValue());
		assertEquals(0.0, bounds.getX());

		List<Notification> pointChanges = record(point);
		// The reflective eSet notifies like a setter, with the same feature.
		point.eSet(DCPackage.Literals.POINT_Y, 5.0);
		assertEquals(1, pointChanges.size());
		assertSame(DCPackage.Literals.POINT_Y, pointChanges.get(0).getFeature());
		assertEquals(5.0, point.eGet(DCPackage.Literals.POINT_Y));

		List<Notification> dimensionChanges = record(dimension);
		dimension.setHeight(8);
		assertSame(DCPackage.Literals.DIMENSION_HEIGHT, dimensionChanges.get(0).getFeature());
		// Height went from 4 to 8, and the old value is reported as 4.0.
		assertEquals(4.0, dimensionChanges.get(0).getOldDoubleValue());
	}

	@Test
	void textForms() {
		// The hex text #FF8000 gives the same channels as the int.
		Color orange = ColorImpl.fromString("#FF8000");
		assertEquals(255, orange.getRed());
		assertEquals(128, orange.getGreen());
		// The 0x form and the plain decimal of the same number parse to an equal colour.
		assertTrue(orange.valueEquals(ColorImpl.fromString("0xFF8000")));
		assertTrue(orange.valueEquals(ColorImpl.fromString(Integer.toString(0xFF8000))));
		// Hex output is lowercase with a leading #.
		assertEquals("#ff8000", ColorImpl.toHexString(orange));
		// Colour names are matched without regard to case.
		Color navy = ColorImpl.fromString("NaVy");
		navy.setRed(1);
		// Changing the colour returned for navy does not change what a later lookup of navy gives.
		assertEquals("#000080", ColorImpl.toHexString(ColorImpl.fromString("navy")));
		// An unknown name gives null rather than an exception.
		assertNull(ColorImpl.fromString("no such colour"));

		// A space after the comma is accepted; formatting writes doubles with no space.
		Point point = PointImpl.parsePoint("3, -4.5");
		assertEquals(3.0, point.getX());
		assertEquals(-4.5, point.getY());
		assertEquals("3.0,-4.5", PointImpl.formatPoint(point));
		// One number is not a point, so parsing gives null.
		assertNull(PointImpl.parsePoint("3"));

		Dimension dimension = DimensionImpl.parseDimension("10.5,20");
		assertEquals("10.5,20.0", DimensionImpl.formatDimension(dimension));
		// A part that is not a number gives null.
		assertNull(DimensionImpl.parseDimension("10.5,x"));

		Bounds bounds = BoundsImpl.parseBounds("1,2,3,4");
		assertEquals("1.0,2.0,3.0,4.0", BoundsImpl.formatBounds(bounds));
		// Bounds need exactly four numbers: three or five give null.
		assertNull(BoundsImpl.parseBounds("1,2,3"));
		assertNull(BoundsImpl.parseBounds("1,2,3,4,5"));

		// Enum literals are read and written as lowercase names.
		assertSame(AlignmentKind.CENTER,
				FACTORY.createFromString(DCPackage.Literals.ALIGNMENT_KIND, "center"));
		assertEquals("end", FACTORY.convertToString(DCPackage.Literals.ALIGNMENT_KIND, AlignmentKind.END));
		assertSame(KnownColor.TEAL, FACTORY.createFromString(DCPackage.Literals.KNOWN_COLOR, "teal"));
		assertEquals("gray", FACTORY.convertToString(DCPackage.Literals.KNOWN_COLOR, KnownColor.GRAY));
		// Unlike colour names, unknown enum literals throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class,
				() -> FACTORY.createFromString(DCPackage.Literals.KNOWN_COLOR, "pink"));
		assertThrows(IllegalArgumentException.class,
				() -> FACTORY.createFromString(DCPackage.Literals.ALIGNMENT_KIND, "middle"));
	}

	@Test
	void knownColorTable() {
		// Lookup matches the exact channel values, whether the colour was built from an int or
		// from three channels.
		assertSame(KnownColor.ORANGE, FACTORY.toKnownColor(FACTORY.createColor(0xFFA500)));
		assertSame(KnownColor.MAROON, FACTORY.toKnownColor(FACTORY.createColor(0x80, 0, 0)));
		// A colour that is in no entry throws instead of giving null.
		assertThrows(IllegalArgumentException.class, () -> FACTORY.toKnownColor(FACTORY.createColor(1, 2, 3)));

		Color silver = FACTORY.toColor(KnownColor.SILVER);
		assertEquals(0xC0, silver.getGreen());
		silver.setGreen(0);
		// toColor hands out a new colour each time, so changing one leaves the table intact.
		assertEquals(0xC0, FACTORY.toColor(KnownColor.SILVER).getGreen());
		// Converting to a colour and back gives the same literal.
		assertSame(KnownColor.SILVER, FACTORY.toKnownColor(FACTORY.toColor(KnownColor.SILVER)));
	}

	@Test
	void valueEqualityHashAndMerge() {
		Color color = FACTORY.createColor(1, 2, 3);
		Point point = FACTORY.createPoint(1, 2);
		Dimension dimension = FACTORY.createDimension(3, 4);
		Bounds bounds = FACTORY.createBounds(1, 2, 3, 4);
		// Each row holds a value, a factory copy of it and a value that differs in one coordinate.
		for (EObject[] values : new EObject[][] {
				{ color, FACTORY.createColor(color), FACTORY.createColor(1, 2, 4) },
				{ point, FACTORY.createPoint(point), FACTORY.createPoint(1, 3) },
				{ dimension, FACTORY.createDimension(dimension), FACTORY.createDimension(5, 4) },
				{ bounds, FACTORY.createBounds(bounds), FACTORY.createBounds(1, 2, 3, 5) } }) {
			ExtendedEObject value = (ExtendedEObject) values[0];
			ExtendedEObject equal = (ExtendedEObject) values[1];
			EObject different = values[2];
			assertTrue(value.isValueType());
			assertTrue(value.valueEquals(equal));
			assertEquals(value.valueHashCode(), equal.valueHashCode());
			assertFalse(value.valueEquals(different));

			// A fresh target takes over the values and returns itself.
			ExtendedEObject fresh = (ExtendedEObject) FACTORY.create(value.eClass());
			// merge returns the object that now carries the value: a fresh target adopts the
			// argument's values and returns itself.
			assertSame(fresh, fresh.merge(different));
			assertTrue(fresh.valueEquals(different));
			// Changed by that merge, it keeps itself only for an equal value.
			assertSame(fresh, fresh.merge(EcoreUtil.copy(different)));
			// fresh now holds the values of different, which do not equal value, so the argument
			// is returned.
			assertSame(value, fresh.merge(value));
		}

		// A value changed by a setter is no merge target any more.
		Bounds changed = FACTORY.createBounds();
		changed.setX(9);
		Bounds other = FACTORY.createBounds(1, 1, 1, 1);
		// changed keeps x 9, and the argument is returned in its place.
		assertSame(other, changed.merge(other));
		assertEquals(9.0, changed.getX());
	}

	@Test
	void registeredValidatorReportsBrokenValues() {
		// Red 256 is past the accepted channel range and fails with code 1 from the DC source.
		Diagnostic badColor = Diagnostician.INSTANCE.validate(FACTORY.createColor(256, 0, 0));
		assertEquals(Diagnostic.ERROR, badColor.getSeverity());
		assertEquals("net.dalvavo.dd.dc", badColor.getChildren().get(0).getSource());
		assertEquals(1, badColor.getChildren().get(0).getCode());
		// A negative dimension fails with code 2.
		Diagnostic badDimension = Diagnostician.INSTANCE.validate(FACTORY.createDimension(-1, 2));
		assertEquals(Diagnostic.ERROR, badDimension.getSeverity());
		assertEquals(2, badDimension.getChildren().get(0).getCode());
		// A negative bounds width fails with code 3.
		Diagnostic badBounds = Diagnostician.INSTANCE.validate(FACTORY.createBounds(0, 0, -3, 2));
		assertEquals(Diagnostic.ERROR, badBounds.getSeverity());
		assertEquals(3, badBounds.getChildren().get(0).getCode());

		// Boundary cases pass: red 255, zero width, and a point with a negative coordinate.
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(FACTORY.createColor(255, 0, 0)).getSeverity());
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(FACTORY.createDimension(0, 2)).getSeverity());
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(FACTORY.createBounds(0, 0, 3, 2)).getSeverity());
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(FACTORY.createPoint(-1, 0)).getSeverity());
	}
}
