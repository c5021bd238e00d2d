/*
 * A transform holding separate x and y angles.
 */
package net.dalvavo.dd.dg;

public interface Skew extends Transform {
	double getAngleX();
	void setAngleX(double value);

	double getAngleY();
	void setAngleY(double value);

}
