/*
 * Builds the Ecore metadata for four classes (Project, Facet, StylePreferences and the map entry
 * StyleEntry) and registers it under eNS_URI. init() is the entry point. It reuses a registered
 * instance or makes a new one, then runs createPackageContents, which allocates classes and
 * features by ID. Next it runs initializePackageContents, which gives them names, types and
 * multiplicities, and finally it freezes and registers the package. The feature getters find
 * features by their position in each class's feature list, so they depend on the creation order in
 * createPackageContents. A Project contains facets and an optional StylePreferences, as does each
 * Facet, and a StylePreferences contains string-keyed StyleEntry objects that each contain one
 * EObject.
 */
package net.dalvavo.project.impl;

import java.util.Map;

import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectFactory;
import net.dalvavo.project.ProjectPackage;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Builds and registers the Ecore metadata of the project package. Classes are created in the
 * order of their classifier IDs, and each class's features in the order of their feature IDs.
 * StyleEntry is a map entry class: its instance class is java.util.Map$Entry.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage {
    /**
     * Filled by createPackageContents and null before it runs; the getters below return these
     * fields as they stand.
     */
    private EClass projectEClass = null;

    private EClass facetEClass = null;

    private EClass stylePreferencesEClass = null;

    private EClass styleEntryEClass = null;

    private ProjectPackageImpl() {
        super(eNS_URI, ProjectFactory.eINSTANCE);
    }

    /**
     * Shared by every caller of init(); once true, init() only looks the package up in the global
     * registry.
     */
    private static boolean initialized = false;

    /**
     * Returns the single package instance and builds it on the first call.
     */
    public static ProjectPackage init() {
        // A later call does no building and returns whatever the registry holds under eNS_URI.
        if (initialized) return (ProjectPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

        Object registeredProjectPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
        // An instance already registered under the URI is reused and completed rather than
        // replaced by a second one.
        ProjectPackageImpl theProjectPackage = registeredProjectPackage instanceof ProjectPackageImpl
            ? (ProjectPackageImpl) registeredProjectPackage : new ProjectPackageImpl();

        // Set before the build steps, so a call to init() made while they run takes the early
        // return instead of building again.
        initialized = true;

        theProjectPackage.createPackageContents();
        theProjectPackage.initializePackageContents();
        // Freezing comes after both build steps, so the metadata is complete when it is marked
        // frozen.
        theProjectPackage.freeze();

        // The instance put here has gone through both build steps.
        EPackage.Registry.INSTANCE.put(eNS_URI, theProjectPackage);
        return theProjectPackage;
    }

    @Override
    public EClass getProject() {
        return projectEClass;
    }

    @Override
    public EClass getFacet() {
        return facetEClass;
    }

    @Override
    public EClass getStylePreferences() {
        return stylePreferencesEClass;
    }

    /**
     * Index 0 is the only feature created for StylePreferences, the styles reference.
     */
    @Override
    public EReference getStylePreferences_Styles() {
        return reference(stylePreferencesEClass, 0);
    }

    @Override
    public EClass getStyleEntry() {
        return styleEntryEClass;
    }

    @Override
    public EAttribute getStyleEntry_Key() {
        // Index 0 is the key attribute and index 1 the value reference, in the order
        // createPackageContents adds them; swapping them there would make these casts fail.
        return attribute(styleEntryEClass, 0);
    }

    @Override
    public EReference getStyleEntry_Value() {
        return reference(styleEntryEClass, 1);
    }

    /**
     * Looks a feature up by position in the class's own feature list; a wrong index ends in
     * IndexOutOfBoundsException, and a feature of the other kind at that index ends in
     * ClassCastException.
     */
    private EAttribute attribute(EClass eClass, int index) {
        return (EAttribute) eClass.getEStructuralFeatures().get(index);
    }

    private EReference reference(EClass eClass, int index) {
        return (EReference) eClass.getEStructuralFeatures().get(index);
    }

    /**
     * Guards createPackageContents so a second call leaves the existing classes and features
     * alone.
     */
    private boolean isCreated = false;

    /**
     * Creates the classes with their classifier IDs and their features with their IDs; names and
     * types follow in initializePackageContents.
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Project gets two references: index 0 becomes facets and index 1 stylePreferences.
        projectEClass = createEClass(0);
        createEReference(projectEClass, 0);
        createEReference(projectEClass, 1);

        // Facet: index 0 is the symbolicName attribute, index 1 its stylePreferences reference.
        facetEClass = createEClass(1);
        createEAttribute(facetEClass, 0);
        createEReference(facetEClass, 1);

        stylePreferencesEClass = createEClass(2);
        createEReference(stylePreferencesEClass, 0);

        styleEntryEClass = createEClass(3);
        createEAttribute(styleEntryEClass, 0);
        createEReference(styleEntryEClass, 1);
    }

    /**
     * Guards initializePackageContents against running twice on the same classes.
     */
    private boolean isInitialized = false;

    /**
     * Sets the names, types, multiplicities and containment of what createPackageContents made.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        initEClass(projectEClass, Project.class, "Project", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Upper bound -1 means unbounded, so a project holds any number of facets, kept in order;
        // containment means each facet belongs to one project.
        initEReference(reference(projectEClass, 0), facetEClass, null, "facets", null, 0, -1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Project and Facet each contain at most one StylePreferences of their own.
        initEReference(reference(projectEClass, 1), stylePreferencesEClass, null, "stylePreferences", null, 0, 1, Project.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(facetEClass, Facet.class, "Facet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(attribute(facetEClass, 0), ecorePackage.getEString(), "symbolicName", null, 0, 1, Facet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(reference(facetEClass, 1), stylePreferencesEClass, null, "stylePreferences", null, 0, 1, Facet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        initEClass(stylePreferencesEClass, StylePreferences.class, "StylePreferences", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(reference(stylePreferencesEClass, 0), styleEntryEClass, null, "styles", null, 0, -1, StylePreferences.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Not marked as a generated instance class, since Map.Entry comes from the library rather
        // than from this model.
        initEClass(styleEntryEClass, Map.Entry.class, "StyleEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(attribute(styleEntryEClass, 0), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // The value may be an object of any class and is contained by its entry, so a style lives
        // inside the entry that maps it.
        initEReference(reference(styleEntryEClass, 1), ecorePackage.getEObject(), null, "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

        // Gives the finished package a resource whose URI is eNS_URI.
        createResource(eNS_URI);
    }
}
