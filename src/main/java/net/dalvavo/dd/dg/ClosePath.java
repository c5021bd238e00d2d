/*
 * A path command that adds nothing to the inherited relative flag.
 */
package net.dalvavo.dd.dg;

public interface ClosePath extends PathCommand {
}
