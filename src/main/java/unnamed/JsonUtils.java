/*
 * Gson-based JSON helpers that share one lazily created Gson instance. Parse failures log the raw
 * input, report the exception to Crashlytics and return null instead of throwing.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Type;
import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return create().fromJson(json, cls);
        } catch (Exception ex) {
            // The input that failed is logged before the exception is recorded, so both are kept.
            Logger3.log(json);
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }

    public static String toJson(Object object) {
        // Unlike the parsing methods, this does not catch errors, so a serialization failure
        // reaches the caller.
        return create().toJson(object);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        try {
            return create().fromJson(json, typeOfT);
        } catch (Exception ex) {
            Logger3.log(json);
            FirebaseCrashlytics.getInstance().recordException(ex);
            return null;
        }
    }

    /**
     * 内部类持有单例，首次访问时初始化
     */
    private static class GsonHolder {
        public static Gson gson = new Gson();
    }

    /**
     * Each call returns the same shared Gson held by GsonHolder.
     */
    public static Gson create() {
        return GsonHolder.gson;
    }

}
