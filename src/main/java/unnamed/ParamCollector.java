/*
 * Adds each form parameter to the shared list as a "key=value" string. Only the value is
 * URL-encoded, as UTF-8, and the key is kept as given.
 */
package unnamed;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class ParamCollector implements FormBuilder.ParamConsumer {
    public final FormBuilder builder;
    public final ArrayList params;

    public ParamCollector(FormBuilder formBuilder, ArrayList arrayList) {
        this.builder = formBuilder;
        this.params = arrayList;
    }

    @Override
    public void consume(String key, String value) throws IOException {
        // Locale.US keeps the format from being localized. URLEncoder turns spaces into "+", so
        // ("q", "a b") adds "q=a+b".
        this.params.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")));
    }
}
