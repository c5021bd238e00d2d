package app.diagram.dc;

import net.dalvavo.emf.common.ecore.ExtendedEObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * Support for the model's value objects.
 */
public class ModelSupport {
	private ModelSupport() {
	}

	/**
	 * Base class of DC values, transforms, path commands and gradient stops. An object is fresh
	 * from its creation until its first change through a setter, and only a fresh object is a
	 * merge target.
	 */
	public abstract static class ValueObject extends MinimalEObjectImpl.Container implements ExtendedEObject {
		private boolean fresh = true;

		protected ValueObject() {
			super();
		}

		/**
		 * Returns true while no setter has changed this object.
		 */
		protected boolean isMergeTarget() {
			return fresh;
		}

		/**
		 * Called by a setter before it changes the field of the given feature; ends freshness.
		 */
		protected void beforeSet(int featureID, Object oldValue, Object newValue) {
			fresh = false;
		}

		/**
		 * Ends freshness and sends the SET notification of a double feature.
		 */
		protected void notifyDoubleChange(int featureID, double oldValue, double newValue) {
			fresh = false;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
		}

		/**
		 * Ends freshness and sends the SET notification of an int feature.
		 */
		protected void notifyIntChange(int featureID, int oldValue, int newValue) {
			fresh = false;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
		}
	}
}
