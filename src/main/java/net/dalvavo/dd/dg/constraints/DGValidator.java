/*
 * Validates objects of the DG package through one shared instance and offers a static helper that
 * turns a failed invariant into an ERROR diagnostic. getValidatedPackages ties this validator to
 * the DG package alone.
 */
package net.dalvavo.dd.dg.constraints;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.emf.validation.uml2.AbstractPackageValidator;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.util.EObjectValidator;

public class DGValidator extends AbstractPackageValidator {

	/**
	 * Shared instance; the class keeps no state of its own.
	 */
	public static final DGValidator INSTANCE = new DGValidator();


	@Override
	protected Collection<EPackage> getValidatedPackages() {
		// A one-element, unmodifiable set holding just the DG package.
		return Collections.singleton(DGPackage.eINSTANCE);
	}


	/**
	 * Reports a broken invariant of a DG object as an ERROR, in the form the DC values use, and
	 * returns whether the invariant holds.
	 */
	public static boolean check(boolean holds, EObject object, int code, String invariant,
			DiagnosticChain diagnostics, Map<Object, Object> context) {
		// A null chain means the caller wants only the boolean, so nothing is added; nothing is
		// added when the invariant holds either.
		if (!holds && diagnostics != null) {
			diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, "net.dalvavo.dd.dg", code,
					EcorePlugin.INSTANCE.getString("_UI_GenericInvariant_diagnostic", new Object[] { invariant,
							EObjectValidator.getObjectLabel(object, context) }), new Object[] { object }));
		}
		// The input flag comes back unchanged, so several checks can be joined with &&.
		return holds;
	}
}
