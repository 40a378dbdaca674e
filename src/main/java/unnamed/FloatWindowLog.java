/*
 * Static helpers that write debug and error lines to Android's log under the FloatWindow tag.
 */
package unnamed;

public class FloatWindowLog {
    public static void d(String content) {
        android.util.Log.d("FloatWindow", content);
    }

    public static void e(String content) {
        android.util.Log.e("FloatWindow", content);
    }
}
