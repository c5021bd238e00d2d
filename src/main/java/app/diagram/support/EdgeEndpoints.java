package app.diagram.support;

import java.util.Objects;

import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class EdgeEndpoints {
	
	/**
	 * Get the 'opposite' element of c of the edge.
	 * Return null if c is not belong to the edge.
	 */
	public static DiagramElement oppositeElement(Edge edge, DiagramElement c) {
		// The source is checked first, so for a self-loop c's opposite is c. A null c matches a
		// missing endpoint.
		Objects.requireNonNull(edge, "edge");
		
		if (edge.getSource() == c) {
			return edge.getTarget();
		}
		if (edge.getTarget() == c) {
			return edge.getSource();
		}
		return null;
	}
	
	public static <T extends DiagramElement> T oppositeElementOfType(Edge edge, DiagramElement c, Class<T> oppositeType) {
		Objects.requireNonNull(oppositeType, "oppositeType");
		
		var opposite = oppositeElement(edge, c);
		// isInstance is false for null, so a missing opposite gives null.
		if (oppositeType.isInstance(opposite)) {
			return oppositeType.cast(opposite);
		}
		return null;
	}
	
	/**
	 * Returns list of models of the 'opposite' side element of diagram edge (line) connecting diagramElement.
	 * Return empty list if thisModelElement is not belong to the edge.
	 */
	public static EList<EObject> oppositeModels(Edge edge, EObject thisModelElement) {
		Objects.requireNonNull(edge, "edge");
		
		var sourceElement = edge.getSource();
		var targetElement = edge.getTarget();
		if (sourceElement == null || targetElement == null) { // Unexpected dangling edge
			return ECollections.emptyEList();
		}
		// The source is checked first. If thisModelElement is referenced at both ends, the
		// target's models are returned.
		if (sourceElement.getReferencedElements().contains(thisModelElement)) {
			return targetElement.getReferencedElements();
		}
		if (targetElement.getReferencedElements().contains(thisModelElement)) {
			return sourceElement.getReferencedElements();
		}
		return ECollections.emptyEList();
	}
	
	/**
	 * Gives the first opposite model of oppositeType in list order, or null if there is none.
	 */
	public static <T> T oppositeModelOfType(Edge edge, EObject thisModelElement, Class<T> oppositeType) {
		Objects.requireNonNull(oppositeType, "oppositeType");
		
		for (EObject eobj: oppositeModels(edge, thisModelElement)) {
			if (oppositeType.isInstance(eobj)) {
				return oppositeType.cast(eobj);
			}
		}
		return null;
	}
	
}
