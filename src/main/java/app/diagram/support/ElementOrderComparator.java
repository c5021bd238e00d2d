/*
 * Orders diagram elements by their place in the owner/owned-element tree by giving
 * EcoreComparators.byHierarchy a navigator over that tree; other objects have no parent, children
 * or containing feature here.
 */
package app.diagram.support;

import java.util.Comparator;
import java.util.List;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.emf.common.ecore.EcoreComparators;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ElementOrderComparator extends EcoreComparators.HierarchyOrder {
	/**
	 * Comparator of diagram elements built on the ordering of this class.
	 */
	public static Comparator<DiagramElement> order = EcoreComparators.byHierarchy(new ElementOrderComparator());
	
	@Override
	public EObject parentOf(EObject self) {
		return (self instanceof DiagramElement de)? de.getOwnerElement(): null;
	}
	
	@Override
	public List<? extends EObject> childrenOf(EObject self) {
		return (self instanceof DiagramElement de)? de.getOwnedElements() : ECollections.emptyEList();
	}
	
	@Override
	public EStructuralFeature containingFeature(EObject self, EObject child) {
		return (child instanceof DiagramElement)? DIPackage.Literals.DIAGRAM_ELEMENT__OWNED_ELEMENT: null;
	}
	
	@Override
	public int compareChildren(EObject self, EObject o1, EObject o2) {
		// Scans self's owned elements in order, and whichever of o1 or o2 is met first sets the
		// result: 1 for o1, -1 for o2. It is 0 when self is not a DiagramElement or owns neither.
		if(self instanceof DiagramElement de) {
			for(var oe: de.getOwnedElements()) {
				if(oe == o1) return 1;
				if(oe == o2) return -1;
			}
		}
		return 0;
	}
}
