/*
 * Deprecated like dialog built on FacebookDialogBase and keyed by the request code of the
 * Social.Like feature. Its mode handlers, canShowNative and canShowWeb all answer false, so every
 * check in this class says it cannot show. When an app call is built, each handler starts from
 * createBaseAppCall and gives DialogPresenter the shared dialog type. One handler supplies a
 * Bundle with the content's object id and type, and the other wraps the content in a
 * LikeParameterProvider.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import com.facebook.share.model.ShareContent;
import com.facebook.internal.DialogFeature;
import com.facebook.internal.DialogPresenter;

@Deprecated
public class LikeDialog extends FacebookDialogBase<ShareContent, Object> {
    /**
     * Resolved once at class load from the feature enum. Both constructors pass it to the base
     * class.
     */
    public static final int REQUEST_CODE = Features.Social.Like.getId();

    @Override
    @Deprecated
    public void onComplete(ShareContent result) {
    }

    /**
     * Passes parameters as a ready Bundle from buildBundle. As an inner class, it reaches
     * createBaseAppCall through the enclosing dialog.
     */
    private class BundleLikeHandler extends ModeHandler {
        public BundleLikeHandler() {
            super();
        }

        /**
         * The marker argument is unused and only selects this overload; createModeHandlers passes
         * null.
         */
        public BundleLikeHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public boolean canShow(ShareContent content, boolean isBestEffort) {
            return false;
        }

        @Override
        public PendingActivityResult createAppCall(final ShareContent content) {
            PendingActivityResult appCall = LikeDialog.this.createBaseAppCall();
            DialogPresenter.setupAppCall(appCall, LikeDialog.buildBundle(content), LikeDialog.getDialogType());

            return appCall;
        }
    }

    /**
     * Defers parameter building to a LikeParameterProvider that holds this handler and the
     * content.
     */
    class LikeHandler extends ModeHandler {
        public LikeHandler() {
            super();
        }

        public LikeHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public boolean canShow(ShareContent content, boolean isBestEffort) {
            return false;
        }

        @Override
        public PendingActivityResult createAppCall(ShareContent content) {
            PendingActivityResult appCall = LikeDialog.this.createBaseAppCall();
            DialogPresenter.setupAppCall(appCall, new LikeParameterProvider(this, content), LikeDialog.getDialogType());

            return appCall;
        }
    }

    @Deprecated
    public LikeDialog(Activity activity) {
        super(activity, REQUEST_CODE);
    }

    @Deprecated
    public LikeDialog(FragmentWrapper fragmentWrapper) {
        super(fragmentWrapper, REQUEST_CODE);
    }

    @Deprecated
    public static boolean canShowNative() {
        return false;
    }

    @Deprecated
    public static boolean canShowWeb() {
        return false;
    }

    @Override
    public PendingActivityResult createBaseAppCall() {
        return new PendingActivityResult(getRequestCode());
    }

    public static DialogFeature getDialogType() {
        return FacebookDialogType.LIKE_DIALOG;
    }

    public static Bundle buildBundle(ShareContent shareContent) {
        return toBundle(shareContent);
    }

    /**
     * Lists LikeHandler before BundleLikeHandler, and both answer false from canShow.
     */
    @Override
    public List<ModeHandler> createModeHandlers() {
        List<ModeHandler> handlers = new ArrayList();
        handlers.add(new LikeHandler(null));
        handlers.add(new BundleLikeHandler(null));
        return handlers;
    }

    /**
     * Copies only object_id and object_type, leaving any other fields of the content out. A null
     * getter result is stored as null under its key.
     */
    public static Bundle toBundle(ShareContent shareContent) {
        Bundle params = new Bundle();
        params.putString("object_id", shareContent.getObjectId());
        params.putString("object_type", shareContent.getObjectType());
        return params;
    }
}
