/*
 * Base of the path commands, each carrying a relative flag.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.emf.common.ecore.ExtendedEObject;

public interface PathCommand extends ExtendedEObject {
	boolean isRelative();
	void setRelative(boolean value);

}
