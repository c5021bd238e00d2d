/*
 * A path command holding two control points and an end point, each a contained DC point.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

public interface CubicCurveTo extends PathCommand {
	Point getControlPoint1();
	void setControlPoint1(Point value);

	Point getControlPoint2();
	void setControlPoint2(Point value);

	/**
	 * The end point of the curve.
	 */
	Point getPoint();
	void setPoint(Point value);
}
