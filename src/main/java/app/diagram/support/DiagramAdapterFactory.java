package app.diagram.support;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.dd.di.Style;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Adapter factory for the DI package. Every new...Adapter method here returns null, so
 * createAdapter yields null for every object until a subclass overrides the matching method.
 */
public class DiagramAdapterFactory extends AdapterFactoryImpl {
	
	protected static DIPackage diPackage;
	
	public DiagramAdapterFactory() {
		// The static field is shared by all instances and set on first construction, so
		// isFactoryForType always compares against the same package object.
		if (diPackage == null) {
			diPackage = DIPackage.eINSTANCE;
		}
	}
	
	/**
	 * Returns whether this factory is applicable for the type of the object.
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		// The package object itself counts as a type key, as well as any object whose class
		// belongs to it.
		if (object == diPackage) {
			return true;
		}
		
		// Objects whose class is in another package return false, even if they extend a DI class.
		if (object instanceof EObject) {
			EPackage ePackage = ((EObject) object).eClass().getEPackage();
			return ePackage == diPackage;
		}
		
		return false;
	}
	
	/**
	 * The switch that delegates to the <code>new...Adapter</code> methods.
	 */
	protected DiagramSwitch<Adapter> switcher = new DiagramSwitch<Adapter>() {
		public Adapter diagramElementAdapter(DiagramElement object) {
			return newDiagramElementAdapter();
		}
		
		public Adapter styleAdapter(Style object) {
			return newStyleAdapter();
		}
		
		public Adapter edgeAdapter(Edge object) {
			return newEdgeAdapter();
		}
		
		public Adapter diagramAdapter(Diagram object) {
			return newDiagramAdapter();
		}
		
		public Adapter shapeAdapter(Shape object) {
			return newShapeAdapter();
		}
		
		public Adapter modelElementAdapter(EModelElement object) {
			return newModelElementAdapter();
		}
		
		public Adapter objectAdapter(EObject object) {
			return newObjectAdapter();
		}
		
		// Reached for classes the switch does not know, and also after every case for the object's
		// class and its supertypes returned null.
		@Override
		public Adapter defaultCase(EObject object) {
			return objectAdapter(object);
		}
		
		// A null from a more specific case falls through to this one. The order is most specific
		// class first, then EModelElement, then defaultCase.
		@Override
		public Adapter caseModelElement(EModelElement object) {
			return modelElementAdapter(object);
		}
		
		@Override
		public Adapter caseShape(Shape object) {
			return shapeAdapter(object);
		}
		
		@Override
		public Adapter caseDiagram(Diagram object) {
			return diagramAdapter(object);
		}
		
		@Override
		public Adapter caseEdge(Edge object) {
			return edgeAdapter(object);
		}
		
		@Override
		public Adapter caseStyle(Style object) {
			return styleAdapter(object);
		}
		
		@Override
		public Adapter caseDiagramElement(DiagramElement object) {
			return diagramElementAdapter(object);
		}
	};
	
	/**
	 * Creates an adapter for the <code>target</code>.
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		// The cast requires an EObject; any other Notifier throws ClassCastException.
		return switcher.doSwitch((EObject) target);
	}
	
	/**
	 * Creates a new adapter for an object of class '{@link DiagramElement <em>Diagram Element</em>}'.
	 * @return the new adapter.
	 * @see DiagramElement
	 */
	public Adapter newDiagramElementAdapter() {
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '{@link Style <em>Style</em>}'.
	 * @return the new adapter.
	 * @see Style
	 */
	public Adapter newStyleAdapter() {
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '{@link Edge <em>Edge</em>}'.
	 * @return the new adapter.
	 * @see Edge
	 */
	public Adapter newEdgeAdapter() {
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '{@link Diagram <em>Diagram</em>}'.
	 * @return the new adapter.
	 * @see Diagram
	 */
	public Adapter newDiagramAdapter() {
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '{@link Shape <em>Shape</em>}'.
	 * @return the new adapter.
	 * @see Shape
	 */
	public Adapter newShapeAdapter() {
		return null;
	}
	
	/**
	 * Creates a new adapter for an object of class '{@link EModelElement <em>EModel Element</em>}'.
	 * <p>
	 * This default implementation returns null.
	 * @return the new adapter.
	 * @see EModelElement
	 */
	public Adapter newModelElementAdapter() {
		return null;
	}
	
	/**
	 * Creates a new adapter for the default case.
	 * <p>
	 * This default implementation returns null.
	 * @return the new adapter.
	 */
	public Adapter newObjectAdapter() {
		return null;
	}
	
}
