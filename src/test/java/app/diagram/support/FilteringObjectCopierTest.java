/*
 * Checks that FilteringObjectCopier copies a diagram tree of a caller-defined language while
 * dropping every style. The language is built statically from three classes derived from DI's
 * Diagram, Shape and Style, plus a boxes containment reference. Its factory makes the matching
 * Java class and sets its EClass, so EcoreUtil.create yields Frame, Box and Look objects. The test
 * fills a frame with two boxes and styles, copies it into a source-to-copy map and inspects the
 * copy.
 */
package app.diagram.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.dd.di.Style;
import net.dalvavo.dd.di.impl.DiagramElementImpl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.jupiter.api.Test;

/**
 * A diagram language as a caller would define one on DI: a frame is a diagram that contains its
 * boxes, each a shape; a look is a style. Its classes keep DI's features and the frame's boxes in
 * EMF's dynamic settings.
 */
class FilteringObjectCopierTest {
	private static final EcoreFactory ECORE = EcoreFactory.eINSTANCE;
	/**
	 * Declared before the class constants because static fields are set in textual order and
	 * languageClass adds each class to this package.
	 */
	private static final EPackage LANGUAGE = ECORE.createEPackage();
	private static final EClass FRAME = languageClass("Frame", DIPackage.Literals.DIAGRAM_ECLASS);
	private static final EClass BOX = languageClass("Box", DIPackage.Literals.SHAPE_ECLASS);
	private static final EClass LOOK = languageClass("Look", DIPackage.Literals.STYLE_ECLASS);
	/**
	 * Many-valued containment from Frame to Box, added to FRAME in the static block.
	 */
	private static final EReference BOXES = ECORE.createEReference();

	static {
		LANGUAGE.setNsURI("urn:test:frames");
		BOXES.setName("boxes");
		BOXES.setEType(BOX);
		BOXES.setContainment(true);
		BOXES.setUpperBound(-1);
		FRAME.getEStructuralFeatures().add(BOXES);
		// EcoreUtil.create asks the class's package for its factory, so this factory decides the
		// Java type of every object of the language.
		LANGUAGE.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				// Any class other than Look and Frame, including Box, gets a Box.
				EObject object = eClass == LOOK ? new Look() : eClass == FRAME ? new Frame() : new Box();
				((InternalEObject) object).eSetClass(eClass);
				return object;
			}
		});
	}

	/**
	 * Makes a named class with one DI supertype and adds it to LANGUAGE.
	 */
	private static EClass languageClass(String name, EClass diClass) {
		EClass eClass = ECORE.createEClass();
		eClass.setName(name);
		eClass.getESuperTypes().add(diClass);
		LANGUAGE.getEClassifiers().add(eClass);
		return eClass;
	}

	static class Look extends EModelElementImpl implements Style {
		@Override
		protected EClass eStaticClass() {
			return DIPackage.Literals.STYLE_ECLASS;
		}
	}

	static class Box extends DiagramElementImpl implements Shape {
		/**
		 * Bounds have no field here; they live in the reflective settings under DI's bounds
		 * feature.
		 */
		public Bounds getBounds() {
			return (Bounds) eGet(DIPackage.Literals.SHAPE__BOUNDS);
		}

		public void setBounds(Bounds value) {
			eSet(DIPackage.Literals.SHAPE__BOUNDS, value);
		}
	}

	static class Frame extends Box implements Diagram {
		public String getName() {
			return (String) eGet(DIPackage.Literals.DIAGRAM__NAME);
		}

		public void setName(String value) {
			eSet(DIPackage.Literals.DIAGRAM__NAME, value);
		}

		public String getDocumentation() {
			return (String) eGet(DIPackage.Literals.DIAGRAM__DOCUMENTATION);
		}

		public void setDocumentation(String value) {
			eSet(DIPackage.Literals.DIAGRAM__DOCUMENTATION, value);
		}

		public double getResolution() {
			return (Double) eGet(DIPackage.Literals.DIAGRAM__RESOLUTION);
		}

		public void setResolution(double value) {
			eSet(DIPackage.Literals.DIAGRAM__RESOLUTION, value);
		}

		@SuppressWarnings("unchecked")
		EList<Box> boxes() {
			return (EList<Box>) eGet(BOXES);
		}
	}

	@Test
	void copyOfADiagramTreeLeavesItsStylesOut() {
		Frame frame = (Frame) EcoreUtil.create(FRAME);
		frame.setName("Main");
		frame.setResolution(72);
		frame.setLocalStyle((Style) EcoreUtil.create(LOOK));
		Box first = (Box) EcoreUtil.create(BOX);
		first.setBounds(DCFactory.eINSTANCE.createBounds(1, 2, 30, 40));
		first.setLocalStyle((Style) EcoreUtil.create(LOOK));
		Box second = (Box) EcoreUtil.create(BOX);
		frame.boxes().addAll(List.of(first, second));

		Map<Object, Object> map = new HashMap<>();
		// copy fills the map with each source object against its copy; the frame's copy is read
		// back from it.
		new FilteringObjectCopier().copy(frame, map);
		Frame copy = (Frame) map.get(frame);

		assertEquals("Main", copy.getName());
		assertEquals(72, copy.getResolution());
		// The frame's own style is not copied, even though its other attributes are.
		assertNull(copy.getLocalStyle());
		assertEquals(2, copy.boxes().size());
		Box firstCopy = copy.boxes().get(0);
		assertNotSame(first, firstCopy);
		// The copied box is owned by the copied frame, not by the source.
		assertSame(copy, firstCopy.getOwnerElement());
		// Bounds are copied with their values: height 40, as set at creation.
		assertEquals(40, firstCopy.getBounds().getHeight());
		assertNull(firstCopy.getLocalStyle());
		// No style is left anywhere in the copied tree.
		copy.eAllContents().forEachRemaining(object -> assertFalse(object instanceof Style, object.toString()));
		// The source keeps its styles.
		assertSame(LOOK, first.getLocalStyle().eClass());
	}
}
