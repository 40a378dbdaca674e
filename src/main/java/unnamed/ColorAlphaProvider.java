/*
 * Each time it is invoked, supplies the theme's colorPrimary, resolved from the held context, with
 * its alpha scaled to 0.12 and boxed for Kotlin's Function0 interface.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import com.afollestad.materialdialogs.utils.ColorsKt;
import com.afollestad.materialdialogs.utils.MDUtil;

public final class ColorAlphaProvider extends Lambda implements Function0 {
    public final Context context;

    @Override
    public Object invoke() {
        return this.getAlphaColor();
    }

    public final int getAlphaColor() {
        return ColorsKt.adjustAlpha(MDUtil.INSTANCE.resolveColor(this.context, (Integer)null, Integer.valueOf(R.attr.colorPrimary), (Function0)null), 0.12F);
    }

    public ColorAlphaProvider(Context context) {
        super(0);
        this.context = context;
    }
}
