/*
 * Runs a screen that pairs an upload image with a view model. initView styles the status bar and
 * attaches UploadClickListener to the upload image, and initParams asks the view model to update
 * private info for the current user id. observeViewModel routes record data updates to
 * BannerLoadHandler. receiveBitmap is an EventBus subscriber that shows a posted BitmapEvent's
 * bitmap in the same upload image. Callers open the screen through the static startActivity, which
 * delegates to the Companion.
 */
package com.obnotro.seeme.mvvm.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seemeandroid.R;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BannerLoadHandler;
import unnamed.BitmapEvent;
import unnamed.BaseVmActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.Subscribe;
import unnamed.UploadClickListener;
import unnamed.VideoUploadViewModel;

public final class LifeVideoRecordActivity extends BaseVmActivity<VideoUploadViewModel> {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the upload image view; it is null until initView has run, and stays null if the layout
     * has no upload id, which is why each use checks it first.
     */
    public ImageView uploadView;

    /**
     * Static getter for uploadView, so code outside this class can reach the image; before
     * initView it returns null.
     */
    public static final ImageView getUploadView(LifeVideoRecordActivity activity) {
        return activity.uploadView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lifevideo;
    }

    @Override
    public void initView() {
        setTitle("Life Video Record");

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false);
        statusBar.navigationBarDarkIcon(false);
        statusBar.statusBarColor(R.color.title_bg);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
        showArrowBackIcon(R.color.white);
        this.uploadView = (ImageView) findViewById(R.id.upload);
        ImageView view = this.uploadView;
        if (view != null) {
            view.setOnClickListener(new UploadClickListener(this));
        }
    }

    @Override
    public void initParams(Bundle bundle) {
        // Reads the user id from the UserInfo singleton each time parameters are initialised, so
        // the view model works with whoever is signed in at that moment.
        getViewModel().updatePrivateInfo(UserInfo.INSTANCE.getUid());
    }

    @Override
    public void observeViewModel() {
        // Default-argument variant of observe; mask 12 leaves the last two arguments at their defaults
        BaseVmActivity.observe$default(this, getViewModel().getRecordLiveData(),
                new BannerLoadHandler(this), null, false, 12, null);
    }

    @Override
    public Class<VideoUploadViewModel> getViewModelClass() {
        return VideoUploadViewModel.class;
    }

    /**
     * The MAIN thread mode delivers the event on the UI thread, so the ImageView may be touched
     * here even when the event was posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void receiveBitmap(BitmapEvent event) {
        ImageView view = this.uploadView;
        if (view != null) {
            // A null event passes a null bitmap, which clears the image instead of throwing.
            view.setImageBitmap(event != null ? event.mBitmap : null);
        }
    }

    public static void startActivity(Context context) {
        Companion.startActivity(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void startActivity(Context context) {
            // Builds a plain explicit intent with no extras, so the screen always opens in its
            // default state.
            context.startActivity(new Intent(context, LifeVideoRecordActivity.class));
        }

        /**
         * The marker argument is ignored; this constructor exists only so the static field can be
         * created through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
