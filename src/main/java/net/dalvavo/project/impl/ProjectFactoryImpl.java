package net.dalvavo.project.impl;

import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectFactory;
import net.dalvavo.project.ProjectPackage;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Factory for the project classes. Every create call returns a new instance.
 */
public class ProjectFactoryImpl extends EFactoryImpl implements ProjectFactory {
    /**
     * Prefers the factory registered under the project namespace URI, else a new one.
     */
    public static ProjectFactory getInstance() {
        EFactory registered = EPackage.Registry.INSTANCE.getEFactory(ProjectPackage.eNS_URI);
        return registered instanceof ProjectFactory ? (ProjectFactory) registered : new ProjectFactoryImpl();
    }

    @Override
    public EObject create(EClass eClass) {
        // Classifier IDs: 0 Project, 1 Facet, 2 StylePreferences, 3 StyleEntry (made by EcoreEMap)
        switch (eClass.getClassifierID()) {
        case 0:
            return createProject();
        case 1:
            return createFacet();
        case 2:
            return createStylePreferences();
        case 3:
            return new StyleEntryImpl();
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Project createProject() {
        return new ProjectImpl();
    }

    @Override
    public Facet createFacet() {
        return new FacetImpl();
    }

    @Override
    public StylePreferences createStylePreferences() {
        return new StylePreferencesImpl();
    }
}
