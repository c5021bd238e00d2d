/*
 * A graphical element holding a text string, its bounds and an alignment kind.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.AlignmentKind;
import net.dalvavo.dd.dc.Bounds;

public interface Text extends GraphicalElement {
	String getText();
	void setText(String value);
	
	Bounds getBounds();
	void setBounds(Bounds value);
	
	AlignmentKind getAlignment();
	void setAlignment(AlignmentKind value);

}
