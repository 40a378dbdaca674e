package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Each invoke returns a new MutableLiveData for a gift list (the gift panel's or a user's gifts), with no value set.
 */
public final class GiftListLiveDataFactory extends Lambda<MutableLiveData> implements Function0<MutableLiveData> {
    public static final GiftListLiveDataFactory INSTANCE = new GiftListLiveDataFactory();

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData<>();
    }

    public GiftListLiveDataFactory() {
        super(0);
    }
}
