package net.dalvavo.diagram.graph.impl;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.EllipticalArcTo;

import org.eclipse.emf.ecore.EClass;

/**
 * An elliptical arc command, which has no features beyond the relative flag.
 */
public class EllipticalArcToImpl extends RelativePathCommand implements EllipticalArcTo {
	public EllipticalArcToImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DGPackage.Literals.ELLIPTICAL_ARC_TO;
	}

	@Override
	public boolean valueEquals(Object object) {
		// Only another elliptical arc with the same flag is equal.
		return object instanceof EllipticalArcTo && super.valueEquals(object);
	}
}
