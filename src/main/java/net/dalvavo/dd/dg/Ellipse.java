/*
 * Declares an ellipse as a graphical element that adds no features of its own.
 */
package net.dalvavo.dd.dg;

public interface Ellipse extends GraphicalElement {
}
