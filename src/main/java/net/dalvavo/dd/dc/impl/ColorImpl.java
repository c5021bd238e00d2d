/*
 * Holds an RGB color as three int components on an EMF value object and converts it to and from
 * packed ints, hex text and named colors. The reflective eGet, eSet, eUnset and eIsSet calls route
 * by feature ID through the same getters and setters, so every change notifies. Equality and
 * hashing go by component values. fromString and the factory resolve named colors through
 * ColorTable.
 */
package net.dalvavo.dd.dc.impl;

import app.diagram.dc.ModelSupport;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dc.DCPackage;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class ColorImpl extends ModelSupport.ValueObject implements Color {
	/**
	 * The zero defaults are what eUnset restores and what eIsSet compares against.
	 */
	protected static final int redDefault = 0;
	protected int red = redDefault;
	protected static final int greenDefault = 0;
	protected int green = greenDefault;
	protected static final int blueDefault = 0;
	protected int blue = blueDefault;

	protected ColorImpl() {
	}

	protected ColorImpl(int rgb) {
		// Reads bits 16 to 23, 8 to 15 and 0 to 7 and drops the top byte, so 0x336699 gives red
		// 51, green 102 and blue 153.
		red = (rgb >>> 16) & 0xFF;
		green = (rgb >>> 8) & 0xFF;
		blue = (rgb >>> 0) & 0xFF;
	}

	protected ColorImpl(int red, int green, int blue) {
		// Components are stored as given, with no range check; validateColor is what reports
		// values outside 0 to 255.
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	protected ColorImpl(Color color) {
		this(color.getRed(), color.getGreen(), color.getBlue());
	}

	protected EClass eStaticClass() {
		return DCPackage.Literals.COLOR;
	}

	@Override
	public int getRed() {
		return red;
	}

	@Override
	public void setRed(int newRed) {
		int oldRed = red;
		// The change is announced with both values before the field is assigned.
		notifyIntChange(DCPackage.COLOR__RED, oldRed, newRed);
		red = newRed;
	}

	@Override
	public int getGreen() {
		return green;
	}

	@Override
	public void setGreen(int newGreen) {
		int oldGreen = green;
		notifyIntChange(DCPackage.COLOR__GREEN, oldGreen, newGreen);
		green = newGreen;
	}

	@Override
	public int getBlue() {
		return blue;
	}

	@Override
	public void setBlue(int newBlue) {
		int oldBlue = blue;
		notifyIntChange(DCPackage.COLOR__BLUE, oldBlue, newBlue);
		blue = newBlue;
	}

	@Override
	public boolean validateColor(DiagnosticChain diagnostics, Map<Object, Object> context) {
		if (!isValidRgb(this)) {
			if (diagnostics != null) {
				// Error code 1 under the valid_rgb invariant; with a null chain, only the false
				// result reports the failure.
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "net.dalvavo.dd.dc", 1,
						EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { "valid_rgb",
								EObjectValidator.getObjectLabel(this, context) }), new Object[] { this }));
			}
			return false;
		}
		return true;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DCPackage.COLOR__RED:
			return getRed();
		case DCPackage.COLOR__GREEN:
			return getGreen();
		case DCPackage.COLOR__BLUE:
			return getBlue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DCPackage.COLOR__RED:
			setRed(((Integer) newValue).intValue());
			return;
		case DCPackage.COLOR__GREEN:
			setGreen(((Integer) newValue).intValue());
			return;
		case DCPackage.COLOR__BLUE:
			setBlue(((Integer) newValue).intValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DCPackage.COLOR__RED:
			setRed(redDefault);
			return;
		case DCPackage.COLOR__GREEN:
			setGreen(greenDefault);
			return;
		case DCPackage.COLOR__BLUE:
			setBlue(blueDefault);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DCPackage.COLOR__RED:
			// A component counts as set only when it differs from 0, so one explicitly set to 0
			// reads as unset.
			return red != redDefault;
		case DCPackage.COLOR__GREEN:
			return green != greenDefault;
		case DCPackage.COLOR__BLUE:
			return blue != blueDefault;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		case DCPackage.COLOR___VALIDATE:
			// The validate operation expects the arguments list as (DiagnosticChain, Map).
			return validateColor((DiagnosticChain) arguments.get(0), (Map<Object, Object>) arguments.get(1));
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (red: ");
		result.append(red);
		result.append(", green: ");
		result.append(green);
		result.append(", blue: ");
		result.append(blue);
		result.append(')');
		return result.toString();
	}

	public boolean isValueType() {
		return true;
	}

	public boolean valueEquals(Object object) {
		if (object == this) return true;
		if (!(object instanceof Color)) return false;
		Color that = (Color) object;
		if (this.red != that.getRed()) return false;
		if (this.green != that.getGreen()) return false;
		if (this.blue != that.getBlue()) return false;
		return true;
	}

	public int valueHashCode() {
		// Packing keeps the hash consistent with valueEquals; components outside 0 to 255 wrap, so
		// red 256 and red 0 collide but still compare unequal.
		return packRgb(red, green, blue);
	}

	// Copies the other color into this one when this object takes merges, otherwise keeps whichever is equal.
	public <T extends EObject> T merge(T other) {
		// The casts below rely on both objects having the same EClass; the assertion only runs
		// when assertions are enabled.
		assert other.eClass() == eClass();
		if (isMergeTarget()) {
			Color theOther = (Color) other;
			setRed(theOther.getRed());
			setGreen(theOther.getGreen());
			setBlue(theOther.getBlue());
			return (T) this;
		} else {
			// When values match, this instance is returned rather than the other, so callers keep
			// the existing object; neither object is changed in this branch.
			if (valueEquals(other)) return (T) this;
			return other;
		}
	}

	public static Color fromString(String color) {
		try {
			// Integer.decode accepts decimal, 0x and # hex forms, so "#FF0000" gives 0xFF0000 and
			// red 255; text that fails to parse falls through to a case-insensitive name lookup.
			return new ColorImpl(Integer.decode(color).intValue());
		} catch (NumberFormatException exception) {}
		Color staticColor = ColorTable.getColor(ColorTable.findKnownColor(color));
		// Returns a new copy so callers can change it without touching the shared table entry; an
		// unknown name gives null.
		return staticColor == null ? null : new ColorImpl(staticColor);
	}

	public static String toHexString(Color color) {
		int red = color.getRed();
		int green = color.getGreen();
		int blue = color.getBlue();
		char[] result = new char[7];
		result[0] = '#';
		// Each component gives two lowercase hex digits from its low byte, so 255, 128, 0 becomes
		// "#ff8000".
		result[1] = Character.forDigit((red >>> 4) & 0xF, 16);
		result[2] = Character.forDigit((red >>> 0) & 0xF, 16);
		result[3] = Character.forDigit((green >>> 4) & 0xF, 16);
		result[4] = Character.forDigit((green >>> 0) & 0xF, 16);
		result[5] = Character.forDigit((blue >>> 4) & 0xF, 16);
		result[6] = Character.forDigit((blue >>> 0) & 0xF, 16);
		return new String(result);
	}

	public static int packColor(Color color) {
		return packRgb(color.getRed(), color.getGreen(), color.getBlue());
	}

	public static int packRgb(int red, int green, int blue) {
		// Each component is masked to 8 bits first, so 256 packs as 0 and -1 packs as 255.
		return ((red & 0xFF) << 16) | ((green & 0xFF) << 8) | (blue & 0xFF);
	}

	public static boolean isValidRgb(Color color) {
		// ORing the components lets one mask test all three: any bit above the low byte, including
		// the sign bit of a negative value, makes the color invalid, so red 256 (0x100) fails.
		return (((color.getRed() | color.getGreen() | color.getBlue()) & ~0xFF) == 0);
	}
}
