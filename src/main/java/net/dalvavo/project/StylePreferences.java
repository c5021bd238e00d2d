package net.dalvavo.project;

import org.eclipse.emf.ecore.EObject;

/**
 * Styles by key: the map feature styles holds entries that each contain their style.
 */
public interface StylePreferences extends EObject {
    /**
     * Returns the style under the key, or null if there is none.
     */
    EObject getStyle(String key);

    /**
     * Puts the style under the key, replacing the style of an entry with that key; the entry then
     * contains the style.
     */
    void putStyle(String key, EObject style);
}
