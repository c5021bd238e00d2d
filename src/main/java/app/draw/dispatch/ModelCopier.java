package app.draw.dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Copies a model object with its contents into a map of sources to copies. Each contained object
 * is copied through {@link #copy(EObject, Map)}, so a subclass that overrides it can leave objects
 * out at every level; attribute values go through {@link #getConverter(EObject, EStructuralFeature)}.
 * When the outermost copy call ends, the copies' references are pointed at the copies of their
 * targets; a target that was not copied stays referenced as it is, unless the reference has an
 * opposite, which would change the source.
 */
public class ModelCopier {
	private final List<EObject> copiedSources = new ArrayList<>();
	private int depth;

	public void copy(EObject source, Map<Object, Object> objectMap) {
		EObject target = EcoreUtil.create(source.eClass());
		objectMap.put(source, target);
		copiedSources.add(source);
		depth++;
		try {
			for (EStructuralFeature feature : source.eClass().getEAllStructuralFeatures()) {
				if (!feature.isChangeable() || feature.isDerived() || !source.eIsSet(feature)) {
					continue;
				}
				if (feature instanceof EAttribute) {
					ValueConversion.Converter converter = getConverter(source, feature);
					List<Object> converted = new ArrayList<>();
					for (Object value : values(source, feature)) {
						converted.add(converter == null ? value : converter.convert(value, objectMap));
					}
					setValues(target, feature, converted);
				} else if (((EReference) feature).isContainment()) {
					List<Object> copies = new ArrayList<>();
					for (EObject child : ModelCopier.<EObject> values(source, feature)) {
						copy(child, objectMap);
						if (objectMap.get(child) != null) {
							copies.add(objectMap.get(child));
						}
					}
					setValues(target, feature, copies);
				}
			}
		} finally {
			depth--;
		}
		if (depth == 0) {
			copyReferences(objectMap);
		}
	}

	/**
	 * Returns the converter of a feature's values, or null to hand them on unchanged.
	 */
	protected ValueConversion.Converter getConverter(EObject source, EStructuralFeature feature) {
		return null;
	}

	private void copyReferences(Map<Object, Object> objectMap) {
		for (EObject source : copiedSources) {
			EObject target = (EObject) objectMap.get(source);
			for (EReference reference : source.eClass().getEAllReferences()) {
				if (reference.isContainment() || reference.isContainer() || !reference.isChangeable()
						|| reference.isDerived() || !source.eIsSet(reference)) {
					continue;
				}
				List<EObject> targets = new ArrayList<>();
				for (EObject object : ModelCopier.<EObject> values(source, reference)) {
					Object copy = objectMap.get(object);
					if (copy instanceof EObject) {
						targets.add((EObject) copy);
					} else if (reference.getEOpposite() == null) {
						targets.add(object);
					}
				}
				setValues(target, reference, targets);
			}
		}
		copiedSources.clear();
	}

	/**
	 * Returns the values of a feature that is set: the elements of a many-valued one, else its one
	 * value.
	 */
	@SuppressWarnings("unchecked")
	private static <T> List<T> values(EObject object, EStructuralFeature feature) {
		return feature.isMany() ? (List<T>) object.eGet(feature) : Collections.singletonList((T) object.eGet(feature));
	}

	/**
	 * Gives a copy's feature the values: all of them, or for a single-valued feature the first,
	 * when there is one.
	 */
	private static void setValues(EObject target, EStructuralFeature feature, List<?> values) {
		if (feature.isMany()) {
			target.eSet(feature, values);
		} else if (!values.isEmpty()) {
			target.eSet(feature, values.get(0));
		}
	}

	/**
	 * A converter that numbers its conversions: per key, counted in the copier's object map, the
	 * first value gets 1, the next 2, and so on.
	 */
	public abstract static class CountingConverter<T> implements ValueConversion.Converter {
		protected Object convertCounted(T value, Map<Object, Object> objectMap, Object key) {
			int count = (Integer) objectMap.getOrDefault(key, 0) + 1;
			objectMap.put(key, count);
			return convertNumbered(value, count);
		}

		protected abstract Object convertNumbered(Object sourceValue, int invocationCounter);
	}
}
