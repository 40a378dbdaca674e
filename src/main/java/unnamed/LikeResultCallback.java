/*
 * Applies a like request's result to the loader held by LikeHolder. The loading flag is always
 * cleared first. On error, liked is reset to false; otherwise the like count parsed by
 * UriFactory.parse is stored, liking is enabled, fb_like_control_did_like is logged and the like
 * id is recorded.
 */
package unnamed;

public class LikeResultCallback implements ApiCallbacks.Callback {
    public final LikeHolder holder;
    public final PageLoader.LikeResponse likeResult;

    public LikeResultCallback(LikeHolder holder, PageLoader.LikeResponse likeResponse) {
        this.holder = holder;
        this.likeResult = likeResponse;
    }

    @Override
    public void onSuccess(ApiCallbacks apiCallbacks) {
        PageLoader.setLoading(this.holder.loader, false);
        if (this.likeResult.getError() != null) {
            PageLoader.setLiked(this.holder.loader, false);
            return;
        }
        PageLoader.setLikeCount(this.holder.loader, UriFactory.parse(this.likeResult.data, null));
        PageLoader.setLikeEnabled(this.holder.loader, true);
        PageLoader.getEventLogger(this.holder.loader).logEvent("fb_like_control_did_like", null, this.holder.likeId);
        PageLoader.setLikeId(this.holder.loader, this.holder.likeId);
    }
}
