package net.dalvavo.diagram.graph.impl;

import app.diagram.dc.ModelSupport;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Transform;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An implementation of the model object '<em><b>Transform</b></em>'.
 */
public class TransformImpl extends ModelSupport.ValueObject implements Transform {
	public TransformImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.TRANSFORM;
	}

	@Override
	public boolean isValueType() {
		// This type has no parameters, so it is compared by value; RotateImpl overrides this.
		return true;
	}

	@Override
	public boolean valueEquals(Object otherObj) {
		if (otherObj == this)
			return true;
		// There are no features here, so any Transform matches, whatever its subclass.
		if (!(otherObj instanceof Transform))
			return false;
		
		return true;
	}

	@Override
	public int valueHashCode() {
		// Always 0, in step with valueEquals treating all Transforms alike.
		return 0;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends EObject> T merge(final T otherObject) {
		assert otherObject.eClass() == eClass();
		// A merge target always keeps itself.
		if (isMergeTarget())
			return (T) this;
		
		if (valueEquals(otherObject))
			return (T) this;
		return otherObject;
	}

} //TransformImpl
