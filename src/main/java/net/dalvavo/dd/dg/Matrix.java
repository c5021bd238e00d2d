/*
 * A transform given by six numeric coefficients, a through f, each with its own getter and setter.
 */
package net.dalvavo.dd.dg;

public interface Matrix extends Transform {
	double getA();
	void setA(double value);

	double getB();
	void setB(double value);

	double getC();
	void setC(double value);

	double getD();
	void setD(double value);

	double getE();
	void setE(double value);

	double getF();
	void setF(double value);

}
