package net.dalvavo.project;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The root of a model: it contains its facets and its own style preferences.
 */
public interface Project extends EObject {
    EList<Facet> getFacets();

    /**
     * Returns the first facet with this symbolic name, or null if there is none or the name is null.
     */
    Facet getFacet(String symbolicName);

    StylePreferences getStylePreferences();

    void setStylePreferences(StylePreferences value);
}
