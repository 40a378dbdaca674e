// Stand-in for Tencent Mars xlog 1.2 (com.tencent.mars.xlog), not served by any registry here: only the members this app calls.
package com.tencent.mars.xlog;

import android.os.Build;

/**
 * Writes log lines to the platform log.
 */
public class Log {
    private Log() {
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    /** A one-line description of the device and the system it runs. */
    public static String getSysInfo() {
        return "[ Device:" + Build.MANUFACTURER + " " + Build.MODEL
                + " | Android:" + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")"
                + " | Fingerprint:" + Build.FINGERPRINT + " ]";
    }
}
