/*
 * Appends one element to an Appendable. It uses the caller's transform when one is given;
 * otherwise it picks an append overload from the element's runtime type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.io.IOException;

public class AppendableExtKt {
    public static final <T> void appendElement(Appendable $this$appendElement, T element,
            Function1<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            $this$appendElement.append(transform.invoke(element));
        } else {
            boolean isCharSequence;
            if (element != null) {
                isCharSequence = element instanceof CharSequence;
            } else {
                // A null element counts as a CharSequence, so it is passed to append(CharSequence)
                // as null.
                isCharSequence = true;
            }

            if (isCharSequence) {
                $this$appendElement.append((CharSequence)element);
            } else if (element instanceof Character) {
                $this$appendElement.append(((Character)element).charValue());
            } else {
                // Any other type is appended as its string form, e.g. an Integer 42 becomes the
                // text "42".
                $this$appendElement.append(String.valueOf(element));
            }
        }

    }

}
