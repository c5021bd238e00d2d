package net.dalvavo.dd.di;

import net.dalvavo.dd.di.impl.DIPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * @see net.dalvavo.dd.di.DIFactory
 */
public interface DIPackage extends EPackage {
   /**
    * The package name.
    */
   String eNAME = "di"; //$NON-NLS-1$

   /**
    * The package namespace URI.
    */
   String eNS_URI = "http://www.omg.org/spec/DD/20131001/DI"; //$NON-NLS-1$

   /**
    * The package namespace name.
    */
   String eNS_PREFIX = "di"; //$NON-NLS-1$

   /**
    * The singleton instance of the package.
    */
   DIPackage eINSTANCE = DIPackageImpl.init();

   // Diagram Element: class id, feature ids and operation ids
   int DIAGRAM_ELEMENT_ECLASS = 0;
   /**
    * Feature IDs count every feature of the class, inherited ones included. ID 0 is the
    * eAnnotations feature inherited from EModelElement, so this class's own features start at 1.
    */
   int DIAGRAM_ELEMENT__EANNOTATIONS = 0;
   int DIAGRAM_ELEMENT__MODEL_ELEMENT = 1;
   int DIAGRAM_ELEMENT__OWNING_ELEMENT = 2;
   /**
    * Owned element is the opposite of owning element (ID 2); DIPackageImpl wires the two together.
    */
   int DIAGRAM_ELEMENT__OWNED_ELEMENT = 3;
   /**
    * Local style is a containment, while shared style (ID 5) only refers to a style held
    * elsewhere.
    */
   int DIAGRAM_ELEMENT__LOCAL_STYLE = 4;
   int DIAGRAM_ELEMENT__SHARED_STYLE = 5;
   /**
    * Six features: one inherited plus five declared here. Subclass feature IDs continue from this
    * count.
    */
   int DIAGRAM_ELEMENT_FEATURE_COUNT = 6;
   /**
    * Operation 0 is getEAnnotation(String), inherited from EModelElement. No class here declares
    * an operation of its own.
    */
   int DIAGRAM_ELEMENT___GET_EANNOTATION__STRING = 0;
   int DIAGRAM_ELEMENT_OPERATION_COUNT = 1;

   // Style and Edge class ids
   int STYLE_ECLASS = 1;
   /**
    * Class IDs follow the creation order in DIPackageImpl.createPackageContents: DiagramElement 0,
    * Style 1, Edge 2, Diagram 3, Shape 4. Keep both in step.
    */
   int EDGE_ECLASS = 2;

   // Style: feature ids and operation ids
   int STYLE__EANNOTATIONS = 0;
   /**
    * Style declares no features of its own, so only the inherited eAnnotations slot counts.
    */
   int STYLE_FEATURE_COUNT = 1;
   int STYLE___GET_EANNOTATION__STRING = 0;
   int STYLE_OPERATION_COUNT = 1;

   // Edge: feature ids and operation ids
   int EDGE__EANNOTATIONS = 0;
   /**
    * IDs 0 to 5 repeat the DiagramElement layout because Edge extends it. An inherited feature
    * keeps the same ID in every subclass.
    */
   int EDGE__MODEL_ELEMENT = 1;
   int EDGE__OWNING_ELEMENT = 2;
   int EDGE__OWNED_ELEMENT = 3;
   int EDGE__LOCAL_STYLE = 4;
   int EDGE__SHARED_STYLE = 5;
   /**
    * Edge's own features begin at DIAGRAM_ELEMENT_FEATURE_COUNT (6).
    */
   int EDGE__SOURCE = 6;
   int EDGE__TARGET = 7;
   int EDGE__WAYPOINT = 8;
   /**
    * 6 inherited features plus source, target and waypoint gives 9.
    */
   int EDGE_FEATURE_COUNT = 9;
   int EDGE___GET_EANNOTATION__STRING = 0;
   int EDGE_OPERATION_COUNT = 1;

   // Shape: class id, feature ids and operation ids
   int SHAPE_ECLASS = 4;
   /**
    * Shape also extends DiagramElement and copies IDs 0 to 5 from it.
    */
   int SHAPE__EANNOTATIONS = 0;
   int SHAPE__MODEL_ELEMENT = 1;
   int SHAPE__OWNING_ELEMENT = 2;
   int SHAPE__OWNED_ELEMENT = 3;
   int SHAPE__LOCAL_STYLE = 4;
   int SHAPE__SHARED_STYLE = 5;
   /**
    * Bounds is Shape's only own feature, so the count is 6 + 1 = 7.
    */
   int SHAPE__BOUNDS = 6;
   int SHAPE_FEATURE_COUNT = 7;
   int SHAPE___GET_EANNOTATION__STRING = 0;
   int SHAPE_OPERATION_COUNT = 1;

   // Diagram: class id, feature ids and operation ids
   int DIAGRAM_ECLASS = 3;
   /**
    * Diagram extends Shape, so it inherits all seven Shape IDs unchanged, including bounds at 6.
    */
   int DIAGRAM__EANNOTATIONS = 0;
   int DIAGRAM__MODEL_ELEMENT = 1;
   int DIAGRAM__OWNING_ELEMENT = 2;
   int DIAGRAM__OWNED_ELEMENT = 3;
   int DIAGRAM__LOCAL_STYLE = 4;
   int DIAGRAM__SHARED_STYLE = 5;
   int DIAGRAM__BOUNDS = 6;
   /**
    * Diagram's own attributes start at SHAPE_FEATURE_COUNT (7). 7 inherited plus name,
    * documentation and resolution gives 10.
    */
   int DIAGRAM__NAME = 7;
   int DIAGRAM__DOCUMENTATION = 8;
   int DIAGRAM__RESOLUTION = 9;
   int DIAGRAM_FEATURE_COUNT = 10;
   /**
    * Diagram also keeps operation 0 from EModelElement as its only operation.
    */
   int DIAGRAM___GET_EANNOTATION__STRING = 0;
   int DIAGRAM_OPERATION_COUNT = 1;


   /**
    * Returns the meta object for class '{@link net.dalvavo.dd.di.DiagramElement <em>Diagram Element</em>}'.
    * @return the meta object for class '<em>Diagram Element</em>'.
    * @see net.dalvavo.dd.di.DiagramElement
    */
   EClass getDiagramElementEClass();

   /**
    * Returns the meta object for the reference list '{@link net.dalvavo.dd.di.DiagramElement#getReferencedElements <em>Model Element</em>}'.
    * @return the meta object for the reference list '<em>Model Element</em>'.
    * @see net.dalvavo.dd.di.DiagramElement#getReferencedElements()
    * @see #getDiagramElementEClass()
    */
   EReference getDiagramElement_ModelElement();

   /**
    * Returns the meta object for the reference '{@link net.dalvavo.dd.di.DiagramElement#getOwnerElement <em>Owning Element</em>}'.
    * @return the meta object for the reference '<em>Owning Element</em>'.
    * @see net.dalvavo.dd.di.DiagramElement#getOwnerElement()
    * @see #getDiagramElementEClass()
    */
   EReference getDiagramElement_OwningElement();

   /**
    * Returns the meta object for the reference list '{@link net.dalvavo.dd.di.DiagramElement#getOwnedElements <em>Owned Element</em>}'.
    * @return the meta object for the reference list '<em>Owned Element</em>'.
    * @see net.dalvavo.dd.di.DiagramElement#getOwnedElements()
    * @see #getDiagramElementEClass()
    */
   EReference getDiagramElement_OwnedElement();

   /**
    * Returns the meta object for the reference '{@link net.dalvavo.dd.di.DiagramElement#getLocalStyle <em>Local Style</em>}'.
    * @return the meta object for the reference '<em>Local Style</em>'.
    * @see net.dalvavo.dd.di.DiagramElement#getLocalStyle()
    * @see #getDiagramElementEClass()
    */
   EReference getDiagramElement_LocalStyle();

   /**
    * Returns the meta object for the reference '{@link net.dalvavo.dd.di.DiagramElement#getSharedStyle <em>Shared Style</em>}'.
    * @return the meta object for the reference '<em>Shared Style</em>'.
    * @see net.dalvavo.dd.di.DiagramElement#getSharedStyle()
    * @see #getDiagramElementEClass()
    */
   EReference getDiagramElement_SharedStyle();

   /**
    * Returns the meta object for class '{@link net.dalvavo.dd.di.Style <em>Style</em>}'.
    * @return the meta object for class '<em>Style</em>'.
    * @see net.dalvavo.dd.di.Style
    */
   EClass getStyleEClass();

   /**
    * Returns the meta object for class '{@link net.dalvavo.dd.di.Edge <em>Edge</em>}'.
    * @return the meta object for class '<em>Edge</em>'.
    * @see net.dalvavo.dd.di.Edge
    */
   EClass getEdgeEClass();

   /**
    * Returns the meta object for the reference '{@link net.dalvavo.dd.di.Edge#getSource <em>Source</em>}'.
    * @return the meta object for the reference '<em>Source</em>'.
    * @see net.dalvavo.dd.di.Edge#getSource()
    * @see #getEdgeEClass()
    */
   EReference getEdge_Source();

   /**
    * Returns the meta object for the reference '{@link net.dalvavo.dd.di.Edge#getTarget <em>Target</em>}'.
    * @return the meta object for the reference '<em>Target</em>'.
    * @see net.dalvavo.dd.di.Edge#getTarget()
    * @see #getEdgeEClass()
    */
   EReference getEdge_Target();

   /**
    * Returns the meta object for the reference list '{@link net.dalvavo.dd.di.Edge#getWaypoints <em>Waypoint</em>}'.
    * @return the meta object for the reference list '<em>Waypoint</em>'.
    * @see net.dalvavo.dd.di.Edge#getWaypoints()
    * @see #getEdgeEClass()
    */
   EReference getEdge_Waypoint();

   /**
    * Returns the meta object for class '{@link net.dalvavo.dd.di.Diagram <em>Diagram</em>}'.
    * @return the meta object for class '<em>Diagram</em>'.
    * @see net.dalvavo.dd.di.Diagram
    */
   EClass getDiagramEClass();

   /**
    * Returns the meta object for the attribute '{@link net.dalvavo.dd.di.Diagram#getName <em>Name</em>}'.
    * @return the meta object for the attribute '<em>Name</em>'.
    * @see net.dalvavo.dd.di.Diagram#getName()
    * @see #getDiagramEClass()
    */
   EAttribute getDiagram_Name();

   /**
    * Returns the meta object for the attribute '{@link net.dalvavo.dd.di.Diagram#getDocumentation <em>Documentation</em>}'.
    * @return the meta object for the attribute '<em>Documentation</em>'.
    * @see net.dalvavo.dd.di.Diagram#getDocumentation()
    * @see #getDiagramEClass()
    */
   EAttribute getDiagram_Documentation();

   /**
    * Returns the meta object for the attribute '{@link net.dalvavo.dd.di.Diagram#getResolution <em>Resolution</em>}'.
    * @return the meta object for the attribute '<em>Resolution</em>'.
    * @see net.dalvavo.dd.di.Diagram#getResolution()
    * @see #getDiagramEClass()
    */
   EAttribute getDiagram_Resolution();

   /**
    * Returns the meta object for class '{@link net.dalvavo.dd.di.Shape <em>Shape</em>}'.
    * @return the meta object for class '<em>Shape</em>'.
    * @see net.dalvavo.dd.di.Shape
    */
   EClass getShapeEClass();

   /**
    * Returns the meta object for the reference '{@link net.dalvavo.dd.di.Shape#getBounds <em>Bounds</em>}'.
    * @return the meta object for the reference '<em>Bounds</em>'.
    * @see net.dalvavo.dd.di.Shape#getBounds()
    * @see #getShapeEClass()
    */
   EReference getShape_Bounds();

   /**
    * Returns the factory that creates the instances of the model.
    * @return the factory that creates the instances of the model.
    */
   DIFactory getDIFactory();

   /**
    * Defines literals for the meta objects that represent
    * <ul>
    *   <li>each class,</li>
    *   <li>each feature of each class,</li>
    * </ul>
    */
   interface Literals {
      /**
       * The meta object literal for the '{@link net.dalvavo.dd.di.impl.DiagramElementImpl <em>Diagram Element</em>}' class.
       * @see net.dalvavo.dd.di.impl.DiagramElementImpl
       * @see net.dalvavo.dd.di.impl.DIPackageImpl#getDiagramElementEClass()
       */
      EClass DIAGRAM_ELEMENT_ECLASS = eINSTANCE.getDiagramElementEClass();

      /**
       * The meta object literal for the '<em><b>Model Element</b></em>' reference list feature.
       */
      EReference DIAGRAM_ELEMENT__MODEL_ELEMENT = eINSTANCE.getDiagramElement_ModelElement();

      /**
       * The meta object literal for the '<em><b>Owning Element</b></em>' reference feature.
       */
      EReference DIAGRAM_ELEMENT__OWNING_ELEMENT = eINSTANCE.getDiagramElement_OwningElement();

      /**
       * The meta object literal for the '<em><b>Owned Element</b></em>' reference list feature.
       */
      EReference DIAGRAM_ELEMENT__OWNED_ELEMENT = eINSTANCE.getDiagramElement_OwnedElement();

      /**
       * The meta object literal for the '<em><b>Local Style</b></em>' reference feature.
       */
      EReference DIAGRAM_ELEMENT__LOCAL_STYLE = eINSTANCE.getDiagramElement_LocalStyle();

      /**
       * The meta object literal for the '<em><b>Shared Style</b></em>' reference feature.
       */
      EReference DIAGRAM_ELEMENT__SHARED_STYLE = eINSTANCE.getDiagramElement_SharedStyle();

      /**
       * The meta object literal for the '{@link net.dalvavo.dd.di.Style <em>Style</em>}' class.
       * @see net.dalvavo.dd.di.impl.DIPackageImpl#getStyleEClass()
       */
      EClass STYLE_ECLASS = eINSTANCE.getStyleEClass();

      /**
       * The meta object literal for the '{@link net.dalvavo.dd.di.Edge <em>Edge</em>}' class.
       * @see net.dalvavo.dd.di.impl.DIPackageImpl#getEdgeEClass()
       */
      EClass EDGE_ECLASS = eINSTANCE.getEdgeEClass();

      /**
       * The meta object literal for the '<em><b>Source</b></em>' reference feature.
       */
      EReference EDGE__SOURCE = eINSTANCE.getEdge_Source();

      /**
       * The meta object literal for the '<em><b>Target</b></em>' reference feature.
       */
      EReference EDGE__TARGET = eINSTANCE.getEdge_Target();

      /**
       * The meta object literal for the '<em><b>Waypoint</b></em>' reference list feature.
       */
      EReference EDGE__WAYPOINT = eINSTANCE.getEdge_Waypoint();

      /**
       * The meta object literal for the '{@link net.dalvavo.dd.di.Diagram <em>Diagram</em>}' class.
       * @see net.dalvavo.dd.di.impl.DIPackageImpl#getDiagramEClass()
       */
      EClass DIAGRAM_ECLASS = eINSTANCE.getDiagramEClass();

      /**
       * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
       */
      EAttribute DIAGRAM__NAME = eINSTANCE.getDiagram_Name();

      /**
       * The meta object literal for the '<em><b>Documentation</b></em>' attribute feature.
       */
      EAttribute DIAGRAM__DOCUMENTATION = eINSTANCE.getDiagram_Documentation();

      /**
       * The meta object literal for the '<em><b>Resolution</b></em>' attribute feature.
       */
      EAttribute DIAGRAM__RESOLUTION = eINSTANCE.getDiagram_Resolution();

      /**
       * The meta object literal for the '{@link net.dalvavo.dd.di.Shape <em>Shape</em>}' class.
       * @see net.dalvavo.dd.di.impl.DIPackageImpl#getShapeEClass()
       */
      EClass SHAPE_ECLASS = eINSTANCE.getShapeEClass();

      /**
       * The meta object literal for the '<em><b>Bounds</b></em>' reference feature.
       */
      EReference SHAPE__BOUNDS = eINSTANCE.getShape_Bounds();

   }

} //DIPackage
