/*
 * A marked element given by a start point and an end point.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

public interface Line extends MarkedElement {
	Point getStart();
	void setStart(Point value);

	Point getEnd();
	void setEnd(Point value);

}
