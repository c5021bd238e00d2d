package net.dalvavo.dd.dg;

/**
 * A group that clips the element that contains it.
 */
public interface ClipPath extends Group {
	GraphicalElement getElement();
	void setElement(GraphicalElement value);
}
