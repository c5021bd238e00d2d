/*
 * A group used as a marker, adding a size, a reference point and a canvas.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Dimension;
import net.dalvavo.dd.dc.Point;

public interface Marker extends Group {
	Dimension getSize();
	void setSize(Dimension value);
	
	Point getRefPoint();
	void setRefPoint(Point value);
	
	Canvas getCanvas();
	void setCanvas(Canvas value);

}
