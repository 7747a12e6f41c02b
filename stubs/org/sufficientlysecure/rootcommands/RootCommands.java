// Stand-in for RootCommands (org.sufficientlysecure.rootcommands), which runs commands in a root
// shell on a rooted device. This stand-in never grants root: rootAccessGiven() answers false and
// Shell.startRootShell() refuses.
package org.sufficientlysecure.rootcommands;

public class RootCommands {
    /** Milliseconds a command may run before Command.waitForFinish() gives up. */
    public static int DEFAULT_TIMEOUT = 10000;

    private RootCommands() {
    }

    public static boolean rootAccessGiven() {
        return false;
    }
}
