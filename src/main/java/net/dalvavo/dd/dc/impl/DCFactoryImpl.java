/*
 * Creates the dc model's value objects (colors, points, dimensions and bounds) and converts the
 * AlignmentKind and KnownColor enumerations to and from strings. Reflective creation switches on
 * classifier ID and forwards to the typed create methods, which build the Impl classes directly.
 * Conversions between Color and KnownColor go through ColorTable and throw
 * IllegalArgumentException when there is no match. getInstance prefers the factory registered for
 * the package namespace and falls back to a new instance.
 */
package net.dalvavo.dd.dc.impl;

import net.dalvavo.dd.dc.AlignmentKind;
import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dc.Dimension;
import net.dalvavo.dd.dc.KnownColor;
import net.dalvavo.dd.dc.Point;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DCFactoryImpl extends EFactoryImpl implements DCFactory {
	public static DCFactory getInstance() {
		try {
			// A registered factory is reused; if none is found, or the lookup throws (the
			// exception is logged), a new, unregistered factory is returned.
			DCFactory theDCFactory = (DCFactory) EPackage.Registry.INSTANCE.getEFactory(
					DCPackage.eNS_URI);
			if (theDCFactory != null) {
				return theDCFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DCFactoryImpl();
	}

	public EObject create(EClass eClass) {
		// Only the four class IDs are handled; any other classifier, including the enumeration
		// data types, throws.
		switch (eClass.getClassifierID()) {
		case DCPackage.COLOR:
			return createColor();
		case DCPackage.POINT:
			return createPoint();
		case DCPackage.DIMENSION:
			return createDimension();
		case DCPackage.BOUNDS:
			return createBounds();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// Classifier IDs: 4 AlignmentKind, 5 KnownColor
		switch (eDataType.getClassifierID()) {
		case 4:
			return createAlignmentKind(eDataType, initialValue);
		case 5:
			return createKnownColor(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same classifier IDs as createFromString; any other data type throws.
		switch (eDataType.getClassifierID()) {
		case 4:
			return convertAlignmentKindToString(eDataType, instanceValue);
		case 5:
			return convertKnownColorToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Color createColor() {
		return new ColorImpl();
	}

	@Override
	public Color createColor(Color color) {
		// Copies the components, so later changes to either color do not affect the other; a null
		// argument throws NullPointerException.
		return new ColorImpl(color.getRed(), color.getGreen(), color.getBlue());
	}

	@Override
	public Color createColor(int rgb) {
		return new ColorImpl(rgb);
	}

	@Override
	public Color createColor(int red, int green, int blue) {
		return new ColorImpl(red, green, blue);
	}

	@Override
	public Point createPoint() {
		return new PointImpl();
	}

	@Override
	public Point createPoint(Point point) {
		return new PointImpl(point.getX(), point.getY());
	}

	@Override
	public Point createPoint(double x, double y) {
		return new PointImpl(x, y);
	}

	@Override
	public Dimension createDimension() {
		return new DimensionImpl();
	}

	@Override
	public Dimension createDimension(Dimension dimension) {
		return new DimensionImpl(dimension.getWidth(), dimension.getHeight());
	}

	@Override
	public Dimension createDimension(double width, double height) {
		return new DimensionImpl(width, height);
	}

	@Override
	public Bounds createBounds() {
		return new BoundsImpl();
	}

	@Override
	public Bounds createBounds(Bounds bounds) {
		return new BoundsImpl(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
	}

	@Override
	public Bounds createBounds(double x, double y, double width, double height) {
		return new BoundsImpl(x, y, width, height);
	}

	public AlignmentKind createAlignmentKind(EDataType eDataType, String initialValue) {
		// getByLiteral gives null for text that matches no literal, and that null is turned into
		// an exception rather than returned.
		AlignmentKind result = AlignmentKind.getByLiteral(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue +
				"' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	public String convertAlignmentKindToString(EDataType eDataType, Object instanceValue) {
		// A null value converts to null rather than throwing.
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public KnownColor toKnownColor(Color color) {
		// Matching is by packed RGB, so only a color whose three components equal a table entry's
		// is found; anything else throws.
		KnownColor knownColor = ColorTable.getKnownColor(color);
		if (knownColor != null) {
			return knownColor;
		}
		throw new IllegalArgumentException("The Color '" + color + "' is not valid");
	}

	public KnownColor createKnownColor(EDataType eDataType, String initialValue) {
		// Same lookup as createAlignmentKind, for the KnownColor literals.
		KnownColor result = KnownColor.getByLiteral(initialValue);
		if (result == null) {
			throw new IllegalArgumentException("The value '" + initialValue +
				"' is not a valid enumerator of '" + eDataType.getName() + "'");
		}
		return result;
	}

	public String convertKnownColorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	@Override
	public Color toColor(KnownColor knownColor) {
		Color staticColor = ColorTable.getColor(knownColor);
		if (staticColor != null) {
			// Returns a fresh copy on each call, so the shared table color is never exposed to
			// changes.
			return new ColorImpl(staticColor);
		}
		throw new IllegalArgumentException("The KnownColor '" + knownColor + "' is not valid");
	}

	@Override
	public DCPackage getDCPackage() {
		return (DCPackage) getEPackage();
	}

	@Deprecated
	public static DCPackage getPackage() {
		return DCPackage.eINSTANCE;
	}
}
