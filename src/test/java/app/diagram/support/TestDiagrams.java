/*
 * Supplies fixture classes for the diagram tests: Node, Sheet and Link implement DI's Shape,
 * Diagram and Edge over a shared Element base that keeps referenced models and owned elements in
 * its own lists. own() builds a tree by adding an element to its owner's owned list and appending
 * its models. It returns the element, so fixtures can be declared inline.
 */
package app.diagram.support;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.dd.di.impl.DiagramElementImpl;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;

/**
 * A small diagram language for the tests, built on the abstract DI classes as a language would.
 */
public class TestDiagrams {
	
	public abstract static class Element extends DiagramElementImpl {
		/**
		 * A plain list without containment or inverse links, so one model can be listed by many
		 * elements.
		 */
		public final EList<EObject> models = new BasicEList<>();
		/**
		 * A containment list under DI's owned-element feature ID, so adding an element makes the
		 * owner its container.
		 */
		public final EList<DiagramElement> owned = new EObjectContainmentEList<>(DiagramElement.class, this, DIPackage.DIAGRAM_ELEMENT__OWNED_ELEMENT);
		
		@Override
		public EList<EObject> getReferencedElements() {
			return models;
		}
		
		@Override
		public EList<DiagramElement> getOwnedElements() {
			return owned;
		}
		
		/** The owned elements are the contents, as the language's own containment would make them. */
		@SuppressWarnings("unchecked")
		@Override
		public EList<EObject> eContents() {
			return (EList<EObject>) (EList<?>) owned;
		}
	}
	
	public static class Node extends Element implements Shape {
		@Override
		protected EClass eStaticClass() {
			// The static class decides eClass() for a Node unless eSetClass changes it, as one
			// test does.
			return DIPackage.Literals.SHAPE_ECLASS;
		}
		
		public Bounds getBounds() {
			// Nodes have no bounds: the getter gives null and the setter is ignored.
			return null;
		}
		
		public void setBounds(Bounds value) {
		}
	}
	
	public static class Sheet extends Node implements Diagram {
		private String name;
		
		@Override
		protected EClass eStaticClass() {
			return DIPackage.Literals.DIAGRAM_ECLASS;
		}
		
		public String getName() {
			return name;
		}
		
		public void setName(String value) {
			name = value;
		}
		
		public String getDocumentation() {
			return null;
		}
		
		public void setDocumentation(String value) {
		}
		
		public double getResolution() {
			// Fixed value; the setter does not change it.
			return 300;
		}
		
		public void setResolution(double value) {
		}
	}
	
	public static class Link extends Element implements Edge {
		private DiagramElement source;
		private DiagramElement target;
		
		/**
		 * Either end may be null, which lets tests check edges with a missing end.
		 */
		public Link(DiagramElement source, DiagramElement target) {
			this.source = source;
			this.target = target;
		}
		
		@Override
		protected EClass eStaticClass() {
			return DIPackage.Literals.EDGE_ECLASS;
		}
		
		public DiagramElement getSource() {
			return source;
		}
		
		public void setSource(DiagramElement value) {
			source = value;
		}
		
		public DiagramElement getTarget() {
			return target;
		}
		
		public void setTarget(DiagramElement value) {
			target = value;
		}
		
		public EList<Point> getWaypoints() {
			// No waypoints; the empty list is shared and unmodifiable.
			return ECollections.emptyEList();
		}
		
		/** Source and target are derived in DI; the language supplies their values. */
		@Override
		public Object eGet(int featureID, boolean resolve, boolean coreType) {
			switch (featureID) {
			case DIPackage.EDGE__SOURCE:
				return source;
			case DIPackage.EDGE__TARGET:
				return target;
			}
			return super.eGet(featureID, resolve, coreType);
		}
	}
	
	public static <E extends Element> E own(Element owner, E element, EObject... models) {
		// Adding to the containment list also removes the element from any former owner.
		owner.owned.add(element);
		// Models keep the given order, which tests use when they expect the first model.
		element.models.addAll(java.util.List.of(models));
		return element;
	}
	
}
