// Stand-in for RootCommands' SimpleCommand (org.sufficientlysecure.rootcommands.command).
package org.sufficientlysecure.rootcommands.command;

public class SimpleCommand extends Command {
    public SimpleCommand(String... commands) {
        super(commands);
    }
}
