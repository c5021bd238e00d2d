/*
 * Base implementation of the diagram element. Only the two style references are stored as fields;
 * the owner is derived from the EMF container, and the referenced and owned element lists are
 * always empty. localStyle is a containment, so setLocalStyle() detaches the old style and
 * attaches the new one through inverse calls before recording the change, and eInverseRemove()
 * clears the field when the style is taken away elsewhere. sharedStyle is a plain reference that
 * is resolved lazily from a proxy. The reflective eGet, eSet, eUnset and eIsSet map the DIPackage
 * feature ids onto these accessors.
 */
package net.dalvavo.dd.di.impl;

import java.util.Collection;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.DiagramElement;
import net.dalvavo.dd.di.Style;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EModelElementImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Diagram Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link net.dalvavo.dd.di.impl.DiagramElementImpl#getReferencedElements <em>Model Element</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.impl.DiagramElementImpl#getOwnerElement <em>Owning Element</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.impl.DiagramElementImpl#getOwnedElements <em>Owned Element</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.impl.DiagramElementImpl#getLocalStyle <em>Local Style</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.impl.DiagramElementImpl#getSharedStyle <em>Shared Style</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DiagramElementImpl extends EModelElementImpl implements DiagramElement {
   /**
    * The cached value of the '{@link #getLocalStyle() <em>Local Style</em>}' reference.
    * @see #getLocalStyle()
    */
   protected Style localStyle;

   /**
    * The cached value of the '{@link #getSharedStyle() <em>Shared Style</em>}' reference.
    * @see #getSharedStyle()
    */
   protected Style sharedStyle;

   protected DiagramElementImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      // Ties instances to the DiagramElement class built by DIPackageImpl; reading the literal
      // forces the package to initialize.
      return DIPackage.Literals.DIAGRAM_ELEMENT_ECLASS;
   }

   /**
    * Always returns an empty list.
    */
   @Override
   public EList<EObject> getReferencedElements() {
      return ECollections.emptyEList();
   }

   @Override
   public DiagramElement getOwnerElement() {
      DiagramElement owningElement = basicGetOwnerElement();
      // A proxy owner is resolved before it is returned; a non-proxy owner or null comes back
      // unchanged.
      return owningElement != null && owningElement.eIsProxy() ? (DiagramElement)eResolveProxy((InternalEObject)owningElement) : owningElement;
   }

   /**
    * Returns the container if it is a diagram element, without resolving proxies.
    */
   public DiagramElement basicGetOwnerElement() {
      InternalEObject container = eInternalContainer();
      // A null container, which a root object has, or a container of any other type yields null.
      return container instanceof DiagramElement ? (DiagramElement)container : null;
   }

   /**
    * The owning element is derived from the container and cannot be set.
    */
   @Override
   public void setOwnerElement(DiagramElement newOwningElement) {
       throw new UnsupportedOperationException();
   }

   /**
    * Always returns an empty list.
    */
   @Override
   public EList<DiagramElement> getOwnedElements() {
      return ECollections.emptyEList();
   }

   @Override
   public Style getLocalStyle() {
      return localStyle;
   }

   /**
    * Updates the field without touching the style's container and appends a SET notification to
    * msgs, creating the chain when msgs is null; the caller must dispatch the returned chain.
    */
   public NotificationChain basicSetLocalStyle(Style newLocalStyle, NotificationChain msgs) {
      Style oldLocalStyle = localStyle;
      localStyle = newLocalStyle;
      if (eNotificationRequired()) {
         ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE, oldLocalStyle, newLocalStyle);
         if (msgs == null) msgs = notification; else msgs.add(notification);
      }
      return msgs;
   }

   @Override
   public void setLocalStyle(Style newLocalStyle) {
      // Uses identity comparison. Setting the same style again skips the container changes and
      // only sends a SET notification whose old and new values are equal.
      if (newLocalStyle != localStyle) {
         NotificationChain msgs = null;
         // The old style is detached first; the id EOPPOSITE_FEATURE_BASE - featureID tells EMF
         // that this containment has no opposite feature on the style side.
         if (localStyle != null)
            msgs = ((InternalEObject)localStyle).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE, null, msgs);
         // Attaching the new style makes this element its container, which removes the style from
         // any earlier container.
         if (newLocalStyle != null)
            msgs = ((InternalEObject)newLocalStyle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE, null, msgs);
         msgs = basicSetLocalStyle(newLocalStyle, msgs);
         // The notifications collected in the chain are sent together, and only after the field
         // has been updated.
         if (msgs != null) msgs.dispatch();
      }
      else if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE, newLocalStyle, newLocalStyle));
   }

   @Override
   public Style getSharedStyle() {
      // A proxy is resolved on first access and the field is overwritten with the result; a
      // RESOLVE notification is sent only if resolution produced a different object.
      if (sharedStyle != null && sharedStyle.eIsProxy()) {
         InternalEObject oldSharedStyle = (InternalEObject)sharedStyle;
         sharedStyle = (Style)eResolveProxy(oldSharedStyle);
         if (sharedStyle != oldSharedStyle) {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, DIPackage.DIAGRAM_ELEMENT__SHARED_STYLE, oldSharedStyle, sharedStyle));
         }
      }
      return sharedStyle;
   }

   public Style basicGetSharedStyle() {
      // Returns the raw field, which may be an unresolved proxy.
      return sharedStyle;
   }

   @Override
   public void setSharedStyle(Style newSharedStyle) {
      // Because this is a non-containment reference, no inverse calls are needed; a SET
      // notification is sent even when the value is unchanged.
      Style oldSharedStyle = sharedStyle;
      sharedStyle = newSharedStyle;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, DIPackage.DIAGRAM_ELEMENT__SHARED_STYLE, oldSharedStyle, sharedStyle));
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         // Called when the contained local style is removed from this element by another
         // operation, such as being added to another container; clearing the field keeps both ends
         // in agreement.
         case DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE:
            return basicSetLocalStyle(null, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case DIPackage.DIAGRAM_ELEMENT__MODEL_ELEMENT:
            return getReferencedElements();
         case DIPackage.DIAGRAM_ELEMENT__OWNING_ELEMENT:
            // With resolve false, the raw owner or style is returned without resolving proxies.
            if (resolve) return getOwnerElement();
            return basicGetOwnerElement();
         case DIPackage.DIAGRAM_ELEMENT__OWNED_ELEMENT:
            return getOwnedElements();
         case DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE:
            return getLocalStyle();
         case DIPackage.DIAGRAM_ELEMENT__SHARED_STYLE:
            if (resolve) return getSharedStyle();
            return basicGetSharedStyle();
      }
      // Feature ids not handled here, such as eAnnotations (0), go to EModelElementImpl.
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case DIPackage.DIAGRAM_ELEMENT__MODEL_ELEMENT:
            getReferencedElements().clear();
            getReferencedElements().addAll((Collection<? extends EObject>)newValue);
            return;
         case DIPackage.DIAGRAM_ELEMENT__OWNING_ELEMENT:
            setOwnerElement((DiagramElement)newValue);
            return;
         case DIPackage.DIAGRAM_ELEMENT__OWNED_ELEMENT:
            getOwnedElements().clear();
            getOwnedElements().addAll((Collection<? extends DiagramElement>)newValue);
            return;
         case DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE:
            setLocalStyle((Style)newValue);
            return;
         case DIPackage.DIAGRAM_ELEMENT__SHARED_STYLE:
            setSharedStyle((Style)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case DIPackage.DIAGRAM_ELEMENT__MODEL_ELEMENT:
            getReferencedElements().clear();
            return;
         case DIPackage.DIAGRAM_ELEMENT__OWNING_ELEMENT:
            setOwnerElement((DiagramElement)null);
            return;
         case DIPackage.DIAGRAM_ELEMENT__OWNED_ELEMENT:
            getOwnedElements().clear();
            return;
         case DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE:
            setLocalStyle((Style)null);
            return;
         case DIPackage.DIAGRAM_ELEMENT__SHARED_STYLE:
            setSharedStyle((Style)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case DIPackage.DIAGRAM_ELEMENT__MODEL_ELEMENT:
            // Always false, since this list and the owned-element list are always empty.
            return !getReferencedElements().isEmpty();
         case DIPackage.DIAGRAM_ELEMENT__OWNING_ELEMENT:
            // Checks the container directly, so testing the owner never resolves a proxy.
            return basicGetOwnerElement() != null;
         case DIPackage.DIAGRAM_ELEMENT__OWNED_ELEMENT:
            return !getOwnedElements().isEmpty();
         case DIPackage.DIAGRAM_ELEMENT__LOCAL_STYLE:
            // The field tests avoid proxy resolution, so an unresolved shared style proxy still
            // counts as set.
            return localStyle != null;
         case DIPackage.DIAGRAM_ELEMENT__SHARED_STYLE:
            return sharedStyle != null;
      }
      return super.eIsSet(featureID);
   }

} //DiagramElementImpl
