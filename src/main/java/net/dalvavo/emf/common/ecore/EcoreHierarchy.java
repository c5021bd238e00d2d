package net.dalvavo.emf.common.ecore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Queries over a hierarchy of objects that a Navigator defines, which need not be EMF containment.
 */
public class EcoreHierarchy {
	private EcoreHierarchy() {
	}

	/**
	 * The parent and children of an object in a hierarchy.
	 */
	public interface Navigator {
		/**
		 * Returns the parent of the object, or null for a root.
		 */
		EObject parentOf(EObject eObject);

		/**
		 * Returns the children of the object in their order.
		 */
		List<? extends EObject> childrenOf(EObject eObject);
	}

	/**
	 * Returns the nearest object that is o1 or an ancestor of it and also o2 or an ancestor of it,
	 * following parentOf; null when the two are in different hierarchies.
	 */
	public static EObject commonAncestor(Navigator navigator, EObject o1, EObject o2) {
		Set<EObject> ancestors1 = new HashSet<>();
		for (EObject o = o1; o != null; o = navigator.parentOf(o)) {
			ancestors1.add(o);
		}
		for (EObject o = o2; o != null; o = navigator.parentOf(o)) {
			if (ancestors1.contains(o)) {
				return o;
			}
		}
		return null;
	}
}
