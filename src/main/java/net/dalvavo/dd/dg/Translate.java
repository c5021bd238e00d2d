/*
 * A transform holding an x and a y value.
 */
package net.dalvavo.dd.dg;

public interface Translate extends Transform {
	double getX();
	void setX(double value);
	
	double getY();
	void setY(double value);

}
