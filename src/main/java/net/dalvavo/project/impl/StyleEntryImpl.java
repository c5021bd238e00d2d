package net.dalvavo.project.impl;

import net.dalvavo.project.ProjectPackage;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * An entry of the styles map: key (0) and the style it contains (1). EcoreEMap makes it through
 * the factory and files it by its hash, which is kept from the first call.
 */
public class StyleEntryImpl extends NamedHolderImpl<EObject> implements BasicEMap.Entry<String, EObject> {
    protected int hash = -1;

    @Override
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.STYLE_ENTRY;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public void setKey(String newKey) {
        setName(newKey);
    }

    @Override
    public int getHash() {
        if (hash == -1) {
            hash = name == null ? 0 : name.hashCode();
        }
        return hash;
    }

    @Override
    public void setHash(int hash) {
        this.hash = hash;
    }

    @Override
    public EObject getValue() {
        return held;
    }

    @Override
    public EObject setValue(EObject value) {
        EObject oldValue = held;
        setHeld(value);
        return oldValue;
    }
}
