package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Ellipse;

import org.eclipse.emf.ecore.EClass;

/**
 * An ellipse, which has no features of its own.
 */
public class EllipseImpl extends GraphicalElementImpl implements Ellipse {
	public EllipseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.ELLIPSE;
	}

}
