package common;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * Reads annotations of objects that may or may not be model elements.
 */
public final class AnnotationUtil {
    private AnnotationUtil() {
    }

    /**
     * Returns the object's annotation with this source, or null if it has none or is no
     * EModelElement (null included).
     */
    public static EAnnotation getAnnotation(EObject object, String source) {
        return object instanceof EModelElement ? ((EModelElement) object).getEAnnotation(source) : null;
    }
}
