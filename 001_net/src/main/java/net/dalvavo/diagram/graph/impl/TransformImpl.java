package net.dalvavo.diagram.graph.impl;

import base.EObjectSupport;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Transform;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Transform</b></em>'.
 */
public class TransformImpl extends EObjectSupport.BaseEObjectImpl implements Transform {
	protected TransformImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.TRANSFORM;
	}

	@Override
	public boolean isIdentity() {
		// This type has no parameters, so it counts as identity, and RotateImpl overrides this.
		return true;
	}

	@Override
	public boolean matches(Object otherObj) {
		if (otherObj == this)
			return true;
		// There are no features here, so any Transform matches, whatever its subclass.
		if (!(otherObj instanceof Transform))
			return false;
		
		return true;
	}

	@Override
	public int computeHash() {
		// Always 0, in step with matches treating all Transforms alike.
		int h = 0;
		
		return h;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T mergeFrom(final T otherObject) {
		assert otherObject.eClass() == eClass();
		// A merge target always keeps itself.
		if (isMergeTarget())
			return (T) this;
		
		if (matches(otherObject))
			return (T) this;
		return otherObject;
	}

} //TransformImpl
