package app.diagram.support;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.dd.di.Style;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Switch over the classes of the DI package.
 * Each case falls back to the cases of the class's supertypes, then to {@link #defaultCase(EObject)}.
 */
public class DiagramSwitch<T> extends Switch<T> {
	
	/**
	 * The static field is shared by all switches and set once, on first construction.
	 */
	protected static DIPackage diPackage;

	public DiagramSwitch() {
		if (diPackage == null) {
			diPackage = DIPackage.eINSTANCE;
		}
	}

	/**
	 * Objects of classes from other packages are dispatched through their first supertype. They
	 * reach defaultCase if no supertype is in this package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == diPackage;
	}
	
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		// Case numbers are the classifier IDs of DI classes. Each chain tries the class, then its
		// supertypes, and stops at the first non-null result.
		switch (classifierID) {
		case DIPackage.DIAGRAM_ELEMENT_ECLASS: {
			var diagramElement = (DiagramElement)theEObject;
			var result = caseDiagramElement(diagramElement);
			result = result == null ? caseModelElement(diagramElement) : result;
			result = result == null ? defaultCase(theEObject) : result;
			return result;
		}
		case DIPackage.STYLE_ECLASS: {
			var style = (Style)theEObject;
			var result = caseStyle(style);
			result = result == null ? caseModelElement(style) : result;
			result = result == null ? defaultCase(theEObject) : result;
			return result;
		}
		case DIPackage.EDGE_ECLASS: {
			var edge = (Edge)theEObject;
			var result = caseEdge(edge);
			result = result == null ? caseDiagramElement(edge) : result;
			result = result == null ? caseModelElement(edge) : result;
			result = result == null ? defaultCase(theEObject) : result;
			return result;
		}
		case DIPackage.DIAGRAM_ECLASS: {
			var diagram = (Diagram)theEObject;
			var result = caseDiagram(diagram);
			// A Diagram is tried as a Shape before a DiagramElement, so a caseShape override also
			// applies to diagrams.
			result = result == null ? caseShape(diagram) : result;
			result = result == null ? caseDiagramElement(diagram) : result;
			result = result == null ? caseModelElement(diagram) : result;
			result = result == null ? defaultCase(theEObject) : result;
			return result;
		}
		case DIPackage.SHAPE_ECLASS: {
			var shape = (Shape)theEObject;
			var result = caseShape(shape);
			result = result == null ? caseDiagramElement(shape) : result;
			result = result == null ? caseModelElement(shape) : result;
			result = result == null ? defaultCase(theEObject) : result;
			return result;
		}
		// Unknown classifier IDs get only defaultCase.
		default:
			return defaultCase(theEObject);
		}
	}
	
	/**
	 * A null result means "not handled" and passes the object on to the next supertype case. Only
	 * defaultCase can give the final null.
	 */
	public T caseDiagramElement(DiagramElement object) {
		return null;
	}
	
	public T caseStyle(Style object) {
		return null;
	}
	
	public T caseEdge(Edge object) {
		return null;
	}
	
	public T caseDiagram(Diagram object) {
		return null;
	}
	
	public T caseShape(Shape object) {
		return null;
	}
	
	public T caseModelElement(EModelElement object) {
		return null;
	}
	
	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 */
	public T defaultCase(EObject object) {
		return null;
	}
	
}
