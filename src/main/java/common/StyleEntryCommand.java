package common;

import java.util.Objects;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AbstractOverrideableCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Puts a key to a value into a map feature of an owner: it sets the value of the entry with that
 * key, or adds a new entry. The state that undo restores is the one from when the command was
 * made, so a caller may put the value in at once and run the command later, as
 * StyleSupport.getOrCreateStyleWithCommand does: undo then removes an entry that was not there
 * when the command was made, or gives the entry that was there its value of that time back.
 */
public class StyleEntryCommand extends AbstractOverrideableCommand {
    private final EObject owner;
    private final EStructuralFeature mapFeature;
    private final EStructuralFeature keyFeature;
    private final EStructuralFeature valueFeature;
    private final Object key;
    private final Object value;
    private final boolean hadEntry;
    private final Object oldValue;

    public StyleEntryCommand(EditingDomain domain, EObject owner, EStructuralFeature mapFeature,
            EStructuralFeature keyFeature, EStructuralFeature valueFeature, Object key, Object value) {
        super(domain);
        this.owner = owner;
        this.mapFeature = mapFeature;
        this.keyFeature = keyFeature;
        this.valueFeature = valueFeature;
        this.key = key;
        this.value = value;
        final EObject entry = findEntry();
        hadEntry = entry != null;
        oldValue = hadEntry ? entry.eGet(valueFeature) : null;
    }

    public static Command create(EditingDomain domain, EObject owner, EStructuralFeature mapFeature,
            EStructuralFeature keyFeature, EStructuralFeature valueFeature, Object key, Object value) {
        return new StyleEntryCommand(domain, owner, mapFeature, keyFeature, valueFeature, key, value);
    }

    @Override
    protected boolean prepare() {
        return true;
    }

    @Override
    public void doExecute() {
        put(value);
    }

    @Override
    public void doUndo() {
        if (hadEntry) {
            put(oldValue);
        } else {
            // The value leaves the removed entry too, so a value that had no container has none again.
            final EObject entry = findEntry();
            entries().remove(entry);
            entry.eUnset(valueFeature);
        }
    }

    @Override
    public void doRedo() {
        put(value);
    }

    @SuppressWarnings("unchecked")
    private EList<EObject> entries() {
        return (EList<EObject>) owner.eGet(mapFeature);
    }

    private EObject findEntry() {
        for (EObject entry : entries()) {
            if (Objects.equals(key, entry.eGet(keyFeature))) {
                return entry;
            }
        }
        return null;
    }

    private void put(Object newValue) {
        EObject entry = findEntry();
        if (entry == null) {
            entry = EcoreUtil.create((EClass) mapFeature.getEType());
            entry.eSet(keyFeature, key);
            entries().add(entry);
        }
        entry.eSet(valueFeature, newValue);
    }
}
