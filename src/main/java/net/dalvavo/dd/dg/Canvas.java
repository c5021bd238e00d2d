package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Color;

import org.eclipse.emf.common.util.EList;

/**
 * The root group of a drawing, which also holds its markers, styles and fills.
 */
public interface Canvas extends Group {
	Fill getFill();
	void setFill(Fill value);

	Color getColor();
	void setColor(Color value);

	EList<Marker> getMarkers();

	EList<Style> getStyles2();

	EList<Fill> getFills();
}
