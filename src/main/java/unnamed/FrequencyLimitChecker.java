package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.google.firebase.components.Component;

/**
 * 频控检查器
 */
public class FrequencyLimitChecker implements FrequencyChecker {

    public FrequencyStore store;

    public FrequencyLimitChecker(Context context) {
        store = FrequencyStore.getInstance(context);
    }

    /**
     * Registers the checker with Context as its only dependency.
     */
    @NonNull
    public static Component<FrequencyChecker> createFactory() {
        final Component.Builder<FrequencyChecker> builder = Component.builder(FrequencyChecker.class);
        builder.addDependency(DependencyRef.of(Context.class));
        builder.factory(ComponentFactory.createLambdaFactory());
        return builder.build();
    }

    public static FrequencyChecker createComponent(ComponentRegistry registry) {
        return new FrequencyLimitChecker(registry.get(Context.class));
    }

    @NonNull
    @Override
    public Result getFrequencyLimit(@NonNull String adId) {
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
