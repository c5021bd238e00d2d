package net.dalvavo.dd.dg.constraints;

import java.util.Collection;
import java.util.Collections;

import net.dalvavo.dd.dg.DGPackage;
import net.dalvavo.emf.validation.uml2.AbstractPackageValidator;

import org.eclipse.emf.ecore.EPackage;

public class DGValidator extends AbstractPackageValidator {

	@Override
	protected Collection<EPackage> getValidatedPackages() {
		// Only DGPackage is returned, as a one-element immutable set.
		return Collections.singleton(DGPackage.eINSTANCE);
	}

}
