/*
 * A graphical element type that adds no features or invariants of its own.
 */
package net.dalvavo.dd.dg;

public interface Circle extends GraphicalElement {
}
