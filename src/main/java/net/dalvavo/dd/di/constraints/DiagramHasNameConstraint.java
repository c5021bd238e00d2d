/*
 * Live EMF validation constraint that rejects a Diagram whose name is null, empty or only
 * whitespace; it runs when the name feature is set or unset, and resolves its message keys through
 * the Messages bundle.
 */
package net.dalvavo.dd.di.constraints;

import support.Messages;

import com.google.common.base.Strings;

import net.dalvavo.dd.di.DIPackage;
import net.dalvavo.dd.di.Diagram;
import net.dalvavo.emf.validation.java.AbstractJavaConstraint;
import net.dalvavo.emf.validation.java.annotation.Constraint;
import net.dalvavo.emf.validation.java.annotation.ConstraintEvaluationMode;
import net.dalvavo.emf.validation.java.annotation.ConstraintTarget;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.validation.IValidationContext;
import org.eclipse.emf.validation.model.ConstraintSeverity;

@Constraint(evaluationMode = ConstraintEvaluationMode.LIVE, severity = ConstraintSeverity.CANCEL)
public class DiagramHasNameConstraint extends AbstractJavaConstraint {

    @Constraint(
            message = "%model_element_no_name_error.message",
            targets = {
                    @ConstraintTarget(
                          type = Diagram.class,
                          eFeatures = { DIPackage.DIAGRAM__NAME },
                          events = { Notification.SET, Notification.UNSET }
                            )
                    }
            )
    public IStatus validateDiagramHasName(IValidationContext ctx, Diagram diagram) {

        // check emptiness
        String title = diagram.getName();
        // Trimming first means a name such as "   " becomes "" and fails exactly like a null name.
        if (title != null) {
            title = title.trim();
        }
        if (Strings.isNullOrEmpty(title)) {
            // The diagram is passed as the single message argument of the failure status.
            return ctx.createFailureStatus(new Object[] { diagram });
        }
        return ctx.createSuccessStatus();
    }
    
    @Override
    protected String getString(String key) {
        // Message keys, such as the one in the method annotation, are looked up in the Messages
        // bundle.
        return Messages.getBundle().getString(key);
    }

}
