package common;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.IdentityCommand;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * Commands on a style that is put back into its style preferences.
 */
public final class StyleCommands {
    private StyleCommands() {
    }

    /**
     * Returns the step before a style entry command takes the style: it takes the style out of the
     * object that contains it now (an element's local styles, say), so that undo puts it back there
     * at its place after the entry command has given the entry its old value back. A style that no
     * object contains needs no such step.
     */
    public static Command create(EditingDomain domain, EObject style) {
        final EObject container = style.eContainer();
        if (container == null) {
            return IdentityCommand.INSTANCE;
        }
        final EReference feature = style.eContainmentFeature();
        return feature.isMany() ? RemoveCommand.create(domain, container, feature, style)
            : SetCommand.create(domain, container, feature, null);
    }
}
