/*
 * Value-typed path command that closes the current subpath and carries only the relative flag from
 * RelativePathCommand. Equality, hashing and merge therefore look at that flag alone.
 */
package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.ClosePath;
import net.dalvavo.dd.dg.DGPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ClosePathImpl extends RelativePathCommand implements ClosePath {
	
	public ClosePathImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.CLOSE_PATH;
	}
	
	@Override
	public boolean isValueType() {
		return true;
	}

	// Compares by value rather than by identity.
	@Override
	public boolean valueEquals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ClosePath)) {
			return false;
		}
		
		ClosePath o = (ClosePath) obj;
		
		if (this.isRelative() != o.isRelative()) {
			return false;
		}
		
		return true;
	}

	@Override
	public int valueHashCode() {
		int hash = 0;
		int base = 31;
		
		// With hash starting at 0 the result is just the flag's hash, 1231 for true and 1237 for
		// false.
		hash += base * hash + Boolean.hashCode(isRelative());
		
		return hash;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T extends EObject> T merge(T target) {
		assert(target.eClass() == eClass());
		// A merge target copies the flag and returns itself; otherwise the result is this only
		// when the flags match, and target when they differ.
		if (isMergeTarget()) {
			setRelative(((ClosePath)target).isRelative());
			return (T)this;
		} else {
			if (valueEquals(target)) {
				return (T)this;
			} else {
				return target;
			}
		}
	}
	
} //ClosePathImpl
