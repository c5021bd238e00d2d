/*
 * A graphical element with bounds and a corner radius.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Bounds;

public interface Rectangle extends GraphicalElement {
	Bounds getBounds();
	void setBounds(Bounds value);
	
	double getCornerRadius();
	void setCornerRadius(double value);

}
