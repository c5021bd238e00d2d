/*
 * Builds and registers the DI metamodel at runtime. init() obtains or creates the single package
 * instance; createPackageContents() makes the five classes and their features;
 * initializePackageContents() wires supertypes, types, multiplicities and annotations. The package
 * is then frozen and stored in the global EPackage registry under its namespace URI. The feature
 * getters read each class's own feature list by position, so they only work after
 * createPackageContents() has run, and they depend on the creation order kept there. All five
 * classes are declared abstract, which matches the factory refusing every create call.
 */
package net.dalvavo.dd.di.impl;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.di.DIFactory;
import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Edge;
import net.dalvavo.dd.di.Shape;
import net.dalvavo.dd.di.Style;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class DIPackageImpl extends EPackageImpl implements DIPackage {
   /**
    * The class objects are filled in by createPackageContents() and stay null until then, so every
    * getter below depends on that call having happened.
    */
   private EClass diagramElementEClass = null;

   /**
    * Created second, with id STYLE_ECLASS (1).
    */
   private EClass styleEClass = null;

   /**
    * Created third, with id EDGE_ECLASS (2).
    */
   private EClass edgeEClass = null;

   /**
    * Created fourth, with id DIAGRAM_ECLASS (3), even though Diagram's supertype Shape is created
    * after it; supertypes are only linked later.
    */
   private EClass diagramEClass = null;

   /**
    * Created last, with id SHAPE_ECLASS (4).
    */
   private EClass shapeEClass = null;

   /**
    * Creates an instance of the model <b>Package</b>, registered with
    * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
    * package URI value.
    * <p>Note: the correct way to create the package is via the static
    * factory method {@link #init init()}, which also performs
    * initialization of the package, or returns the registered package,
    * if one already exists.
    * @see org.eclipse.emf.ecore.EPackage.Registry
    * @see net.dalvavo.dd.di.DIPackage#eNS_URI
    * @see #init()
    */
   private DIPackageImpl() {
      // Hands the shared factory to the base constructor; reading DIFactory.factory runs
      // DIFactoryImpl.getFactory(), which returns the factory registered for eNS_URI or else a new
      // DIFactoryImpl.
      super(eNS_URI, DIFactory.factory);
   }

   /**
    * Set to true, once the meta-model has been created, to prevent re-entrance.
    */
   private static boolean initialized = false;

   /**
    * Creates, registers, and initializes the <b>Package</b> for this
    * model, and for any others upon which it depends.
    * <p>Invocation of this method will not affect any packages that have
    * already been initialized.
    * @return the initialized package
    * @see #createPackageContents()
    * @see #initializePackageContents()
    */
   public static DIPackage init() {
      // A later call returns the registered package instead of building the metamodel a second
      // time.
      if (initialized) return (DIPackage)EPackage.Registry.INSTANCE.getEPackage(DIPackage.eNS_URI);

      // Obtain or create and register package
      Object registeredDIPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
      // Reuses a DIPackageImpl that is already in the registry; any other registry entry, such as
      // a descriptor, is replaced by a fresh instance.
      DIPackageImpl theDIPackage = registeredDIPackage instanceof DIPackageImpl ? (DIPackageImpl)registeredDIPackage : new DIPackageImpl();

      // The flag is set before the dependent packages are touched, so if their initialization
      // calls back into init() it takes the early return above instead of recursing.
      initialized = true;

      // Initialize simple dependencies
      DCPackage.eINSTANCE.eClass();
      // Calling eClass() on each eINSTANCE forces those packages to initialize first, so the
      // registry lookups in initializePackageContents() find the DC and Ecore packages.
      EcorePackage.eINSTANCE.eClass();

      // Create package meta-data objects
      theDIPackage.createPackageContents();

      // Initialize created meta-data
      theDIPackage.initializePackageContents();

      // Mark meta-data to indicate it can't be changed
      theDIPackage.freeze();

  
      // Update the registry and return the package
      EPackage.Registry.INSTANCE.put(DIPackage.eNS_URI, theDIPackage);
      // The registered instance has been created, initialized and frozen, in that order; the put
      // replaces any earlier registry entry with this complete package.
      return theDIPackage;
   }

   @Override
   public EClass getDiagramElementEClass() {
      return diagramElementEClass;
   }

   @Override
   public EReference getDiagramElement_ModelElement() {
      // Index 0 of the class's own features is the first reference created, modelElement. Its
      // feature id is 1 because the inherited eAnnotations has id 0, so for this class the local
      // index is the feature id minus 1.
      return (EReference)diagramElementEClass.getEStructuralFeatures().get(0);
   }

   @Override
   public EReference getDiagramElement_OwningElement() {
      // Local index 1 is owningElement, with feature id DIAGRAM_ELEMENT__OWNING_ELEMENT (2).
      return (EReference)diagramElementEClass.getEStructuralFeatures().get(1);
   }

   @Override
   public EReference getDiagramElement_OwnedElement() {
      return (EReference)diagramElementEClass.getEStructuralFeatures().get(2);
   }

   @Override
   public EReference getDiagramElement_LocalStyle() {
      return (EReference)diagramElementEClass.getEStructuralFeatures().get(3);
   }

   @Override
   public EReference getDiagramElement_SharedStyle() {
      // Local index 4 is the last of the five references, sharedStyle, with feature id 5.
      return (EReference)diagramElementEClass.getEStructuralFeatures().get(4);
   }

   @Override
   public EClass getStyleEClass() {
      return styleEClass;
   }

   @Override
   public EClass getEdgeEClass() {
      return edgeEClass;
   }

   @Override
   public EReference getEdge_Source() {
      // Edge's own features come after the six it inherits (ids 0 to 5), so local index 0 is
      // source, with feature id EDGE__SOURCE = 6.
      return (EReference)edgeEClass.getEStructuralFeatures().get(0);
   }

   @Override
   public EReference getEdge_Target() {
      return (EReference)edgeEClass.getEStructuralFeatures().get(1);
   }

   @Override
   public EReference getEdge_Waypoint() {
      // Local index 2 is waypoint, with feature id 8.
      return (EReference)edgeEClass.getEStructuralFeatures().get(2);
   }

   @Override
   public EClass getDiagramEClass() {
      return diagramEClass;
   }

   @Override
   public EAttribute getDiagram_Name() {
      // Diagram inherits seven features through Shape (ids 0 to 6, where bounds is 6), so local
      // index 0 here is name, with feature id DIAGRAM__NAME = 7.
      return (EAttribute)diagramEClass.getEStructuralFeatures().get(0);
   }

   @Override
   public EAttribute getDiagram_Documentation() {
      return (EAttribute)diagramEClass.getEStructuralFeatures().get(1);
   }

   @Override
   public EAttribute getDiagram_Resolution() {
      // Local index 2 is resolution, with feature id 9.
      return (EAttribute)diagramEClass.getEStructuralFeatures().get(2);
   }

   @Override
   public EClass getShapeEClass() {
      return shapeEClass;
   }

   @Override
   public EReference getShape_Bounds() {
      // Shape's only own feature; local index 0 is bounds, with feature id 6, after the six
      // features inherited from DiagramElement.
      return (EReference)shapeEClass.getEStructuralFeatures().get(0);
   }

   @Override
   public DIFactory getDIFactory() {
      // Returns the factory that was passed to the constructor, typed as DIFactory.
      return (DIFactory)getEFactoryInstance();
   }

   /**
    * Set to true, once the meta-model has been created (so it can't get created again).
    */
   private boolean created = false;

   /**
    * Creates the meta-model objects for the package.  This method is
    * guarded to have no affect on any invocation but its first.
    */
   public void createPackageContents() {
      // The guard stops repeated calls from appending a second set of classes and features, which
      // would break the positional getters.
      if (created) return;
      created = true;

      // Create classes and their features
      diagramElementEClass = createEClass(DIAGRAM_ELEMENT_ECLASS);
      // References must be created in this order because the getters fetch them by position: 0
      // modelElement, 1 owningElement, 2 ownedElement, 3 localStyle, 4 sharedStyle.
      createEReference(diagramElementEClass, DIAGRAM_ELEMENT__MODEL_ELEMENT);
      createEReference(diagramElementEClass, DIAGRAM_ELEMENT__OWNING_ELEMENT);
      createEReference(diagramElementEClass, DIAGRAM_ELEMENT__OWNED_ELEMENT);
      createEReference(diagramElementEClass, DIAGRAM_ELEMENT__LOCAL_STYLE);
      createEReference(diagramElementEClass, DIAGRAM_ELEMENT__SHARED_STYLE);

      styleEClass = createEClass(STYLE_ECLASS);

      edgeEClass = createEClass(EDGE_ECLASS);
      // Creating source, target and waypoint in this order gives them local positions 0, 1 and 2.
      createEReference(edgeEClass, EDGE__SOURCE);
      createEReference(edgeEClass, EDGE__TARGET);
      createEReference(edgeEClass, EDGE__WAYPOINT);

      diagramEClass = createEClass(DIAGRAM_ECLASS);
      // Creating name, documentation and resolution in this order gives them positions 0, 1 and 2
      // of Diagram's own features.
      createEAttribute(diagramEClass, DIAGRAM__NAME);
      createEAttribute(diagramEClass, DIAGRAM__DOCUMENTATION);
      createEAttribute(diagramEClass, DIAGRAM__RESOLUTION);

      shapeEClass = createEClass(SHAPE_ECLASS);
      createEReference(shapeEClass, SHAPE__BOUNDS);
   }

   /**
    * Set to <code>true</code> once the meta-model has been initialized.  Re-entrance is prevented.
    */
   private boolean initializedPackage = false;

   /**
    * Complete the initialization of the package and its meta-model.  This
    * method is guarded to have no affect on any invocation but its first.
    */
   public void initializePackageContents() {
      // Same run-once guard as createPackageContents(); a second pass would add duplicate
      // supertypes and annotations.
      if (initializedPackage) return;
      initializedPackage = true;

     
      // Set package properties.
      setName(eNAME);
      setNsPrefix(eNS_PREFIX);
      setNsURI(eNS_URI);

      // Obtain other dependent packages
      EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
      // Both lookups expect the DC and Ecore packages to be registered already, which init()
      // ensures by touching their eINSTANCE before this method runs.
      DCPackage theDCPackage = (DCPackage)EPackage.Registry.INSTANCE.getEPackage(DCPackage.eNS_URI);

      // Add supertypes to classes
      diagramElementEClass.getESuperTypes().add(theEcorePackage.getEModelElement());
      styleEClass.getESuperTypes().add(theEcorePackage.getEModelElement());
      // Edge and Shape extend DiagramElement, and Diagram extends Shape, which is why Diagram's
      // own feature ids start after Shape's bounds.
      edgeEClass.getESuperTypes().add(this.getDiagramElementEClass());
      diagramEClass.getESuperTypes().add(this.getShapeEClass());
      shapeEClass.getESuperTypes().add(this.getDiagramElementEClass());

      // Initialize classes and features; add operations and parameters
      initEClass(diagramElementEClass, DiagramElement.class, "DiagramElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
      // modelElement is an unbounded list (upper bound -1) of any EObject. It is transient,
      // volatile and derived, so nothing is stored or serialized, and DiagramElementImpl computes
      // its value.
      initEReference(getDiagramElement_ModelElement(), theEcorePackage.getEObject(), null, "modelElement", null, 0, -1, DiagramElement.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      // owningElement and ownedElement name each other as opposites, making them two views of one
      // relation. Both are derived and volatile, and DiagramElementImpl computes the owner from
      // the EMF container.
      initEReference(getDiagramElement_OwningElement(), this.getDiagramElementEClass(), this.getDiagramElement_OwnedElement(), "owningElement", null, 0, 1, DiagramElement.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      initEReference(getDiagramElement_OwnedElement(), this.getDiagramElementEClass(), this.getDiagramElement_OwningElement(), "ownedElement", null, 0, -1, DiagramElement.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
      // localStyle is a containment reference, so a style held here is owned by this element; it
      // does not resolve proxies.
      initEReference(getDiagramElement_LocalStyle(), this.getStyleEClass(), null, "localStyle", null, 0, 1, DiagramElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      // sharedStyle is a non-containment reference that may hold a proxy, which is resolved when
      // the value is read.
      initEReference(getDiagramElement_SharedStyle(), this.getStyleEClass(), null, "sharedStyle", null, 0, 1, DiagramElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

      // Every class is registered as abstract, matching DIFactoryImpl.create rejecting all
      // classifiers, so instances must come from concrete subclasses.
      initEClass(styleEClass, Style.class, "Style", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

      initEClass(edgeEClass, Edge.class, "Edge", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
      // source and target have lower and upper bound 1, yet they are derived, transient and
      // volatile, so no value is stored for them here.
      initEReference(getEdge_Source(), this.getDiagramElementEClass(), null, "source", null, 1, 1, Edge.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      initEReference(getEdge_Target(), this.getDiagramElementEClass(), null, "target", null, 1, 1, Edge.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      // waypoint is an ordered containment list of DC Point objects, so the points belong to the
      // edge and keep their order.
      initEReference(getEdge_Waypoint(), theDCPackage.getPoint(), null, "waypoint", null, 0, -1, Edge.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

      initEClass(diagramEClass, Diagram.class, "Diagram", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
      // name and documentation have an empty-string default and multiplicity exactly 1; their type
      // comes from the inherited ecorePackage field.
      initEAttribute(getDiagram_Name(), ecorePackage.getEString(), "name", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      initEAttribute(getDiagram_Documentation(), ecorePackage.getEString(), "documentation", "", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$
      // The default "300.0" is a string literal that EMF converts to the EDouble value 300.0.
      initEAttribute(getDiagram_Resolution(), ecorePackage.getEDouble(), "resolution", "300.0", 1, 1, Diagram.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

      initEClass(shapeEClass, Shape.class, "Shape", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
      // bounds is an optional (0..1) containment of a DC Bounds object.
      initEReference(getShape_Bounds(), theDCPackage.getBounds(), null, "bounds", null, 0, 1, Shape.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED); //$NON-NLS-1$

      // Create resource
      createResource(eNS_URI);

      // Create annotations
      createGenModelAnnotations();
      // Annotations are added only after every class and feature exists, since each call targets
      // one of them.
      createUMLAnnotations();
   }

   /**
    * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/GenModel</b>.
    */
   protected void createGenModelAnnotations() {
      // Documentation annotations use the GenModel source URI. Each addAnnotation call takes its
      // key and value pairs in one flat array, here a single documentation entry.
      String source = "http://www.eclipse.org/emf/2002/GenModel"; //$NON-NLS-1$	
      addAnnotation
        (this, 
         source, 
         new String[] {
            "documentation", "The Diagram Interchange (DI) package enables interchange of graphical "          //$NON-NLS-1$ //$NON-NLS-2$
            + "information that language users have control over, such as "                               //$NON-NLS-1$
            + "position of nodes and line routing points. Language specifications "                       //$NON-NLS-1$
            + "specialize elements of DI to define diagram interchange elements for "                     //$NON-NLS-1$
            + "a language."                                                                              //$NON-NLS-1$
         }); 	
      addAnnotation
        (diagramElementEClass, 
         source, 
         new String[] {
            "documentation", "DiagramElement is the abstract super type of all elements in diagrams, " + //$NON-NLS-1$
            "including diagrams themselves. When contained in a diagram, " +                             //$NON-NLS-1$
            "diagram elements are laid out relative to the diagram\u2019s origin." //$NON-NLS-1$
         }); 	
      // Features are fetched through the positional getters, so these annotations also rely on the
      // creation order.
      addAnnotation
        (getDiagramElement_ModelElement(), 
         source, 
         new String[] {
            "documentation", "a reference to a depicted model element, which can be any MOF-based element" //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagramElement_OwningElement(), 
         source, 
         new String[] {
            "documentation", "a reference to the diagram element that directly owns " +                  //$NON-NLS-1$
            "this diagram element." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagramElement_OwnedElement(), 
         source, 
         new String[] {
            "documentation", "a collection of diagram elements that are directly owned by this " +       //$NON-NLS-1$
            "diagram element." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagramElement_LocalStyle(), 
         source, 
         new String[] {
            "documentation", "a reference to an optional locally-owned style for this diagram element." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagramElement_SharedStyle(), 
         source, 
         new String[] {
            "documentation", "a reference to an optional shared style element " +                        //$NON-NLS-1$
            "for this diagram element." //$NON-NLS-1$
         }); 	
      addAnnotation
        (styleEClass, 
         source, 
         new String[] {
            "documentation", "Style contains formatting properties that affect the appearance or " +     //$NON-NLS-1$
            "style of diagram elements, including diagram themselves." //$NON-NLS-1$
         }); 	
      addAnnotation
        (edgeEClass, 
         source, 
         new String[] {
            "documentation", "Edge is a diagram element that renders as a polyline, connecting a " +     //$NON-NLS-1$
            "source diagram element to a target diagram element, and is positioned " +                   //$NON-NLS-1$
            "relative to the origin of the diagram." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getEdge_Source(), 
         source, 
         new String[] {
            "documentation", "the edge's source diagram element, i.e. where the edge starts from."       //$NON-NLS-1$
         }); 	
      addAnnotation
        (getEdge_Target(), 
         source, 
         new String[] {
            "documentation", "the edge's target diagram element, i.e. where the edge ends at."           //$NON-NLS-1$
         }); 	
      addAnnotation
        (getEdge_Waypoint(), 
         source, 
         new String[] {
            "documentation", "an optional list of points relative to the origin of the " +                //$NON-NLS-1$
            "nesting diagram that specifies the connected line segments of the edge" //$NON-NLS-1$
         }); 	
      addAnnotation
        (diagramEClass, 
         source, 
         new String[] {
            "documentation", "Diagram is an abstract container of a graph of diagram elements. " +       //$NON-NLS-1$
            "Diagrams are diagram elements with an origin point in the x-y coordinate " +                //$NON-NLS-1$
            "system. Their elements are laid out relative to their origin point." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagram_Name(), 
         source, 
         new String[] {
            "documentation", "the name of the diagram." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagram_Documentation(), 
         source, 
         new String[] {
            "documentation", "the documentation of the diagram." //$NON-NLS-1$
         }); 	
      addAnnotation
        (getDiagram_Resolution(), 
         source, 
         new String[] {
            "documentation", "the resolution of the diagram expressed in user units per inch." //$NON-NLS-1$
         }); 	
      addAnnotation
        (shapeEClass, 
         source, 
         new String[] {
            "documentation", "Shape is a diagram element with given bounds that is laid out relative " + //$NON-NLS-1$
            "to the origin of the diagram"                                                               //$NON-NLS-1$
         }); 	
      addAnnotation
        (getShape_Bounds(), 
         source, 
         new String[] {
            "documentation", "the optional bounds of the shape relative to the " +                       //$NON-NLS-1$
            "origin of its nesting plane." //$NON-NLS-1$
         }); 
   }

   /**
    * Initializes the annotations for <b>http://www.eclipse.org/uml2/2.0.0/UML</b>.
    */
   protected void createUMLAnnotations() {
      // A single annotation under the UML source records the name DI for the package.
      String source = "http://www.eclipse.org/uml2/2.0.0/UML"; //$NON-NLS-1$		
      addAnnotation
        (this, 
         source, 
         new String[] {
            "originalName", "DI" //$NON-NLS-1$ //$NON-NLS-2$
         });		
   }

} //DIPackageImpl
