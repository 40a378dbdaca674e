package com.obnotro.seeme.mvvm.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obnotro.seeme.aop.login.LoginManager;
import com.obnotro.seemeandroid.R;

import unnamed.ApiRepository;
import unnamed.BaseActivity;
import unnamed.Constants;
import unnamed.DeepLinkParser;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.ErrorLogConsumer;
import unnamed.ShowLoadingAction;
import unnamed.SslCancelAction;
import unnamed.SslProceedAction;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ToastUtil;
import unnamed.UrlParams;
import unnamed.VerifyPaymentConsumer;
import unnamed.ViewUtils2;

/**
 * webView 页面加载
 */
public final class WebViewActivity extends BaseActivity {
    /**
     * One shared instance that the static launch helpers call through; it holds no state of its
     * own.
     */
    public static final ZoomWindow Companion = new ZoomWindow();
    public ProgressBar mPgb;
    public WebView mWebView;
    /**
     * initData replaces this with the "title" extra, which may be null, and TextUtils.isEmpty
     * treats null and "" alike as "no caller title".
     */
    public String mTitle = "";
    public String TAG = "WebViewActivity";

    @Override
    public void initData(Bundle savedInstanceState) {
        this.mWebView = (WebView) findViewById(R.id.wv_web);
        mPgb = (ProgressBar) findViewById(R.id.pgb_web_);
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        // 是否是沉浸状态栏
        statusBarConfig.fullScreen(false);
        // 是否使用暗黑模式
        statusBarConfig.statusBarDarkFont(false);
        // 是否是透明状态栏
        statusBarConfig.navigationBarDarkIcon(true);
        // 设置状态栏颜色
        statusBarConfig.statusBarColor(R.color.title_bg);
        statusBarConfig.init();
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        showArrowBackIcon(R.color.white);
        // The clients are attached before loadUrl so that they receive the progress and title of
        // the first page.
        mWebView.setWebViewClient(new UrlWebViewClient());
        mWebView.setWebChromeClient(new ProgressChromeClient());
        mWebView.getSettings().setSupportZoom(false);
        WebSettings settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with overview mode, this lays out pages at their viewport width and then scales
        // them to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing is loaded, and the activity stays on an empty WebView.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Asks the server to confirm a payment that the page reported as completed.
     */
    public final void verifyPayment(String orderId, String transactionId) {
        // The request starts on subscribe. ShowLoadingAction runs at that moment, the result goes
        // to VerifyPaymentConsumer and any error goes to ErrorLogConsumer.
        ApiRepository.INSTANCE.queryPayssion(orderId, transactionId)
                .doOnSubscribe(ShowLoadingAction.INSTANCE)
                .subscribe(new VerifyPaymentConsumer(this), new ErrorLogConsumer(this));
    }

    @Override
    public void onBackPressed() {
        // Back first goes to the previous page in the WebView and leaves the activity only once
        // there is no history left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed along with the activity so that it does not keep running after
        // the activity is gone.
        mWebView.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow mirrors back press but finishes the activity directly, and it returns
        // true so the event is treated as handled.
        if (item.getItemId() == android.R.id.home) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    private final class ProgressChromeClient extends WebChromeClient {
        public ProgressChromeClient() {}

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // On a finished load the bar is hidden. For any lower value it is shown again: for
            // example, after page one reaches 100, a new page at 10 makes the bar visible again at
            // 10.
            if (newProgress == 100) {
                ViewUtils2.hide(mPgb);
            } else {
                if (!ViewUtils2.isVisible(mPgb)) {
                    mPgb.setVisibility(View.VISIBLE);
                }
                mPgb.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Only use the page title when no title was passed in
            if (!TextUtils.isEmpty(title) && TextUtils.isEmpty(mTitle)) {
                WebViewActivity.this.setTitle(title);
            }
        }
    }

    public final class UrlWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            Log.i(TAG, "onReceivedSslError" + sslError);
            // Let the user decide whether to proceed despite the certificate error
            MaterialDialog dialog = new MaterialDialog(WebViewActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
            // The positive button passes the handler to SslProceedAction and the negative one
            // passes it to SslCancelAction, so the load waits on the SslErrorHandler until the
            // user picks one.
            dialog.title(Integer.valueOf(R.string.notification_error_ssl_title), null);
            dialog.message(Integer.valueOf(R.string.notification_error_ssl_message), null, null);
            dialog.positiveButton(Integer.valueOf(R.string.buy_continue), null, new SslProceedAction(sslErrorHandler));
            dialog.negativeButton(Integer.valueOf(R.string.cancel), null, new SslCancelAction(sslErrorHandler));
            dialog.show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i(TAG, "shouldOverrideUrlLoading" + url);
            // A link on the app's domain is always consumed. If DeepLinkParser returns no intent,
            // the tap does nothing.
            if (!TextUtils.isEmpty(url) && url.contains(Constants.PURE_DOMAIN)) {
                Intent intent = DeepLinkParser.parseUriToIntent(WebViewActivity.this, url);
                if (intent != null) {
                    // When the intent sets checkLogin and no user is logged in, a login event is
                    // fired instead, and the target screen is not started from here.
                    if (intent.getBooleanExtra("checkLogin", false)) {
                        LoginManager instance = LoginManager.getInstance();
                        if (!instance.isLoggedIn()) {
                            //login
                            LoginManager.getInstance().onLoginEvent(1);
                            return true;
                        }
                    }
                    WebViewActivity.this.startActivity(intent);
                }
                return true;
            }
            // A UPI payment link is handed to the system with ACTION_VIEW so another app can
            // handle it.
            if (url.contains("upi://pay")) {
                ToastUtil.showToast(url);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                WebViewActivity.this.startActivity(intent);
                return true;
            }
            if (url.contains("afterpayment")) {
                ToastUtil.showToast(url);
                String state = UrlParams.getParam(url, "state");
                String transactionId = UrlParams.getParam(url, "transaction_id");
                String orderId = UrlParams.getParam(url, "order_id");
                // The check runs only when state is "completed" and both ids are present. For
                // example, ...afterpayment?state=completed&transaction_id=T&order_id=O calls
                // verifyPayment("O", "T"). The redirect page itself is never loaded.
                if (state != null && "completed".equals(state) && transactionId != null && orderId != null) {
                    verifyPayment(orderId, transactionId);
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }

    public static final String getLogTag(WebViewActivity activity) {
        return activity.TAG;
    }

    /**
     * Opens a payment page; its "afterpayment" redirect is verified with the server.
     */
    public static final void verifyPaymentFrom(Context context, String url) {
        // This only opens the page with an empty title, so the page's own title is shown.
        // Verification happens later, when the afterpayment redirect arrives.
        Companion.verifyPaymentFrom(context, url, "");
    }

    public static final class ZoomWindow {
        public ZoomWindow() {}

        public final void verifyPaymentFrom(Context context, String url, String title) {
            startWebView(context, url, title);
        }

        /**
         * Default-argument bridge: mask bit 4 leaves the title empty.
         */
        public static void verifyPaymentFrom$default(ZoomWindow window, Context context, String url, String title, int mask, Object handler) {
            // Bit 4 marks the third argument, the title, as omitted: a mask of 4 gives "", while a
            // mask of 0 keeps the passed title. The handler argument is not used.
            if ((mask & 4) != 0) {
                title = "";
            }
            window.verifyPaymentFrom(context, url, title);
        }

        public final void startWebView(Context context, String url) {
            startWebView(context, url, "");
        }

        public final void open(Context context, String url, String title) {
            startWebView(context, url, title);
        }

        /** Default-argument bridge: mask bit 4 leaves the title out. */
        public static void startWebView$default(ZoomWindow companion, Context context, String url, String title, int mask, Object marker) {
            companion.startWebView(context, url, (mask & 4) != 0 ? "" : title);
        }

        public final void startWebView(Context context, String url, String title) {
            // A null context launches nothing. Both extras are set even when empty, and initData
            // skips whichever one is empty.
            if (context != null) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }
        }
    }
}
