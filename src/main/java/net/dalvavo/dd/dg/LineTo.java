/*
 * A path command that carries one point, with its relative flag.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

public interface LineTo extends PathCommand {
	Point getPoint();
	void setPoint(Point value);

}
