/*
 * Copies model objects through ModelCopier but skips each Style: a DiagramSwitch decides per
 * object, answering false for styles and true through defaultCase for everything else.
 */
package app.diagram.support;

import app.draw.dispatch.ModelCopier;

import java.util.Map;

import net.dalvavo.dd.di.Style;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.Switch;

/**
 * Copier that skips {@link Style} objects and copies everything else.
 */
public class FilteringObjectCopier extends ModelCopier {
	protected final Switch<Boolean> copyFilter = new DiagramSwitch<Boolean>() {
		public Boolean objectAllowed(EObject eObject) {
			return true;
		}
		
		public Boolean styleAllowed(Style object) {
			return false;
		}
		
		@Override
		public Boolean defaultCase(EObject object) {
			return objectAllowed(object);
		}
		
		@Override
		public Boolean caseStyle(Style object) {
			return styleAllowed(object);
		}
	};
	
	@Override
	public void copy(EObject source, Map<Object, Object> copyCache) {
		// A rejected source is not passed to super.copy at all, so nothing is copied for it or its
		// contents.
		if (copyFilter.doSwitch(source)) {
			super.copy(source, copyCache);
		}
	}
}
