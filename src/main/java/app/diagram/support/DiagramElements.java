/*
 * Static helpers for diagram elements: finding the elements and edges that point at a model object
 * or node, walking element trees, and reading or replacing the model objects an element refers to.
 * Reverse lookups go through InverseReferences.DEFAULT with the DIAGRAM_ELEMENT__MODEL_ELEMENT,
 * EDGE__SOURCE and EDGE__TARGET features, and each is offered as an Iterable, a Stream and an
 * Iterator. The model lookups treat the first referenced element, optionally the first of a given
 * type, as the element's model.
 */
package app.diagram.support;

import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.emf.common.ecore.EcoreHierarchy;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DiagramElements {
	
	public static Iterable<DiagramElement> elementsOf(EObject model) {
		return InverseReferences.DEFAULT.referrers(model, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENT);
	}
	
	public static <E extends DiagramElement> Iterable<E> elementsOf(EObject model, Class<E> elementType) {
		return InverseReferences.DEFAULT.referrersOfType(model, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENT, elementType);
	}
	
	/**
	 * A lazy filtering view, so the containment test runs as elements are iterated;
	 * EcoreUtil.isAncestor counts ancestor itself, so ancestor is included when it refers to
	 * model.
	 */
	public static <E extends DiagramElement> Iterable<E> descendantsOf(EObject model, DiagramElement ancestor, Class<E> elementType) {
		return Iterables.filter(elementsOf(model, elementType), e -> EcoreUtil.isAncestor(ancestor, e));
	}
	
	public static Stream<DiagramElement> elementStream(EObject model) {
		return InverseReferences.DEFAULT.referrerStream(model, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENT);
	}
	
	public static <E extends DiagramElement> Stream<E> elementStream(EObject model, Class<E> elementType) {
		return InverseReferences.DEFAULT.referrerStreamOfType(model, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENT, elementType);
	}
	
	public static <E extends DiagramElement> Stream<E> descendantStream(EObject model, DiagramElement ancestor, Class<E> elementType) {
		return elementStream(model, elementType).filter(e -> EcoreUtil.isAncestor(ancestor, e));
	}
	
	public static Iterator<DiagramElement> elementIterator(EObject model) {
		return InverseReferences.DEFAULT.referrerIterator(model, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENT);
	}
	
	public static <E extends DiagramElement> Iterator<E> elementIterator(EObject model, Class<E> elementType) {
		return InverseReferences.DEFAULT.referrerIteratorOfType(model, DIPackage.Literals.DIAGRAM_ELEMENT__MODEL_ELEMENT, elementType);
	}
	
	public static <E extends DiagramElement> Iterator<E> descendantIterator(EObject model, DiagramElement ancestor, Class<E> elementType) {
		return Iterators.filter(elementIterator(model, elementType), e -> EcoreUtil.isAncestor(ancestor, e));
	}
	
	/**
	 * Incoming edges come first, then outgoing; an edge whose source and target are both node
	 * appears twice.
	 */
	public static Iterable<Edge> edgesOf(DiagramElement node) {
		return Iterables.concat(incomingEdges(node), outgoingEdges(node));
	}
	
	public static Stream<Edge> edgeStreamOf(DiagramElement node) {
		return Stream.concat(incomingEdgeStream(node), outgoingEdgeStream(node));
	}
	
	public static Iterator<Edge> edgeIteratorOf(DiagramElement node) {
		return Iterators.concat(incomingEdgeIterator(node), outgoingEdgeIterator(node));
	}
	
	/**
	 * Outgoing means node is the edge's source, found as the edges that refer to node through
	 * EDGE__SOURCE; incoming uses EDGE__TARGET the same way.
	 */
	public static Iterable<Edge> outgoingEdges(DiagramElement node) {
		return InverseReferences.DEFAULT.referrers(node, DIPackage.Literals.EDGE__SOURCE);
	}
	
	public static Iterable<Edge> incomingEdges(DiagramElement node) {
		return InverseReferences.DEFAULT.referrers(node, DIPackage.Literals.EDGE__TARGET);
	}
	
	public static Stream<Edge> outgoingEdgeStream(DiagramElement node) {
		return InverseReferences.DEFAULT.referrerStream(node, DIPackage.Literals.EDGE__SOURCE);
	}
	
	public static Stream<Edge> incomingEdgeStream(DiagramElement node) {
		return InverseReferences.DEFAULT.referrerStream(node, DIPackage.Literals.EDGE__TARGET);
	}
	
	public static Iterator<Edge> outgoingEdgeIterator(DiagramElement node) {
		return InverseReferences.DEFAULT.referrerIterator(node, DIPackage.Literals.EDGE__SOURCE);
	}
	
	public static Iterator<Edge> incomingEdgeIterator(DiagramElement node) {
		return InverseReferences.DEFAULT.referrerIterator(node, DIPackage.Literals.EDGE__TARGET);
	}
	
	/**
	 * Generate Predicate that can be used to pick up DiagramElements 
	 * that are of the kind of elementEClass and which are refering modelEClass.
	 */
	public static Predicate<? super DiagramElement> elementAndModelPredicate(EClass elementEClass, EClass modelEClass) {
		// The classes are checked here so that a null fails when the predicate is built, not on
		// its first test.
		Objects.requireNonNull(elementEClass, "elementEClass");
		Objects.requireNonNull(modelEClass, "modelEClass");
		
		return de -> matchesElementAndModel(de, elementEClass, modelEClass);
	}
	
	/**
	 * Similar to {@link #elementAndModelPredicate(EClass, EClass)}. 
	 * That's permit one-off check.
	 */
	public static boolean matchesElementAndModel(DiagramElement de, EClass elementEClass, EClass modelEClass) {
		Objects.requireNonNull(de, "diagramElement");
		Objects.requireNonNull(elementEClass, "elementEClass");
		Objects.requireNonNull(modelEClass, "modelEClass");
		
		// Both conditions must hold: de is an instance of elementEClass, subclasses included, and
		// at least one referenced element is an instance of modelEClass; an element with no
		// references never matches.
		return elementEClass.isInstance(de) && de.getReferencedElements().stream().anyMatch(modelEClass::isInstance);
	}
	
	/**
	 * Return Iterable that can traverse the descendants of elements.
	 */
	public static Iterable<DiagramElement> treeElements(DiagramElement diagramElement) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		// Each call of iterator() starts a fresh walk, so the Iterable can be looped over more
		// than once; the root itself is not yielded.
		return () -> treeIterator(diagramElement);
	}
	
	/**
	 * Similar to {@link #treeElements(DiagramElement)} but this return Stream. 
	 */
	public static Stream<DiagramElement> treeStream(DiagramElement diagramElement) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		// Unlike treeElements, the iterator is created once here, so the stream covers a single
		// walk.
		return IteratorStreams.stream(treeIterator(diagramElement));
	}
	
	public static TreeIterator<DiagramElement> treeIterator(DiagramElement diagramElement) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		return new DiagramElementTreeIterator(diagramElement, false); // don't include root
	}
	
	/** 
	 * Give connected EObject that the diagram elements is mapping to.
	 * If there is more than one, the first one is returned.
	 */
	private static Optional<EObject> findModel(DiagramElement diagramElement) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		
		// Checked first because get(0) on an empty list would throw.
		if (diagramElement.getReferencedElements().isEmpty()) {
			return Optional.empty();
		}
		// Return first one even if there are more
		return Optional.of(diagramElement.getReferencedElements().get(0));
	}
	
	public static EObject model(DiagramElement diagramElement) {
		// Returns null when the element refers to nothing, so callers must check the result or
		// call hasModel first.
		return findModel(diagramElement).orElse(null);
	}
	
	public static boolean hasModel(DiagramElement diagramElement) {
		return findModel(diagramElement).isPresent();
	}
	
	public static void ifModel(DiagramElement diagramElement, Consumer<EObject> consumer) {
		// The consumer is checked even when there is no model, so a null consumer always fails.
		Objects.requireNonNull(consumer, "consumer");
		
		findModel(diagramElement).ifPresent(consumer);
	}
	
	public static <R> R mapModel(DiagramElement diagramElement, Function<EObject, R> mapper) {
		// Gives null when there is no model; the mapper is not called in that case.
		return mapModel(diagramElement, mapper, null);
	}
	
	public static <R> R mapModel(DiagramElement diagramElement, Function<EObject, R> mapper, R defaultValue) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		Objects.requireNonNull(mapper, "mapper");
		
		// If the mapper itself returns null, Optional.map yields empty, so defaultValue is
		// returned then too.
		return findModel(diagramElement).map(mapper).orElse(defaultValue);
	}
	
	private static <T> Optional<T> findModelOfType(DiagramElement diagramElement, Class<T> modelClass) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		
		return TypedStreams.ofType(diagramElement.getReferencedElements(), modelClass).findFirst();
	}
	
	public static <T> T modelOfType(DiagramElement diagramElement, Class<T> modelClass) {
		return findModelOfType(diagramElement, modelClass).orElse(null);
	}
	
	public static boolean hasModelOfType(DiagramElement diagramElement, Class<?> modelClass) {
		return findModelOfType(diagramElement, modelClass).isPresent();
	}
	
	public static <T> void ifModelOfType(DiagramElement diagramElement, Class<T> modelClass, Consumer<T> consumer) {
		Objects.requireNonNull(consumer, "consumer");
		
		findModelOfType(diagramElement, modelClass).ifPresent(consumer);
	}
	
	public static <T, R> R mapModelOfType(DiagramElement diagramElement, Class<T> modelClass, Function<T, R> mapper) {
		return mapModelOfType(diagramElement, modelClass, mapper, null);
	}
	
	public static <T, R> R mapModelOfType(DiagramElement diagramElement, Class<T> modelClass, Function<T, R> mapper, R defaultValue) {
		// The mapper is checked before the element; a null diagramElement is then rejected inside
		// findModelOfType.
		Objects.requireNonNull(mapper, "mapper");
		
		return findModelOfType(diagramElement, modelClass).map(mapper).orElse(defaultValue);
	}
	
	/** 
	 * Reset refering model element to the element specified.
	 * This removes all existing connected EObject.
	 */
	public static void setModel(DiagramElement diagramElement, EObject modelElement) {
		Objects.requireNonNull(diagramElement, "diagramElement");
		Objects.requireNonNull(modelElement, "modelElement");
		
		// The existing reference list is updated in place rather than replaced, so afterwards it
		// holds only modelElement.
		ECollections.setEList(diagramElement.getReferencedElements(), Collections.singletonList(modelElement));
	}
	
	public static DiagramElement commonAncestor(DiagramElement diagramElement1, DiagramElement diagramElement2) {
		// Ancestry here follows owner and owned elements through ContainmentAdapter, not EMF
		// containment, and the result is cast back to DiagramElement.
		return (DiagramElement) EcoreHierarchy.commonAncestor(ContainmentAdapter.INSTANCE, diagramElement1, diagramElement2);
	}
	
	/**
	 * Navigator over the owner/owned-element hierarchy; both methods cast their argument, so only
	 * DiagramElements may be passed in.
	 */
	static class ContainmentAdapter implements EcoreHierarchy.Navigator {
		public static ContainmentAdapter INSTANCE = new ContainmentAdapter();
		
		@Override
		public List<? extends EObject> childrenOf(EObject eObject) {
			return ((DiagramElement)eObject).getOwnedElements();
		}
		
		@Override
		public EObject parentOf(EObject eObject) {
			return ((DiagramElement)eObject).getOwnerElement();
		}
	}
	
	/**
	 * The function accepts any object; objects that are not diagram elements, and elements with no
	 * referenced element of modelClass, map to null.
	 */
	public static <T extends EObject> Function<Object, T> modelCastFunction(Class<T> modelClass) {
		Objects.requireNonNull(modelClass, "type");
		
		return e -> {
			if (e instanceof DiagramElement de) {
				// Referenced elements are scanned in list order and the first instance of
				// modelClass wins.
				for (EObject elem: de.getReferencedElements()) {
					if (modelClass.isInstance(elem)) {
						return modelClass.cast(elem);
					}
				}
			}
			return null;
		};
	}
	
	/**
	 * Return true if diagramElement itself or one of its ancestors
	 * is contained in selectedDiagramElements.
	 */
	public static boolean containsSelfOrAncestor(Collection<?> selectedDiagramElements, DiagramElement diagramElement) {
		// Climbs through owner elements until null; with R owning A owning B and the collection
		// {R}, B checks B, A, then R and returns true. A null diagramElement gives false.
		DiagramElement de = diagramElement;
		while(de != null) {
			if(selectedDiagramElements.contains(de)) return true;
			de = de.getOwnerElement();
		}
		return false;
	}
	
}
