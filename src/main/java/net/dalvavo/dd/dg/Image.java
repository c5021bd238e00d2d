/*
 * An image element with a reference string, bounds and a smoothing flag.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.dd.dc.Bounds;

public interface Image extends GraphicalElement {
	String getHref();
	void setHref(String value);

	Bounds getBounds();
	void setBounds(Bounds value);

	boolean isSmooth();
	void setSmooth(boolean value);

}
