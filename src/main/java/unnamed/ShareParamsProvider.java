/*
 * Builds the two parameter Bundles for a share dialog from the same three inputs: the call id of
 * appCall, the share content and shouldSendFlag. getParameters uses NativeDialogParameters and
 * getLegacyParameters uses LegacyNativeDialogParameters, so the two differ only in the builder.
 */
package unnamed;

import android.os.Bundle;
import com.facebook.share.model.ShareContent;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;

/**
 * A provider class {@link DialogPresenter.Parameters} that provides parameters
 * given a {@link PendingActivityResult} and a {@link ShareContent}.
 */
public class ShareParamsProvider implements DialogPresenter.ParameterProvider {
    public final FacebookDialogBase.ModeHandler owner;
    public final PendingActivityResult appCall;
    public final ShareContent content;
    /**
     * Passed unchanged as the last argument to both builders.
     */
    public final boolean shouldSendFlag;

    public ShareParamsProvider(
            FacebookDialogBase.ModeHandler owner,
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
        // The call id is read from appCall on every call, so appCall must be non-null by then or
        // this throws NullPointerException; the same holds in getParameters.
        return LegacyNativeDialogParameters.create(
                this.appCall.getCallId(),
                this.content,
                this.shouldSendFlag);
    }

    @Override
    public Bundle getParameters() {
        return NativeDialogParameters.create(
                this.appCall.getCallId(),
                this.content,
                this.shouldSendFlag);
    }
}
