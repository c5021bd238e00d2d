/*
 * A marked element built from a list of points, contained by PolylineImpl.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Point;

import org.eclipse.emf.common.util.EList;

public interface Polyline extends MarkedElement {
	EList<Point> getPoints();

}
