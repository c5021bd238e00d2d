/*
 * A marked element built from a list of points.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

import org.eclipse.emf.common.util.EList;

public interface Polygon extends MarkedElement {
	EList<Point> getPoints();

}
