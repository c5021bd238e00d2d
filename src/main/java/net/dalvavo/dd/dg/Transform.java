/*
 * Base type for the transforms; it declares no members of its own.
 */
package net.dalvavo.dd.dg;

import net.dalvavo.emf.common.ecore.ExtendedEObject;

public interface Transform extends ExtendedEObject {

}
