package app.diagram.support;

import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.stream.Stream;

import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Finds the referrers of a target: the objects whose value of a feature holds the target. The
 * search covers the contents of the target's resource set; without one, of its resource; without
 * that, the tree of its root container. Each candidate's value is read through eGet, so derived
 * features, whose values a language's own classes supply, are found as well as stored ones.
 * <p>
 * Referrers come in content order and are looked for anew on each traversal. The unchecked casts
 * hold because only objects of the feature's containing class are candidates; the type argument
 * must be that class's interface or a supertype of it.
 */
public class InverseReferences {
	
	public static final InverseReferences DEFAULT = new InverseReferences();
	
	public <T extends EObject> Iterable<T> referrers(EObject target, EStructuralFeature feature) {
		return () -> referrerIterator(target, feature);
	}
	
	public <E> Iterable<E> referrersOfType(EObject target, EStructuralFeature feature, Class<E> type) {
		return () -> referrerIteratorOfType(target, feature, type);
	}
	
	public <T extends EObject> Stream<T> referrerStream(EObject target, EStructuralFeature feature) {
		return IteratorStreams.stream(referrerIterator(target, feature));
	}
	
	public <E> Stream<E> referrerStreamOfType(EObject target, EStructuralFeature feature, Class<E> type) {
		return IteratorStreams.stream(referrerIteratorOfType(target, feature, type));
	}
	
	@SuppressWarnings("unchecked")
	public <T extends EObject> Iterator<T> referrerIterator(EObject target, EStructuralFeature feature) {
		return (Iterator<T>) Iterators.filter(candidates(target), o -> refers(o, feature, target));
	}
	
	public <E> Iterator<E> referrerIteratorOfType(EObject target, EStructuralFeature feature, Class<E> type) {
		return Iterators.filter(referrerIterator(target, feature), type);
	}
	
	private Iterator<EObject> candidates(EObject target) {
		Resource resource = target.eResource();
		Notifier scope = resource == null ? EcoreUtil.getRootContainer(target)
				: resource.getResourceSet() == null ? resource : resource.getResourceSet();
		return Iterators.filter(EcoreUtil.getAllContents(Collections.singleton(scope)), EObject.class);
	}
	
	/**
	 * Whether the candidate has the feature and its value is, or for a many-valued feature
	 * contains, the target.
	 */
	private boolean refers(EObject candidate, EStructuralFeature feature, EObject target) {
		if (!feature.getEContainingClass().isSuperTypeOf(candidate.eClass())) {
			return false;
		}
		Object value = candidate.eGet(feature);
		return feature.isMany() ? ((Collection<?>) value).contains(target) : value == target;
	}
	
}
