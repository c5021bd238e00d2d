/*
 * Keeps a path as an ordered list of path commands that it contains, exposed reflectively as
 * feature ID 9 next to the inherited features.
 */
package net.dalvavo.diagram.graph.impl;

import java.util.Collection;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.dd.dg.Path;
import net.dalvavo.dd.dg.PathCommand;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class CommandPath extends MarkedElementImpl implements Path {
	protected EList<PathCommand> commands;

	public CommandPath() {
		super();
	}

	protected EClass eStaticClass() {
		return DGPackage.Literals.PATH;
	}

	/**
	 * Created on first access, so eIsSet can test for null without allocating; adding a command to
	 * this containment list makes this path its container.
	 */
	public EList<PathCommand> getCommands() {
		if (this.commands == null) {
			this.commands = new EObjectContainmentEList<PathCommand>(PathCommand.class, this, 9);
		}
		return this.commands;
	}

	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
		switch (featureID) {
		case 9: {
			// Removal requested from the command's side goes through basicRemove, which drops it
			// from the list without calling back into it.
			return ((InternalEList<?>)this.getCommands()).basicRemove(otherEnd, msgs);
		}
		default: {
			return super.eInverseRemove(otherEnd, featureID, msgs);
		}
		}
	}

	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 9: {
			return this.getCommands();
		}
		default: {
			return super.eGet(featureID, resolve, coreType);
		}
		}
	}

	@SuppressWarnings("unchecked")
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 9: {
			// Replaces the whole list: clear first, then add every element of newValue, which must
			// be a Collection of PathCommand.
			this.getCommands().clear();
			this.getCommands().addAll((Collection<? extends PathCommand>)newValue);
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
		case 9: {
			this.getCommands().clear();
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
		case 9: {
			// An empty list counts as unset, the same as one never created.
			return this.commands != null && !this.commands.isEmpty();
		}
		default: {
			return super.eIsSet(featureID);
		}
		}
	}
}
