/*
 * A fill that also holds a list of gradient stops, kept in order.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.common.util.EList;

public interface Gradient extends Fill {
	EList<GradientStop> getStops();
}
