/*
 * A marked element whose shape is an ordered list of path commands.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.common.util.EList;

public interface Path extends MarkedElement {
	EList<PathCommand> getCommands();

}
