// Stand-in for RootCommands' Shell (org.sufficientlysecure.rootcommands). No root shell is ever
// granted here, so startRootShell() always throws RootAccessDeniedException.
package org.sufficientlysecure.rootcommands;

import org.sufficientlysecure.rootcommands.command.Command;
import org.sufficientlysecure.rootcommands.util.RootAccessDeniedException;

import java.io.IOException;

public class Shell {
    private Shell() {
    }

    public static Shell startRootShell() throws IOException, RootAccessDeniedException {
        throw new RootAccessDeniedException("Root access is not available");
    }

    public Command add(Command command) {
        throw new IllegalStateException("No root shell is open");
    }

    public void close() {
    }
}
