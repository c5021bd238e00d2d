package common;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;

/**
 * Wraps a command as one step of a compound command: it executes, undoes and redoes the wrapped
 * command, and can execute when that one can.
 */
public class WrappedCommand extends CommandWrapper {
    public WrappedCommand(Command command) {
        super(command);
    }
}
