/*
 * Declares an elliptical arc as a path command that adds no members of its own.
 */
package net.dalvavo.dd.dg;

public interface EllipticalArcTo extends PathCommand {
}
