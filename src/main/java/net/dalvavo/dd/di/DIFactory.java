package net.dalvavo.dd.di;

import net.dalvavo.dd.di.impl.DIFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see net.dalvavo.dd.di.DIPackage
 */
public interface DIFactory extends EFactory {
   /**
    * The singleton instance of the factory.
    */
   DIFactory factory = DIFactoryImpl.getFactory();

   /**
    * Returns the Package supported by this factory.
    * @return the Package supported by this factory.
    */
   DIPackage getDIPackage();

} //DIFactory
