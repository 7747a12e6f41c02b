// Stand-in for RootCommands' Log helper (org.sufficientlysecure.rootcommands.util): writes to
// android.util.Log.
package org.sufficientlysecure.rootcommands.util;

public class Log {
    private Log() {
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }
}
