/*
 * A fill made of one graphical element as content, placed within bounds.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Bounds;

public interface Pattern extends Fill {
	Bounds getBounds();
	void setBounds(Bounds value);
	
	GraphicalElement getContent();
	void setContent(GraphicalElement value);

}
