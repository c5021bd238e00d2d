package app.draw.dispatch;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Resolves the value holder that applies to an object for a feature, such as the style that sets a
 * feature of a graphical element: each lookup of the chain is asked in turn, and the defaults
 * answer when none finds one.
 *
 * @param <S> the objects whose holders are resolved
 * @param <V> the value holders
 */
public abstract class HierarchicalResolver<S extends EObject, V extends EObject> {
	private final List<Lookup<S, V>> lookupChain;
	private V defaults;

	protected HierarchicalResolver(List<Lookup<S, V>> lookupChain) {
		this.lookupChain = lookupChain;
	}

	/**
	 * Returns the first holder that a lookup of the chain finds for the feature, else the
	 * defaults.
	 */
	public V resolve(S source, EStructuralFeature feature) {
		for (Lookup<S, V> lookup : lookupChain) {
			V found = lookup.find(source, feature);
			if (found != null) {
				return found;
			}
		}
		if (defaults == null) {
			defaults = createDefaults();
		}
		return defaults;
	}

	/**
	 * Creates the holder of the default values; called once per resolver.
	 */
	protected abstract V createDefaults();

	/**
	 * Finds the holder that sets a feature for an object, or null.
	 */
	public interface Lookup<S, V> {
		V find(S source, EStructuralFeature feature);
	}

	/**
	 * A lookup that walks from the object up through getParent and asks at each level findLocal,
	 * then findShared.
	 */
	public abstract static class AbstractLookup<S extends EObject, V extends EObject> implements Lookup<S, V> {
		@Override
		@SuppressWarnings("unchecked")
		public V find(S source, EStructuralFeature feature) {
			for (EObject level = source; level != null; level = getParent(level)) {
				EObject found = findLocal(level, feature);
				if (found == null) {
					found = findShared(level, feature);
				}
				if (found != null) {
					return (V) found;
				}
			}
			return null;
		}

		protected abstract EObject findLocal(EObject source, EStructuralFeature feature);

		protected abstract EObject findShared(EObject source, EStructuralFeature feature);

		protected abstract EObject getParent(EObject source);
	}
}
