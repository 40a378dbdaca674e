package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts a value of one type into a Bundle or a JSONObject.
 */
public final class BundleJsonUtils {
    public interface ValueSetter {
        void putToBundle(Bundle bundle, String key, Object value) throws JSONException;

        void putToJson(JSONObject json, String key, Object value) throws JSONException;
    }
}
