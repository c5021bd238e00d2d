/*
 * A graphical element that holds a list of other graphical elements.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.common.util.EList;

public interface Group extends GraphicalElement {
	EList<GraphicalElement> getElements();

}
