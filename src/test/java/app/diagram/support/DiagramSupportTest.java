/*
 * Checks the query helpers for diagram elements, edge endpoints, diagram and element ordering, and
 * the DI adapter factory against one small fixed diagram. JUnit makes a new test instance per
 * method, so each test starts from this fixture. Tests that change models or classes, such as
 * setModel or eSetClass, therefore do not affect the others. The constructor puts the model
 * package and the diagram into the same resource.
 */
package app.diagram.support;

import static app.diagram.support.TestDiagrams.own;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import app.diagram.support.TestDiagrams.Link;
import app.diagram.support.TestDiagrams.Node;
import app.diagram.support.TestDiagrams.Sheet;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;

class DiagramSupportTest {
	private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;
	
	// Model: package [A, B, T]. Diagram: n1 (A) owning n11 (A), n2 (B, T), e n1 -> n2, f n2 -> n1.
	private final EPackage model = ECORE.createEPackage();
	/**
	 * a and b are classes and t a data type, so modelOfType and the EDataType predicate can tell
	 * n2's two models apart.
	 */
	private final EClass a = ECORE.createEClass();
	private final EClass b = ECORE.createEClass();
	private final EDataType t = ECORE.createEDataType();
	private final Sheet diagram = new Sheet();
	private final Node n1 = own(diagram, new Node(), a);
	private final Node n11 = own(n1, new Node(), a);
	/**
	 * n2 lists b before t; model(n2) and oppositeModels rely on that order.
	 */
	private final Node n2 = own(diagram, new Node(), b, t);
	/**
	 * e and f are owned by the diagram after the nodes, so they come last in pre-order.
	 */
	private final Link e = own(diagram, new Link(n1, n2));
	private final Link f = own(diagram, new Link(n2, n1));
	private final Resource resource = new ResourceImpl();
	
	/**
	 * Only a gets a name, which the mapModel check reads back as "A".
	 */
	DiagramSupportTest() {
		a.setName("A");
		model.getEClassifiers().addAll(List.of(a, b, t));
		resource.getContents().addAll(List.of(model, diagram));
	}
	
	@Test
	void diagramElementsFindElementsEdgesModelsAndTrees() {
		// Hits come in tree pre-order: n1 before the n11 it owns.
		assertEquals(List.of(n1, n11), Lists.newArrayList(DiagramElements.elementsOf(a)));
		// No edge references a, so the Edge filter leaves nothing.
		assertEquals(List.of(), Lists.newArrayList(DiagramElements.elementsOf(a, Edge.class)));
		// The start element n11 is itself included when it matches.
		assertEquals(List.of(n11), Lists.newArrayList(DiagramElements.descendantsOf(a, n11, Node.class)));
		assertEquals(List.of(n2), DiagramElements.elementStream(b).toList());
		assertEquals(List.of(n1, n11), DiagramElements.descendantStream(a, diagram, Shape.class).toList());
		assertEquals(List.of(n2), Lists.newArrayList(DiagramElements.elementIterator(t, Node.class)));
		// For n1 the incoming f is listed before the outgoing e.
		assertEquals(List.of(f, e), Lists.newArrayList(DiagramElements.edgesOf(n1)));
		assertEquals(List.of(f, e), DiagramElements.edgeStreamOf(n1).toList());
		assertEquals(List.of(e), Lists.newArrayList(DiagramElements.incomingEdges(n2)));
		assertEquals(List.of(f), Lists.newArrayList(DiagramElements.outgoingEdges(n2)));
		
		// model returns the first referenced element, b; modelOfType skips to the first of the
		// asked type, t.
		assertSame(b, DiagramElements.model(n2));
		assertSame(t, DiagramElements.modelOfType(n2, EDataType.class));
		assertFalse(DiagramElements.hasModel(e));
		List<EObject> seen = new ArrayList<>();
		DiagramElements.ifModel(n1, seen::add);
		assertEquals(List.of(a), seen);
		// e references no models, so mapModel returns its default.
		assertEquals("none", DiagramElements.mapModel(e, m -> "x", "none"));
		assertEquals("A", DiagramElements.mapModel(n1, m -> ((EClass) m).getName(), "none"));
		Predicate<? super DiagramElement> shapeOfType = DiagramElements.elementAndModelPredicate(DIPackage.Literals.SHAPE_ECLASS, EcorePackage.Literals.EDATA_TYPE);
		// n2 passes through its data type t, while n1, whose only model is a class, fails.
		assertTrue(shapeOfType.test(n2));
		assertFalse(shapeOfType.test(n1));
		// setModel replaces n2's [b, t] with the single a rather than adding to them.
		DiagramElements.setModel(n2, a);
		assertEquals(List.of(a), n2.models);
		
		// The root itself is left out; the rest follow pre-order.
		assertEquals(List.of(n1, n11, n2, e, f), Lists.newArrayList(DiagramElements.treeElements(diagram)));
		assertEquals(List.of(n11), DiagramElements.treeStream(n1).toList());
		// An element counts as its own ancestor, as the second check shows.
		assertSame(diagram, DiagramElements.commonAncestor(n11, n2));
		assertSame(n1, DiagramElements.commonAncestor(n11, n1));
		// n11 matches through its ancestor n1; n2 is not among n11's ancestors.
		assertTrue(DiagramElements.containsSelfOrAncestor(Set.of(n1), n11));
		assertFalse(DiagramElements.containsSelfOrAncestor(Set.of(n2), n11));
	}
	
	@Test
	void referrersAreSoughtInTheResourceSetOrElseTheRootTree() {
		EClass elsewhere = ECORE.createEClass();
		Resource other = new ResourceImpl();
		other.getContents().add(elsewhere);
		n2.models.add(elsewhere);
		// elsewhere sits in a resource with no resource set, so n2's reference to it is not found
		// yet.
		assertEquals(List.of(), Lists.newArrayList(DiagramElements.elementsOf(elsewhere)));
		ResourceSetImpl resourceSet = new ResourceSetImpl();
		resourceSet.getResources().addAll(List.of(resource, other));
		// With both resources in one set, the search covers the other resource and finds n2.
		assertEquals(List.of(n2), Lists.newArrayList(DiagramElements.elementsOf(elsewhere)));
		
		// A diagram in no resource is searched from its root, and the null source of toX is
		// tolerated.
		Sheet loose = new Sheet();
		Node x = own(loose, new Node(), a);
		Link toX = own(loose, new Link(null, x));
		assertEquals(List.of(toX), Lists.newArrayList(DiagramElements.incomingEdges(x)));
		// A class nobody references gives an empty result.
		assertEquals(List.of(), Lists.newArrayList(DiagramElements.elementsOf(ECORE.createEClass())));
	}
	
	@Test
	void edgeEndpointsGiveTheOtherEnd() {
		assertSame(n2, EdgeEndpoints.oppositeElement(e, n1));
		// n11 is neither end of e, so there is no opposite.
		assertNull(EdgeEndpoints.oppositeElement(e, n11));
		// A self-loop gives the same element back.
		assertSame(n1, EdgeEndpoints.oppositeElement(new Link(n1, n1), n1));
		assertSame(n2, EdgeEndpoints.oppositeElementOfType(e, n1, Shape.class));
		assertNull(EdgeEndpoints.oppositeElementOfType(e, n1, Edge.class));
		// With a at the source end, the result is the target's models in order, [b, t].
		assertEquals(List.of(b, t), EdgeEndpoints.oppositeModels(e, a));
		// A missing target gives an empty list rather than failing.
		assertTrue(EdgeEndpoints.oppositeModels(new Link(n1, null), a).isEmpty());
		assertSame(t, EdgeEndpoints.oppositeModelOfType(e, a, EDataType.class));
	}
	
	@Test
	void comparatorsOrderDiagramsByClassAndNameAndElementsInPreOrder() {
		EPackage language = ECORE.createEPackage();
		language.setNsURI("urn:test");
		EClass languageDiagram = ECORE.createEClass();
		// The diagram class of a separate language package, derived from DI's Diagram.
		languageDiagram.getESuperTypes().add(DIPackage.Literals.DIAGRAM_ECLASS);
		language.getEClassifiers().add(languageDiagram);
		Sheet other = new Sheet(), second = new Sheet(), unnamed = new Sheet(), first = new Sheet();
		other.eSetClass(languageDiagram);
		other.setName("0");
		second.setName("b");
		first.setName("a");
		List<Diagram> diagrams = new ArrayList<>(List.of(other, second, unnamed, first));
		diagrams.sort(DiagramComparators.of());
		// Diagrams of DI's own class come first, ordered by name with the unnamed one after the
		// named ones; the language diagram comes last although its name "0" sorts before "a".
		assertEquals(List.of(first, second, unnamed, other), diagrams);
		
		List<DiagramElement> elements = new ArrayList<>(List.of(f, n11, e, diagram, n2, n1));
		elements.sort(ElementOrderComparator.order);
		// Pre-order over the containment tree: the diagram, each node followed by what it owns,
		// then the edges.
		assertEquals(List.of(diagram, n1, n11, n2, e, f), elements);
		Node stray = new Node();
		assertNull(DiagramElements.commonAncestor(stray, n1));
		// With no common ancestor the comparator cannot place stray and throws instead of picking
		// an order.
		assertThrows(IllegalArgumentException.class, () -> ElementOrderComparator.order.compare(stray, n1));
	}
	
	@Test
	void adapterFactoryFallsBackToSupertypeAdapters() {
		Adapter shapeAdapter = new AdapterImpl();
		Adapter modelElementAdapter = new AdapterImpl();
		// Only the shape and model element hooks are overridden; the other kinds fall back to
		// these.
		DiagramAdapterFactory factory = new DiagramAdapterFactory() {
			@Override
			public Adapter newShapeAdapter() {
				return shapeAdapter;
			}
			@Override
			public Adapter newModelElementAdapter() {
				return modelElementAdapter;
			}
		};
		assertSame(shapeAdapter, factory.createAdapter(n1));
		// The diagram gets the shape adapter, reached through its Shape supertype.
		assertSame(shapeAdapter, factory.createAdapter(diagram));
		// An edge falls through to the model element adapter.
		assertSame(modelElementAdapter, factory.createAdapter(e));
		// An EClass is not a DI object, so no adapter is made.
		assertNull(factory.createAdapter(a));
		assertTrue(factory.isFactoryForType(DIPackage.eINSTANCE));
		assertTrue(factory.isFactoryForType(n1));
		assertFalse(factory.isFactoryForType(a));
		// The DI package and n1 count as factory types here, but neither the EClass a nor the Java
		// interface Shape does.
		assertFalse(factory.isFactoryForType(Shape.class));
	}
	
	@Test
	void languageClassesSwitchThroughTheirDiSupertypeButAreNotFactoryTypes() {
		EClass languageShape = ECORE.createEClass();
		languageShape.getESuperTypes().add(DIPackage.Literals.SHAPE_ECLASS);
		ECORE.createEPackage().getEClassifiers().add(languageShape);
		// n1 now reports a language class whose package is not DI, though its supertype is DI's
		// Shape.
		n1.eSetClass(languageShape);
		Adapter shapeAdapter = new AdapterImpl();
		DiagramAdapterFactory factory = new DiagramAdapterFactory() {
			@Override
			public Adapter newShapeAdapter() {
				return shapeAdapter;
			}
		};
		// The adapter is still found through the DI supertype.
		assertSame(shapeAdapter, factory.createAdapter(n1));
		// Yet n1 no longer counts as a factory type, its class being in another package.
		assertFalse(factory.isFactoryForType(n1));
	}
	
}
