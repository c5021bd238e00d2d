/*
 * A path command that carries one point, shaped like LineTo.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

public interface MoveTo extends PathCommand {
	Point getPoint();
	void setPoint(Point value);

}
