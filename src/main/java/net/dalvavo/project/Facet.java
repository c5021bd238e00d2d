package net.dalvavo.project;

import org.eclipse.emf.ecore.EObject;

/**
 * A part of a project, known by its symbolic name, that may contain style preferences of its own.
 */
public interface Facet extends EObject {
    String getSymbolicName();

    void setSymbolicName(String value);

    StylePreferences getStylePreferences();

    void setStylePreferences(StylePreferences value);
}
