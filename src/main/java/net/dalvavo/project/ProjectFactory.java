package net.dalvavo.project;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the project model. Style entries are made by the styles map of StylePreferences.
 */
public interface ProjectFactory extends EFactory {
    ProjectFactory eINSTANCE = net.dalvavo.project.impl.ProjectFactoryImpl.getInstance();

    Project createProject();

    Facet createFacet();

    StylePreferences createStylePreferences();
}
