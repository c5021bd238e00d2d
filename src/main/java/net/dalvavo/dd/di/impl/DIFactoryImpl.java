package net.dalvavo.dd.di.impl;

import net.dalvavo.dd.di.DIFactory;
import net.dalvavo.dd.di.DIPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DIFactoryImpl extends EFactoryImpl implements DIFactory {
   /**
    * Returns the registered factory, or creates the default factory implementation.
    */
   public static DIFactory getFactory() {
      try {
         // A factory registered for the DI namespace URI takes precedence. If it is not a
         // DIFactory, the cast fails and the exception is logged.
         DIFactory theDIFactory = (DIFactory)EPackage.Registry.INSTANCE.getEFactory(DIPackage.eNS_URI);
         if (theDIFactory != null) {
            return theDIFactory;
         }
      }
      catch (Exception exception) {
         EcorePlugin.INSTANCE.log(exception);
      }
      // Reached when nothing is registered or when the lookup failed.
      return new DIFactoryImpl();
   }

   /**
    * Creates an instance of the factory.
    */
   public DIFactoryImpl() {
      super();
   }

   /**
    * No class of this package can be instantiated, so every classifier is rejected.
    */
   public EObject create(EClass eClass) {
      switch (eClass.getClassifierID()) {
         default:
            // Every class in this package is abstract, so only the default branch exists and every
            // EClass is rejected.
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
      }
   }

   @Override
   public DIPackage getDIPackage() {
      return (DIPackage)getEPackage();
   }

   /**
    * @deprecated
    */
   @Deprecated
   public static DIPackage getDIPackageInstance() {
      // Reading eINSTANCE initializes the package if it has not been initialized yet.
      return DIPackage.eINSTANCE;
   }

} //DIFactoryImpl
