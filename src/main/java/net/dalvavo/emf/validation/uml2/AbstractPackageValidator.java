/*
 * Validates only objects whose class lies in one of the packages that getValidatedPackages
 * returns. It runs EMF's default constraints and then every invariant operation of the class,
 * inherited ones included, and returns true only if all of them pass.
 */
package net.dalvavo.emf.validation.uml2;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Validator of the packages that a subclass names: for their objects it checks EMF's default
 * constraints and calls each invariant operation of the object's class through eInvoke.
 */
public abstract class AbstractPackageValidator extends EObjectValidator {

	protected abstract Collection<EPackage> getValidatedPackages();

	@Override
	public boolean validate(EClass eClass, EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// Objects of other packages pass with no diagnostics.
		if (!getValidatedPackages().contains(eClass.getEPackage())) {
			return true;
		}
		boolean result = validate_EveryDefaultConstraint(eObject, diagnostics, context);
		for (EOperation operation : eClass.getEAllOperations()) {
			if (EcoreUtil.isInvariant(operation)) {
				// &= does not short-circuit, so every invariant runs and reports even after an
				// earlier one fails.
				result &= validateInvariant(eObject, operation, diagnostics, context);
			}
		}
		return result;
	}

	protected boolean validateInvariant(EObject eObject, EOperation invariant, DiagnosticChain diagnostics,
			Map<Object, Object> context) {
		try {
			// The invariant gets the diagnostics and the context as its arguments; a null or
			// non-Boolean result counts as a failure.
			return Boolean.TRUE.equals(eObject.eInvoke(invariant, ECollections.asEList(diagnostics, context)));
		} catch (InvocationTargetException exception) {
			// An invariant that throws is reported as an ERROR naming it and its cause, unless
			// diagnostics is null.
			if (diagnostics != null) {
				diagnostics.add(new BasicDiagnostic(Diagnostic.ERROR, DIAGNOSTIC_SOURCE, 0,
						invariant.getName() + ": " + exception.getCause(), new Object[] { eObject }));
			}
			return false;
		}
	}
}
