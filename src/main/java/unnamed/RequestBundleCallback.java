/*
 * Ties a login request to the ContentItem that owns it, so that a later Bundle result reaches
 * handleResult together with that request.
 */
package unnamed;

import android.os.Bundle;

/**
 * 把请求与返回的 Bundle 一起交给 owner 处理的回调
 */
public class RequestBundleCallback implements BundleResultHandler.Callback {

    public RequestBundleCallback(ContentItem contentItem, LoginController.LoginRequest request) {
        this.owner = contentItem;
        this.request = request;
    }

    /**
     * 处理请求返回的结果
     *
     * @param result 请求的结果值.
     */
    @Override
    public void onResult(Bundle result) {
        // The request stored at construction is passed on every call.
        owner.handleResult(request, result);
    }

    public final LoginController.LoginRequest request;
    public final ContentItem owner;
}
