/*
 * Base for drawable elements: each has a group, lists of styles, local styles and transforms, and
 * a clip path.
 */
package net.dalvavo.dd.dg;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;

public interface GraphicalElement extends EModelElement {
	Group getGroup();
	void setGroup(Group value);
	
	EList<Style> getStyles();
	EList<Style> getLocalStyles();
	EList<Transform> getTransforms();

	ClipPath getClipPath();
	void setClipPath(ClipPath value);

}
