/*
 * A transform holding an angle and a center point.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

public interface Rotate extends Transform {
	double getAngle();
	void setAngle(double value);
	
	Point getCenter();
	void setCenter(Point value);

}
