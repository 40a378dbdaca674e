package unnamed;

import android.os.Bundle;
import com.facebook.share.model.ShareContent;

/**
 * A provider class {@link DialogPresenter.Parameters} that provides parameters
 * given a {@link PendingActivityResult} and a {@link ShareContent}.
 */
public class ShareParamsProvider implements DialogPresenter.Parameters {
    public final ShareHandlers.Owner owner;
    /**
     * Must not be null: both parameter getters call getCallId on it.
     */
    public final PendingActivityResult appCall;
    public final ShareContent content;
    public final boolean shouldSendFlag;

    public ShareParamsProvider(
            ShareHandlers.Owner owner,
            PendingActivityResult appCall,
            ShareContent content,
            boolean shouldSendFlag
    ) {
        this.owner = owner;
        this.appCall = appCall;
        this.content = content;
        this.shouldSendFlag = shouldSendFlag;
    }

    @Override
    public Bundle getLegacyParameters() {
        // Legacy and native bundles use the same call id, content and flag, so both describe the
        // same share.
        return LegacyShareParameters.buildLegacy(
                this.appCall.getCallId(),
                this.content,
                this.shouldSendFlag);
    }

    @Override
    public Bundle getParameters() {
        return NativeShareParameters.build(
                this.appCall.getCallId(),
                this.content,
                this.shouldSendFlag);
    }
}
