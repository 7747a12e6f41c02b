// Stand-in for RootCommands' Command (org.sufficientlysecure.rootcommands.command): shell command
// lines and their completion, which a Shell reports through finish().
package org.sufficientlysecure.rootcommands.command;

import org.sufficientlysecure.rootcommands.RootCommands;

import java.util.concurrent.TimeoutException;

public abstract class Command {
    private final String[] commands;
    private boolean finished;
    private int exitCode;

    public Command(String... commands) {
        this.commands = commands;
    }

    public String[] getCommands() {
        return commands;
    }

    public synchronized void finish(int exitCode) {
        this.exitCode = exitCode;
        finished = true;
        notifyAll();
    }

    /** Waits up to RootCommands.DEFAULT_TIMEOUT ms and returns the exit code. */
    public synchronized int waitForFinish() throws InterruptedException, TimeoutException {
        long deadline = System.currentTimeMillis() + RootCommands.DEFAULT_TIMEOUT;
        while (!finished) {
            long left = deadline - System.currentTimeMillis();
            if (left <= 0) {
                throw new TimeoutException("Command timed out after " + RootCommands.DEFAULT_TIMEOUT + " ms");
            }
            wait(left);
        }
        return exitCode;
    }
}
