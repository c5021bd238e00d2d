/*
 * Supplies one shared validator, built on AbstractPackageValidator, that names the DC package as
 * the only package it validates.
 */
package net.dalvavo.dd.dc.constraints;

import java.util.Collection;
import java.util.Collections;

import net.dalvavo.dd.dc.DCPackage;
import net.dalvavo.emf.validation.uml2.AbstractPackageValidator;

import org.eclipse.emf.ecore.EPackage;

/**
 * Constraints for the DC package.
 */
public class DCConstraints extends AbstractPackageValidator {

    public static final DCConstraints INSTANCE = new DCConstraints();

    @Override
    protected Collection<EPackage> getValidatedPackages() {
        // Collections.singleton gives an immutable one-element set, so callers cannot add packages
        // to it.
        return Collections.singleton(DCPackage.eINSTANCE);
    }
}
