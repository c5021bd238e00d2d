package net.dalvavo.dd.di;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Diagram Element</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link net.dalvavo.dd.di.DiagramElement#getReferencedElements <em>Model Element</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.DiagramElement#getOwnerElement <em>Owning Element</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.DiagramElement#getOwnedElements <em>Owned Element</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.DiagramElement#getLocalStyle <em>Local Style</em>}</li>
 *   <li>{@link net.dalvavo.dd.di.DiagramElement#getSharedStyle <em>Shared Style</em>}</li>
 * </ul>
 * </p>
 *
 * @see net.dalvavo.dd.di.DIPackage#getDiagramElementEClass()
 */
public interface DiagramElement extends EModelElement {
   /**
    * Returns the value of the '<em><b>Model Element</b></em>' reference list.
    * The list contents are of type {@link org.eclipse.emf.ecore.EObject}.
    * @return the value of the '<em>Model Element</em>' reference list.
    * @see net.dalvavo.dd.di.DIPackage#getDiagramElement_ModelElement()
    */
   EList<EObject> getReferencedElements();

   /**
    * Returns the value of the '<em><b>Owning Element</b></em>' reference.
    * @return the value of the '<em>Owning Element</em>' reference.
    * @see #setOwnerElement(DiagramElement)
    * @see net.dalvavo.dd.di.DIPackage#getDiagramElement_OwningElement()
    * @see net.dalvavo.dd.di.DiagramElement#getOwnedElements
    */
   DiagramElement getOwnerElement();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.DiagramElement#getOwnerElement <em>Owning Element</em>}' reference.
    * @param value the new value of the '<em>Owning Element</em>' reference.
    * @see #getOwnerElement()
    */
   void setOwnerElement(DiagramElement value);

   /**
    * Returns the value of the '<em><b>Owned Element</b></em>' reference list.
    * The list contents are of type {@link net.dalvavo.dd.di.DiagramElement}.
    * @return the value of the '<em>Owned Element</em>' reference list.
    * @see net.dalvavo.dd.di.DIPackage#getDiagramElement_OwnedElement()
    * @see net.dalvavo.dd.di.DiagramElement#getOwnerElement
    */
   EList<DiagramElement> getOwnedElements();

   /**
    * Returns the value of the '<em><b>Local Style</b></em>' reference.
    * @return the value of the '<em>Local Style</em>' reference.
    * @see #setLocalStyle(Style)
    * @see net.dalvavo.dd.di.DIPackage#getDiagramElement_LocalStyle()
    */
   Style getLocalStyle();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.DiagramElement#getLocalStyle <em>Local Style</em>}' reference.
    * @param value the new value of the '<em>Local Style</em>' reference.
    * @see #getLocalStyle()
    */
   void setLocalStyle(Style value);

   /**
    * Returns the value of the '<em><b>Shared Style</b></em>' reference.
    * @return the value of the '<em>Shared Style</em>' reference.
    * @see #setSharedStyle(Style)
    * @see net.dalvavo.dd.di.DIPackage#getDiagramElement_SharedStyle()
    */
   Style getSharedStyle();

   /**
    * Sets the value of the '{@link net.dalvavo.dd.di.DiagramElement#getSharedStyle <em>Shared Style</em>}' reference.
    * @param value the new value of the '<em>Shared Style</em>' reference.
    * @see #getSharedStyle()
    */
   void setSharedStyle(Style value);

} // DiagramElement
