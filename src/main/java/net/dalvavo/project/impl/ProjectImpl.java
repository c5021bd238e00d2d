/*
 * Holds a project's facets at feature 0 and its style preferences at feature 1, both as contained
 * objects. The facets list is created on first access as a containment list, so adding a facet
 * makes this project its container. setStylePreferences detaches and attaches the containment ends
 * in the same way as NamedHolderImpl.setHeld. eInverseRemove clears a feature when a contained
 * object is taken elsewhere, and getFacet searches the list by symbolic name.
 */
package net.dalvavo.project.impl;

import java.util.Collection;

import net.dalvavo.project.Facet;
import net.dalvavo.project.Project;
import net.dalvavo.project.ProjectPackage;
import net.dalvavo.project.StylePreferences;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A project: facets (0) and style preferences (1), both contained.
 */
public class ProjectImpl extends MinimalEObjectImpl.Container implements Project {
    /**
     * Null until getFacets first runs; eIsSet reads the field directly so that it does not create
     * the list.
     */
    protected EList<Facet> facets;

    protected StylePreferences stylePreferences;

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.PROJECT;
    }

    @Override
    public EList<Facet> getFacets() {
        if (facets == null) {
            facets = new EObjectContainmentEList<Facet>(Facet.class, this, 0);
        }
        return facets;
    }

    @Override
    public Facet getFacet(String symbolicName) {
        // Scans in list order, so with facets named a, b, a, getFacet("a") returns the first one;
        // a null name matches nothing, and the call creates the list if it is needed.
        for (Facet facet : getFacets()) {
            if (symbolicName != null && symbolicName.equals(facet.getSymbolicName())) {
                return facet;
            }
        }
        return null;
    }

    @Override
    public StylePreferences getStylePreferences() {
        return stylePreferences;
    }

    /**
     * Stores the field and queues its SET notification without touching containment.
     */
    public NotificationChain basicSetStylePreferences(StylePreferences newStylePreferences, NotificationChain msgs) {
        StylePreferences oldStylePreferences = stylePreferences;
        stylePreferences = newStylePreferences;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldStylePreferences, newStylePreferences);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setStylePreferences(StylePreferences newStylePreferences) {
        // Setting the same preferences again only sends a SET notification whose old and new
        // values are equal.
        if (newStylePreferences != stylePreferences) {
            NotificationChain msgs = null;
            if (stylePreferences != null)
                msgs = ((InternalEObject) stylePreferences).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newStylePreferences != null)
                msgs = ((InternalEObject) newStylePreferences).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetStylePreferences(newStylePreferences, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newStylePreferences, newStylePreferences));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 0:
            // basicRemove drops a facet that has moved elsewhere from the list without calling
            // back into it.
            return ((InternalEList<?>) getFacets()).basicRemove(otherEnd, msgs);
        case 1:
            return basicSetStylePreferences(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getFacets();
        case 1:
            return getStylePreferences();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            // Replaces the whole list: clearing first detaches every facet, then the new
            // collection is added in its order and each facet becomes contained here.
            getFacets().clear();
            getFacets().addAll((Collection<? extends Facet>) newValue);
            return;
        case 1:
            setStylePreferences((StylePreferences) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            // Facets removed here lose this project as their container.
            getFacets().clear();
            return;
        case 1:
            setStylePreferences(null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // An empty list counts as unset, the same as a list that was never created.
            return facets != null && !facets.isEmpty();
        case 1:
            return stylePreferences != null;
        }
        return super.eIsSet(featureID);
    }
}
