/*
 * Stores style objects under string keys for a StylePreferences object, using an EMF map whose
 * entries are StyleEntryImpl objects contained by this object under feature 0. getStyle and
 * putStyle go through the lazily built map. The reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switch on feature 0 to reach the same map and hand any other feature to the
 * superclass.
 */
package net.dalvavo.project.impl;

import net.dalvavo.project.ProjectPackage;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Style preferences: the map feature styles (0), whose entries are contained.
 */
public class StylePreferencesImpl extends MinimalEObjectImpl.Container implements StylePreferences {
    /**
     * Null until first needed; getStyles builds it on demand.
     */
    protected EMap<String, EObject> styles;

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.STYLE_PREFERENCES;
    }

    protected EMap<String, EObject> getStyles() {
        if (styles == null) {
            // Feature ID 0 ties the entries to the styles reference, so each entry is contained by
            // this object.
            styles = new EcoreEMap<String, EObject>(ProjectPackage.Literals.STYLE_ENTRY, StyleEntryImpl.class, this, 0);
        }
        return styles;
    }

    @Override
    public EObject getStyle(String key) {
        // An absent key gives null.
        return getStyles().get(key);
    }

    @Override
    public void putStyle(String key, EObject style) {
        getStyles().put(key, style);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            // Removes the entry from the map's list without sending an inverse update back, since
            // the other side started the removal.
            return ((InternalEList<?>) getStyles()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            // Core-type callers get the entry list; others get a plain java.util.Map view.
            return coreType ? getStyles() : getStyles().map();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            ((EStructuralFeature.Setting) getStyles()).set(newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            getStyles().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // Reads the field directly so asking does not build the map; an empty map counts as
            // unset.
            return styles != null && !styles.isEmpty();
        }
        return super.eIsSet(featureID);
    }
}
