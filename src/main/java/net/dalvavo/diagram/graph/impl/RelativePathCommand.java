/*
 * Serves as the base path command, storing its relative flag as one bit of an int field rather
 * than as a separate boolean. setRelative passes the old and new flag to beforeSet, changes the
 * bit and notifies under feature ID 0. The reflective methods route ID 0 to that accessor.
 * valueEquals, valueHashCode and merge compare and copy that flag only, and MoveToPoint overrides
 * them to add its point.
 */
package net.dalvavo.diagram.graph.impl;

import app.diagram.dc.ModelSupport;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.PathCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class RelativePathCommand extends ModelSupport.ValueObject implements PathCommand {
	protected int flags;
	protected static final boolean DEFAULT_RELATIVE = false;
	/**
	 * Bit 8, value 256, of flags holds the relative flag: flags 0 reads as false and
	 * setRelative(true) turns it into 256.
	 */
	protected static final int RELATIVE_BIT = 256;

	/**
	 * Protected, so instances come only from subclasses or classes in this package.
	 */
	protected RelativePathCommand() {
		super();
		this.flags = 0;
	}

	protected EClass eStaticClass() {
		return DGPackage.Literals.PATH_COMMAND;
	}

	@Override
	public boolean isRelative() {
		return (this.flags & RELATIVE_BIT) != 0;
	}

	@Override
	public void setRelative(final boolean newRelative) {
		// Read before the bit changes so the notification carries the previous flag.
		final boolean oldRelative = (this.flags & RELATIVE_BIT) != 0;
		this.beforeSet(0, this.isRelative(), newRelative);
		if (newRelative) {
			this.flags |= RELATIVE_BIT;
		}
		else {
			// Clears only RELATIVE_BIT and leaves the other bits of flags untouched.
			this.flags &= ~RELATIVE_BIT;
		}
		if (this.eNotificationRequired()) {
			this.eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRelative, newRelative));
		}
	}

	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 0: {
			return this.isRelative() ? Boolean.TRUE : Boolean.FALSE;
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 0: {
			// The cast unboxes newValue, so null throws NullPointerException and a non-Boolean
			// throws ClassCastException.
			this.setRelative((boolean)newValue);
			return;
		}
		default: {
			super.eSet(featureID, newValue);
			break;
		}
		}
	}

	public void eUnset(final int featureID) {
		switch (featureID) {
		case 0: {
			this.setRelative(DEFAULT_RELATIVE);
			return;
		}
		default: {
			super.eUnset(featureID);
			break;
		}
		}
	}

	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 0: {
			// Only true counts as set, since the default is false.
			return (this.flags & RELATIVE_BIT) != 0;
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}

	@Override
	public String toString() {
		if (this.eIsProxy()) {
			return super.toString();
		}
		final StringBuilder result = new StringBuilder(super.toString());
		result.append(" (isRelative: ");
		result.append((this.flags & RELATIVE_BIT) != 0);
		result.append(')');
		return result.toString();
	}

	public boolean isValueType() {
		return true;
	}

	public boolean valueEquals(final Object that) {
		if (that == this) {
			return true;
		}
		if (!(that instanceof PathCommand)) {
			return false;
		}
		final PathCommand pathCommand = (PathCommand)that;
		// Only the flag is compared, so any PathCommand with the same flag matches, whatever else
		// that command holds.
		return this.isRelative() == pathCommand.isRelative();
	}

	public int valueHashCode() {
		int hash = 0;
		// Boolean.hashCode gives 1231 for true and 1237 for false, so the result is one of those
		// two.
		hash += 31 * hash + Boolean.hashCode(this.isRelative());
		return hash;
	}

	public <T extends EObject> T merge(final T that) {
		assert that.eClass() == this.eClass();
		// A merge target takes over the relative flag; otherwise an equal value is reused.
		if (this.isMergeTarget()) {
			this.setRelative(((PathCommand)that).isRelative());
			return (T)this;
		}
		if (this.valueEquals(that)) {
			return (T)this;
		}
		return that;
	}
}
