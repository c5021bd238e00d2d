/*
 * Builds, once at class load, tables that map KnownColor literals to colors by name, by packed RGB
 * and by literal value. Each color comes from the #RRGGBB text in the literal's GenModel
 * documentation. Literals with no documentation, or with no such text in it, get no entry.
 */
package net.dalvavo.dd.dc.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dc.KnownColor;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EEnumLiteral;

class ColorTable {
	static final Map<String, KnownColor> colorsByName = new HashMap<String, KnownColor>();
	static final Map<Integer, KnownColor> colorsByRgb = new HashMap<Integer, KnownColor>();
	static final Color[] colors;

	// Builds the lookup tables from the #RRGGBB value found in each KnownColor literal's documentation.
	static {
		List<Color> theColors = new ArrayList<Color>();
		Pattern rgbPattern = Pattern.compile("#[0-9A-Fa-f]{6}");
		for (Iterator<EEnumLiteral> allLiterals = DCPackage.Literals.KNOWN_COLOR.getELiterals().iterator(); allLiterals
				.hasNext();) {
			EEnumLiteral literal = allLiterals.next();
			EAnnotation documentation = literal.getEAnnotation("http://www.eclipse.org/emf/2002/GenModel");
			if (documentation != null) {
				String value = documentation.getDetails().get("documentation");
				if (value != null) {
					Matcher matcher = rgbPattern.matcher(value);
					if (matcher.find()) {
						// Drops the '#' and parses the six digits in base 16, so "#FF8000" gives
						// 0xFF8000.
						int rgb = Integer.parseInt(matcher.group().substring(1), 16);
						ColorImpl staticColor = new ColorImpl(rgb);
						KnownColor knownColor = (KnownColor) literal.getInstance();
						// Lowercased keys make findKnownColor case-insensitive.
						colorsByName.put(knownColor.getName().toLowerCase(), knownColor);
						// If two literals share an RGB value, the later one replaces the earlier
						// here.
						colorsByRgb.put(ColorImpl.packColor(staticColor), knownColor);
						// The literal's value is used as the index, which is what getColor reads
						// back.
						theColors.add(literal.getValue(), staticColor);
					}
				}
			}
		}
		colors = theColors.toArray(new Color[theColors.size()]);
	}

	static Color getColor(KnownColor knownColor) {
		if (knownColor != null) {
			int value = knownColor.getValue();
			// A value outside the array gives null instead of an exception.
			if (0 <= value && value < colors.length) {
				return colors[value];
			}
		}
		return null;
	}

	static KnownColor getKnownColor(Color color) {
		if (color != null) {
			return colorsByRgb.get(ColorImpl.packColor(color));
		}
		return null;
	}

	static KnownColor findKnownColor(String knownColor) {
		if (knownColor != null) {
			return colorsByName.get(knownColor.toLowerCase());
		}
		return null;
	}
}
