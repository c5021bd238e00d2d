package net.dalvavo.project;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The package of the project model: a project, its facets, and the style preferences that either
 * holds. Classifier IDs: 0 Project, 1 Facet, 2 StylePreferences, 3 StyleEntry; the impl classes
 * name their feature IDs.
 */
public interface ProjectPackage extends EPackage {
    String eNAME = "project";

    String eNS_URI = "http://www.dalvavo.net/project";

    String eNS_PREFIX = "project";

    ProjectPackage eINSTANCE = net.dalvavo.project.impl.ProjectPackageImpl.init();

    EClass getProject();

    EClass getFacet();

    EClass getStylePreferences();

    EReference getStylePreferences_Styles();

    EClass getStyleEntry();

    EAttribute getStyleEntry_Key();

    EReference getStyleEntry_Value();

    interface Literals {
        EClass PROJECT = eINSTANCE.getProject();

        EClass FACET = eINSTANCE.getFacet();

        EClass STYLE_PREFERENCES = eINSTANCE.getStylePreferences();

        EReference STYLE_PREFERENCES__STYLES = eINSTANCE.getStylePreferences_Styles();

        EClass STYLE_ENTRY = eINSTANCE.getStyleEntry();

        EAttribute STYLE_ENTRY__KEY = eINSTANCE.getStyleEntry_Key();

        EReference STYLE_ENTRY__VALUE = eINSTANCE.getStyleEntry_Value();
    }
}
