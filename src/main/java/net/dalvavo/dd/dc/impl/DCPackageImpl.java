/*
 * Builds and registers the Ecore metadata for the DC package: four classes (Color, Point,
 * Dimension, Bounds) and two enums (AlignmentKind, KnownColor). init is the entry point. It reuses
 * a registered instance or makes a new one, then runs createPackageContents, which creates
 * classifiers, attributes and operations by ID, followed by initializePackageContents, which names
 * and types them, adds enum literals and attaches annotations. init then registers a validator
 * that is resolved on request, freezes the package and publishes it under eNS_URI. The feature
 * getters fetch attributes, operations and literals by list position, so they depend on the
 * creation order.
 */
package net.dalvavo.dd.dc.impl;

import net.dalvavo.dd.dc.AlignmentKind;
import net.dalvavo.dd.dc.Bounds;
import net.dalvavo.dd.dc.Color;
import net.dalvavo.dd.dc.DCFactory;
import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.dd.dc.Dimension;
import net.dalvavo.dd.dc.KnownColor;
import net.dalvavo.dd.dc.Point;
import net.dalvavo.dd.dc.constraints.DCConstraints;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DCPackageImpl extends EPackageImpl implements DCPackage {
	/**
	 * These fields are set once by createPackageContents. The getters below return or dereference
	 * them, so calling a getter before creation yields null or a NullPointerException.
	 */
	private EClass colorEClass = null;

	private EClass pointEClass = null;

	private EClass dimensionEClass = null;

	private EClass boundsEClass = null;

	private EEnum alignmentKindEEnum = null;

	private EEnum knownColorEEnum = null;

	/**
	 * Private, so init is the only path that creates the package; the superclass receives the
	 * namespace URI and the factory singleton.
	 */
	private DCPackageImpl() {
		super(eNS_URI, DCFactory.eINSTANCE);
	}

	/**
	 * Static, so it allows one build for the loaded class; once it is true, init goes straight to
	 * the registry lookup.
	 */
	private static boolean initialized = false;

	public static DCPackage init() {
		// A repeat call returns whatever the global registry holds for eNS_URI, which after a
		// finished init is the instance put there below.
		if (initialized) return (DCPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		Object registeredDCPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		// An existing DCPackageImpl in the registry is reused. Any other entry, such as a
		// descriptor, or no entry at all, leads to a new instance.
		DCPackageImpl theDCPackage = registeredDCPackage instanceof DCPackageImpl ? (DCPackageImpl)registeredDCPackage : new DCPackageImpl();

		// The flag is set before the contents are built, so an init call made during the build
		// takes the early return instead of starting a second build.
		initialized = true;

		// Creation must come first, because initializePackageContents reaches the attributes and
		// operations through getters that index the lists filled here.
		theDCPackage.createPackageContents();

		theDCPackage.initializePackageContents();

		// The descriptor hands out DCConstraints.INSTANCE only when asked for it, so the validator
		// is not touched during package setup.
		EValidator.Registry.INSTANCE.put
		(theDCPackage,
				new EValidator.Descriptor() {
			// Returns the same DCConstraints.INSTANCE on every request.
			public EValidator getEValidator() {
				return DCConstraints.INSTANCE;
			}
		});

		// Freezing happens only after the contents and the validator entry exist, and before the
		// package becomes visible in the registry.
		theDCPackage.freeze();

		// This put replaces whatever was registered under eNS_URI, including a descriptor, with
		// the built package.
		EPackage.Registry.INSTANCE.put(eNS_URI, theDCPackage);
		return theDCPackage;
	}

	@Override
	public EEnum getAlignmentKind() {
		return alignmentKindEEnum;
	}

	@Override
	public EEnum getKnownColor() {
		return knownColorEEnum;
	}

	@Override
	public EClass getColor() {
		return colorEClass;
	}

	@Override
	public EAttribute getColor_Red() {
		// Color's attributes red, green and blue sit at positions 0, 1 and 2, the order in which
		// createPackageContents creates them.
		return (EAttribute)colorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getColor_Green() {
		return (EAttribute)colorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getColor_Blue() {
		return (EAttribute)colorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EOperation getColor_Validate() {
		// Operations live in a list separate from attributes, so Color's one operation is at
		// position 0.
		return colorEClass.getEOperations().get(0);
	}

	@Override
	public EClass getDimension() {
		return dimensionEClass;
	}

	@Override
	public EAttribute getDimension_Width() {
		// Width and height are Dimension's attributes 0 and 1, as created.
		return (EAttribute)dimensionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDimension_Height() {
		return (EAttribute)dimensionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPoint() {
		return pointEClass;
	}

	@Override
	public EAttribute getPoint_X() {
		return (EAttribute)pointEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPoint_Y() {
		return (EAttribute)pointEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EOperation getDimension_Validate() {
		// Dimension, like Color and Bounds, is given exactly one operation, so it sits at position
		// 0.
		return dimensionEClass.getEOperations().get(0);
	}

	@Override
	public EClass getBounds() {
		return boundsEClass;
	}

	@Override
	public EAttribute getBounds_X() {
		// Bounds' attributes x, y, width and height sit at positions 0 to 3. BoundsImpl switches
		// on the DCPackage feature IDs for the same features, so the creation order and those IDs
		// must agree.
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getBounds_Y() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getBounds_Width() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBounds_Height() {
		return (EAttribute)boundsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EOperation getBounds_Validate() {
		return boundsEClass.getEOperations().get(0);
	}

	@Override
	public DCFactory getDCFactory() {
		// Returns the factory handed to the superclass constructor, typed as DCFactory.
		return (DCFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents, so repeated calls create nothing twice.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// The classifier IDs run from 0 to 5 in the order Color, Point, Dimension, Bounds,
		// AlignmentKind, KnownColor. The feature IDs are the features' positions within each
		// class.
		colorEClass = createEClass(COLOR);
		// The order of the createEAttribute calls fixes each attribute's list position, which the
		// getters above read by index.
		createEAttribute(colorEClass, COLOR__RED);
		createEAttribute(colorEClass, COLOR__GREEN);
		createEAttribute(colorEClass, COLOR__BLUE);
		createEOperation(colorEClass, COLOR___VALIDATE);

		pointEClass = createEClass(POINT);
		createEAttribute(pointEClass, POINT__X);
		createEAttribute(pointEClass, POINT__Y);

		dimensionEClass = createEClass(DIMENSION);
		createEAttribute(dimensionEClass, DIMENSION__WIDTH);
		createEAttribute(dimensionEClass, DIMENSION__HEIGHT);
		createEOperation(dimensionEClass, DIMENSION___VALIDATE);

		boundsEClass = createEClass(BOUNDS);
		createEAttribute(boundsEClass, BOUNDS__X);
		createEAttribute(boundsEClass, BOUNDS__Y);
		createEAttribute(boundsEClass, BOUNDS__WIDTH);
		createEAttribute(boundsEClass, BOUNDS__HEIGHT);
		createEOperation(boundsEClass, BOUNDS___VALIDATE);

		// The enums take the literal IDs 4 and 5, following the four classes in the order stated
		// above.
		alignmentKindEEnum = createEEnum(4);
		knownColorEEnum = createEEnum(5);
	}

	/**
	 * A guard separate from isCreated, so initialization also runs at most once per instance.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and URI are set from the DCPackage constants before any classifier is
		// initialized.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Color is a concrete, non-interface class whose instances implement the Color interface.
		initEClass(colorEClass, Color.class, "Color", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The int attributes have no default literal and bounds 1..1, so exactly one value is
		// expected. They are changeable, stored and not unsettable, and their flags mark them
		// unique but unordered.
		initEAttribute(getColor_Red(), ecorePackage.getEInt(), "red", null, 1, 1, Color.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, !IS_ORDERED);
		initEAttribute(getColor_Green(), ecorePackage.getEInt(), "green", null, 1, 1,
				Color.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getColor_Blue(), ecorePackage.getEInt(), "blue", null, 1, 1,
				Color.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// The validation operation returns an EBoolean with multiplicity 0..1 and takes the two
		// parameters added next.
		EOperation op = initEOperation(getColor_Validate(), ecorePackage.getEBoolean(), "validateValidRgb", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
		// Builds the generic type EMap<EJavaObject, EJavaObject> for the context parameter; its
		// Java form is the Map<Object, Object> that the validate methods accept.
		EGenericType g1 = createEGenericType(ecorePackage.getEMap());
		EGenericType g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		EGenericType g3 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g3);
		addEParameter(op, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(pointEClass, Point.class, "Point", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Point's coordinates carry the default literal "0.0".
		initEAttribute(getPoint_X(), ecorePackage.getEDouble(), "x", "0.0", 1, 1,
				Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getPoint_Y(), ecorePackage.getEDouble(), "y", "0.0", 1, 1,
				Point.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(dimensionEClass, Dimension.class, "Dimension", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Dimension's width and height give null as the default literal, unlike Point's x and y.
		initEAttribute(getDimension_Width(), ecorePackage.getEDouble(), "width", null, 1, 1,
				Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getDimension_Height(), ecorePackage.getEDouble(), "height", null, 1, 1,
				Dimension.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		op = initEOperation(getDimension_Validate(), ecorePackage.getEBoolean(), "validateNonNegativeDimension", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
		// Builds a fresh EMap<EJavaObject, EJavaObject> for this operation's context parameter
		// rather than reusing the one built for Color.
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g3 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g3);
		addEParameter(op, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(boundsEClass, Bounds.class, "Bounds", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Bounds' x and y default to "0.0" in the model, while width and height declare no default
		// literal.
		initEAttribute(getBounds_X(), ecorePackage.getEDouble(), "x", "0.0", 1, 1,
				Bounds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getBounds_Y(), ecorePackage.getEDouble(), "y", "0.0", 1, 1,
				Bounds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getBounds_Width(), ecorePackage.getEDouble(), "width", null, 1, 1,
				Bounds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEAttribute(getBounds_Height(), ecorePackage.getEDouble(), "height", null, 1, 1,
				Bounds.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		// BoundsImpl.eInvoke maps BOUNDS___VALIDATE to validateBounds and passes arguments 0 and 1
		// as these two parameters.
		op = initEOperation(getBounds_Validate(), ecorePackage.getEBoolean(), "validateNonNegativeSize", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEDiagnosticChain(), "diagnostics", 0, 1, IS_UNIQUE, IS_ORDERED);
		g1 = createEGenericType(ecorePackage.getEMap());
		g2 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g2);
		g3 = createEGenericType(ecorePackage.getEJavaObject());
		g1.getETypeArguments().add(g3);
		addEParameter(op, g1, "context", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Literals are added in the order START, END, CENTER, and createGenModelAnnotations
		// addresses them by these positions, 0 to 2.
		initEEnum(alignmentKindEEnum, AlignmentKind.class, "AlignmentKind");
		addEEnumLiteral(alignmentKindEEnum, AlignmentKind.START);
		addEEnumLiteral(alignmentKindEEnum, AlignmentKind.END);
		addEEnumLiteral(alignmentKindEEnum, AlignmentKind.CENTER);

		// The 17 literals below take positions 0 to 16 in this order, and the documentation
		// annotations are attached by those positions.
		initEEnum(knownColorEEnum, KnownColor.class, "KnownColor");
		addEEnumLiteral(knownColorEEnum, KnownColor.MAROON);
		addEEnumLiteral(knownColorEEnum, KnownColor.RED);
		addEEnumLiteral(knownColorEEnum, KnownColor.ORANGE);
		addEEnumLiteral(knownColorEEnum, KnownColor.YELLOW);
		addEEnumLiteral(knownColorEEnum, KnownColor.OLIVE);
		addEEnumLiteral(knownColorEEnum, KnownColor.PURPLE);
		addEEnumLiteral(knownColorEEnum, KnownColor.FUCHSIA);
		addEEnumLiteral(knownColorEEnum, KnownColor.WHITE);
		addEEnumLiteral(knownColorEEnum, KnownColor.LIME);
		addEEnumLiteral(knownColorEEnum, KnownColor.GREEN);
		addEEnumLiteral(knownColorEEnum, KnownColor.NAVY);
		addEEnumLiteral(knownColorEEnum, KnownColor.BLUE);
		addEEnumLiteral(knownColorEEnum, KnownColor.AQUA);
		addEEnumLiteral(knownColorEEnum, KnownColor.TEAL);
		addEEnumLiteral(knownColorEEnum, KnownColor.BLACK);
		addEEnumLiteral(knownColorEEnum, KnownColor.SILVER);
		addEEnumLiteral(knownColorEEnum, KnownColor.GRAY);

		// Creates a resource for the package under its namespace URI.
		createResource(eNS_URI);

		// Annotations come last because they attach to classes, features, parameters and literals
		// that must already exist.
		createGenModelAnnotations();

		createUmlAnnotations();

		createDatatypeAnnotations();
	}

	/**
	 * Each annotation is a source string plus a String[] of alternating keys and values. Here
	 * every entry has the single key "documentation", with its text as the value.
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";
		addAnnotation
		(this,
				source,
				new String[] {
						"documentation",
				"The Diagram Common (DC) package contains abstractions shared by the Diagram Interchange and the Diagram Graphics packages."
				});
		addAnnotation
		(colorEClass,
				source,
				new String[] {
						"documentation",
				"Color is a data type that represents a color value in the RGB format."
				});
		// Documentation for an operation attaches to the operation itself. Its parameters are
		// reached through getEParameters() positions 0 (diagnostics) and 1 (context), as added in
		// initializePackageContents.
		addAnnotation
		(getColor_Validate(),
				source,
				new String[] {
						"documentation",
				"the red, green and blue components of the color must be in the range (0...255).\nred >= 0 and red <=255 and green >= 0 and green <=255 and blue >= 0 and blue <=255"
				});
		addAnnotation
		(getColor_Validate().getEParameters().get(0),
				source,
				new String[] {
						"documentation",
				"The chain of diagnostics to which problems are to be appended."
				});
		addAnnotation
		(getColor_Validate().getEParameters().get(1),
				source,
				new String[] {
						"documentation",
				"The cache of context-specific information."
				});
		addAnnotation
		(getColor_Red(),
				source,
				new String[] {
						"documentation",
				"the red component of the color in the range (0..255)."
				});
		addAnnotation
		(getColor_Green(),
				source,
				new String[] {
						"documentation",
				"the red component of the color in the range (0..255)."
				});
		addAnnotation
		(getColor_Blue(),
				source,
				new String[] {
						"documentation",
				"the red component of the color in the range (0..255)."
				});
		addAnnotation
		(pointEClass,
				source,
				new String[] {
						"documentation",
				"A Point specifies an location in some x-y coordinate system."
				});
		addAnnotation
		(getPoint_X(),
				source,
				new String[] {
						"documentation",
				"a real number (<= 0 or >= 0) that represents the x-coordinate of the point."
				});
		addAnnotation
		(getPoint_Y(),
				source,
				new String[] {
						"documentation",
				"a real number (<= 0 or >= 0)  that represents the y-coordinate of the point."
				});
		addAnnotation
		(dimensionEClass,
				source,
				new String[] {
						"documentation",
				"Dimension specifies two lengths (width and height) along the x and y axes in some x-y coordinate system."
				});
		addAnnotation
		(getDimension_Validate(),
				source,
				new String[] {
						"documentation",
				"the width and height of a dimension cannot be negative\nwidth >= 0 and height >=0"
				});
		addAnnotation
		(getDimension_Validate().getEParameters().get(0),
				source,
				new String[] {
						"documentation",
				"The chain of diagnostics to which problems are to be appended."
				});
		addAnnotation
		(getDimension_Validate().getEParameters().get(1),
				source,
				new String[] {
						"documentation",
				"The cache of context-specific information."
				});
		addAnnotation
		(getDimension_Width(),
				source,
				new String[] {
						"documentation",
				"a real number (>=0) that represents a length along the x-axis."
				});
		addAnnotation
		(getDimension_Height(),
				source,
				new String[] {
						"documentation",
				"a real number (>=0) that represents a length along the y-axis."
				});
		addAnnotation
		(boundsEClass,
				source,
				new String[] {
						"documentation",
				"Bounds specifies a rectangular area in some x-y coordinate system that is defined by a location (x and y) and a size (width and height)."
				});
		addAnnotation
		(getBounds_Validate(),
				source,
				new String[] {
						"documentation",
				"the width and height of bounds cannot be negative\nwidth >= 0 and height >=0"
				});
		addAnnotation
		(getBounds_Validate().getEParameters().get(0),
				source,
				new String[] {
						"documentation",
				"The chain of diagnostics to which problems are to be appended."
				});
		addAnnotation
		(getBounds_Validate().getEParameters().get(1),
				source,
				new String[] {
						"documentation",
				"The cache of context-specific information."
				});
		addAnnotation
		(getBounds_X(),
				source,
				new String[] {
						"documentation",
				"a real number (>=0 or <=0) that represents the x-coordinate of the bounds"
				});
		addAnnotation
		(getBounds_Y(),
				source,
				new String[] {
						"documentation",
				"a real number (>=0 or <=0) that represents the y-coordinate of the bounds"
				});
		addAnnotation
		(getBounds_Width(),
				source,
				new String[] {
						"documentation",
				"a real number (>=0) that represents the width of the bounds"
				});
		addAnnotation
		(getBounds_Height(),
				source,
				new String[] {
						"documentation",
				"a real number (>=0) that represents the height of the bounds"
				});
		addAnnotation
		(alignmentKindEEnum,
				source,
				new String[] {
						"documentation",
				"AlignmentKind enumerates the possible options for alignment for layout purposes."
				});
		// Literal positions follow the addEEnumLiteral order in initializePackageContents, so 0 is
		// START, 1 is END and 2 is CENTER.
		addAnnotation
		(alignmentKindEEnum.getELiterals().get(0),
				source,
				new String[] {
						"documentation",
				"an alignment to the start of a given length."
				});
		addAnnotation
		(alignmentKindEEnum.getELiterals().get(1),
				source,
				new String[] {
						"documentation",
				"an alignment to the end of a given length"
				});
		addAnnotation
		(alignmentKindEEnum.getELiterals().get(2),
				source,
				new String[] {
						"documentation",
				"an alignment to the center of a given length"
				});
		addAnnotation
		(knownColorEEnum,
				source,
				new String[] {
						"documentation",
				"KnownColor is an enumeration of 17 known colors."
				});
		// Positions 0 to 16 follow the KnownColor literal order, from MAROON at 0 to GRAY at 16;
		// reordering the literals would move these texts onto other literals.
		addAnnotation
		(knownColorEEnum.getELiterals().get(0),
				source,
				new String[] {
						"documentation",
				"a color with a value of #800000"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(1),
				source,
				new String[] {
						"documentation",
				"a color with a value of #FF0000"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(2),
				source,
				new String[] {
						"documentation",
				"a color with a value of #FFA500"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(3),
				source,
				new String[] {
						"documentation",
				"a color with a value of #FFFF00"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(4),
				source,
				new String[] {
						"documentation",
				"a color with a value of #808000"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(5),
				source,
				new String[] {
						"documentation",
				"a color with a value of #800080"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(6),
				source,
				new String[] {
						"documentation",
				"a color with a value of #FF00FF"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(7),
				source,
				new String[] {
						"documentation",
				"a color with a value of #FFFFFF"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(8),
				source,
				new String[] {
						"documentation",
				"a color with a value of #00FF00"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(9),
				source,
				new String[] {
						"documentation",
				"a color with a value of #008000"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(10),
				source,
				new String[] {
						"documentation",
				"a color with a value of #000080"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(11),
				source,
				new String[] {
						"documentation",
				"a color with a value of #0000FF"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(12),
				source,
				new String[] {
						"documentation",
				"a color with a value of #00FFFF"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(13),
				source,
				new String[] {
						"documentation",
				"a color with a value of #008080"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(14),
				source,
				new String[] {
						"documentation",
				"a color with a value of #000000"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(15),
				source,
				new String[] {
						"documentation",
				"a color with a value of #C0C0C0"
				});
		addAnnotation
		(knownColorEEnum.getELiterals().get(16),
				source,
				new String[] {
						"documentation",
				"a color with a value of #808080"
				});
	}

	/**
	 * Adds one annotation to the package with the key "originalName" and the value "DC".
	 */
	protected void createUmlAnnotations() {
		String source = "http://www.eclipse.org/uml2/2.0.0/UML";
		addAnnotation
		(this,
				source,
				new String[] {
						"originalName",
				"DC"
				});
	}

	/**
	 * Each of the four classes gets an annotation whose source is "datatype" and whose details
	 * array is empty, so the annotation itself is all it records.
	 */
	protected void createDatatypeAnnotations() {
		String source = "datatype";
		addAnnotation
		(colorEClass,
				source,
				new String[] {
				});
		addAnnotation
		(pointEClass,
				source,
				new String[] {
				});
		addAnnotation
		(dimensionEClass,
				source,
				new String[] {
				});
		addAnnotation
		(boundsEClass,
				source,
				new String[] {
				});
	}

}
