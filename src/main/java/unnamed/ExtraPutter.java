/*
 * Writes a long into a Bundle, or stores the raw object into a JSON object, under the given key.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class  ExtraPutter implements  BundleJsonUtils.ValueSetter {
    public ExtraPutter() {
    }

    @Override
    public void putToBundle(Bundle bundle, String str, Object obj) throws JSONException {
        // Unboxes a Long, so any other type throws ClassCastException and null throws
        // NullPointerException.
        bundle.putLong(str, ((Long) obj).longValue());
    }

    @Override
    public void putToJson(JSONObject json, String str, Object obj) throws JSONException {
        json.put(str, obj);
    }
}
