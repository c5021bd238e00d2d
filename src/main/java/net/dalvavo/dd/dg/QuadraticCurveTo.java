/*
 * A path command with a control point and an end point.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

public interface QuadraticCurveTo extends PathCommand {
	Point getControlPoint();
	void setControlPoint(Point value);
	
	Point getEndPoint();
	void setEndPoint(Point value);

}
