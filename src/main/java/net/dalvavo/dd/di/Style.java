package net.dalvavo.dd.di;

import org.eclipse.emf.ecore.EModelElement;

/**
 * A representation of the model object '<em><b>Style</b></em>'.
 *
 * @see net.dalvavo.dd.di.DIPackage#getStyleEClass()
 */
public interface Style extends EModelElement {
} // Style
