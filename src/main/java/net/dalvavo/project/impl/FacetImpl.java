/*
 * Exposes a facet's symbolic name and style preferences as the name and held object of
 * NamedHolderImpl, which supplies their features 0 and 1, their notification and their
 * containment.
 */
package net.dalvavo.project.impl;

import net.dalvavo.project.Facet;
import net.dalvavo.project.ProjectPackage;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.ecore.EClass;

/**
 * A facet: symbolic name (0) and contained style preferences (1).
 */
public class FacetImpl extends NamedHolderImpl<StylePreferences> implements Facet {
    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.FACET;
    }

    @Override
    public String getSymbolicName() {
        return name;
    }

    @Override
    public void setSymbolicName(String newSymbolicName) {
        setName(newSymbolicName);
    }

    @Override
    public StylePreferences getStylePreferences() {
        return held;
    }

    @Override
    public void setStylePreferences(StylePreferences newStylePreferences) {
        // setHeld moves the preferences out of any other container and into this facet.
        setHeld(newStylePreferences);
    }
}
