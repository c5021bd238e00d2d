/*
 * Keeps a name at feature 0 and one contained object at feature 1 for its subclasses, with EMF
 * notification and reflective access by those IDs. setHeld keeps containment consistent on both
 * ends: it detaches the old object, attaches the new one, and lets basicSetHeld store the field.
 * It gathers all of their notifications into one chain and dispatches it at the end.
 */
package net.dalvavo.project.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Base of the project classes that are named by a string at feature 0 and contain one object at
 * feature 1: a facet (symbolic name, style preferences) and a style entry (key, style).
 */
abstract class NamedHolderImpl<T extends EObject> extends MinimalEObjectImpl.Container {
    protected String name;

    protected T held;

    protected void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    /**
     * Stores the field and queues a SET notification on msgs without touching containment; callers
     * that have already updated the other end use it directly.
     */
    public NotificationChain basicSetHeld(T newHeld, NotificationChain msgs) {
        T oldHeld = held;
        held = newHeld;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldHeld, newHeld);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Takes the new object from any container it had; the old one is left without a container.
     */
    protected void setHeld(T newHeld) {
        // Setting the same object again changes nothing but still sends a SET notification whose
        // old and new values are equal.
        if (newHeld != held) {
            NotificationChain msgs = null;
            if (held != null)
                msgs = ((InternalEObject) held).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // Attaching the new object through eInverseAdd also takes it out of any container it
            // had, and those notifications join msgs.
            if (newHeld != null)
                msgs = ((InternalEObject) newHeld).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetHeld(newHeld, msgs);
            // Listeners are notified only after both ends and the field have changed.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newHeld, newHeld));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 1:
            // Runs when the held object is taken by another container; only the field is cleared,
            // and its notification is queued on msgs.
            return basicSetHeld(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return name;
        case 1:
            return held;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setName((String) newValue);
            return;
        case 1:
            setHeld((T) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setName(null);
            return;
        case 1:
            setHeld(null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return name != null;
        case 1:
            return held != null;
        }
        return super.eIsSet(featureID);
    }
}
