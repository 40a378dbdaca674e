/*
 * Answers whether an ad id is frequency-limited by asking a shared store about its per-id limit
 * and the global limit, and registers itself as a Firebase component built from the container's
 * Context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

/**
 * 频控检查器
 */
public class FrequencyLimitChecker implements FrequencyChecker {

    public FrequencyStore store;

    public FrequencyLimitChecker(Context context) {
        store = FrequencyStore.getInstance(context);
    }

    @NonNull
    public static Component<FrequencyChecker> createFactory() {
        // Context is declared required, so the container must supply it before createComponent can
        // build the checker.
        final Component.Builder<FrequencyChecker> builder = Component.builder(FrequencyChecker.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(ComponentFactory.lambdaFactory$());
        return builder.build();
    }

    public static FrequencyChecker createComponent(ComponentContainer registry) {
        return new FrequencyLimitChecker(registry.get(Context.class));
    }

    @NonNull
    @Override
    public Result getFrequencyLimit(@NonNull String adId) {
        // One timestamp serves both checks so they judge the same instant; both limited gives
        // COMBINED, global alone GLOBAL, per-id alone SDK, neither NONE.
        long time = System.currentTimeMillis();
        boolean sdkLimit = store.isSdkLimited(adId, time);
        boolean globalLimit = store.isGlobalLimited(time);
        if (sdkLimit && globalLimit) {
            return Result.COMBINED;
        } else if (globalLimit) {
            return Result.GLOBAL;
        } else if (sdkLimit) {
            return Result.SDK;
        }
        return Result.NONE;
    }
}
