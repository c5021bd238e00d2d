/*
 * A graphical element that can carry start, mid and end markers.
 */
package net.dalvavo.dd.dg;

public interface MarkedElement extends GraphicalElement {
	Marker getStartMarker();
	void setStartMarker(Marker value);
	
	Marker getMidMarker();
	void setMidMarker(Marker value);
	
	Marker getEndMarker();
	void setEndMarker(Marker value);

}
