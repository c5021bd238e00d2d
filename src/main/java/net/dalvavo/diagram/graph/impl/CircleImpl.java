package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.Circle;
import net.dalvavo.dd.dg.DGPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * A circle, which has no features of its own.
 */
public class CircleImpl extends GraphicalElementImpl implements Circle {
	public CircleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.CIRCLE;
	}

}
