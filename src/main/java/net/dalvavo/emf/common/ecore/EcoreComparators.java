package net.dalvavo.emf.common.ecore;

import java.util.Comparator;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Comparators of EMF classes and of objects in a hierarchy.
 */
public class EcoreComparators {
	private EcoreComparators() {
	}

	/**
	 * By the nsURI of the class's package, then by the class's classifier ID (its place in the
	 * package). Every class must belong to a package with an nsURI.
	 */
	private static final Comparator<EClass> BY_ECLASS = Comparator
			.comparing((EClass eClass) -> eClass.getEPackage().getNsURI())
			.thenComparingInt(EClass::getClassifierID);

	public static Comparator<EClass> byEClass() {
		return BY_ECLASS;
	}

	/**
	 * The order of a hierarchy, for {@link EcoreComparators#byHierarchy(HierarchyOrder)}.
	 */
	public abstract static class HierarchyOrder implements EcoreHierarchy.Navigator {
		/**
		 * Returns the feature of self that holds its child.
		 */
		public abstract EStructuralFeature containingFeature(EObject self, EObject child);

		/**
		 * Orders two children of self that the same feature holds: positive when o1 comes first,
		 * negative when o2 comes first, 0 when neither is a child of self.
		 */
		public abstract int compareChildren(EObject self, EObject o1, EObject o2);
	}

	/**
	 * Orders objects of one hierarchy in pre-order: an ancestor comes before its descendants, and
	 * of two objects on different branches the one whose branch comes first among the children of
	 * their nearest common ancestor. Children in different features come in the order of the
	 * features' IDs in the parent's class; children in the same feature as compareChildren says.
	 * Objects with no common ancestor cannot be compared and throw IllegalArgumentException.
	 */
	public static <T extends EObject> Comparator<T> byHierarchy(HierarchyOrder order) {
		return (o1, o2) -> {
			if (o1 == o2) {
				return 0;
			}
			EObject ancestor = EcoreHierarchy.commonAncestor(order, o1, o2);
			if (ancestor == null) {
				throw new IllegalArgumentException("No common ancestor: " + o1 + ", " + o2);
			}
			if (ancestor == o1 || ancestor == o2) {
				return ancestor == o1 ? -1 : 1;
			}
			EObject child1 = childOnPath(order, ancestor, o1);
			EObject child2 = childOnPath(order, ancestor, o2);
			EStructuralFeature feature1 = order.containingFeature(ancestor, child1);
			EStructuralFeature feature2 = order.containingFeature(ancestor, child2);
			if (feature1 != feature2) {
				return Integer.compare(ancestor.eClass().getFeatureID(feature1), ancestor.eClass().getFeatureID(feature2));
			}
			return -order.compareChildren(ancestor, child1, child2);
		};
	}

	/**
	 * Returns the child of ancestor on the way from ancestor down to the descendant.
	 */
	private static EObject childOnPath(HierarchyOrder order, EObject ancestor, EObject descendant) {
		EObject child = descendant;
		while (order.parentOf(child) != ancestor) {
			child = order.parentOf(child);
		}
		return child;
	}
}
