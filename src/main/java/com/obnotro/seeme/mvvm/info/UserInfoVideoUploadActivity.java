/*
 * Shows the current user's uploaded videos in a two-column grid. initView binds the list and the
 * delete and cancel buttons. initParams asks the view model for the user's videos and builds the
 * adapter over videoList. observeViewModel sends list, delete and upload results to handler
 * objects, which reach back into the activity through the static accessors at the end of the
 * class. While isUploading is true, a back press asks for confirmation before leaving.
 */
package com.obnotro.seeme.mvvm.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.core.UserInfo;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.ui.adapter.UploadVideoAdapter;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseVmActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultErrorObserver;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.DisplayUtils;
import unnamed.EmptyResultLambda;
import unnamed.ErrorDialogHandler;
import unnamed.GridSpacingItemDecoration;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PageDataObserver;
import unnamed.PermissionHelper2;
import unnamed.PhotoLoader;
import unnamed.PhotoUtils;
import unnamed.SingleClickListener2;
import unnamed.SingleClickListener5;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.UploadVideoHandler;
import unnamed.UserInfoVideoUploadLambda;
import unnamed.VideoItemClickListener;
import unnamed.VideoListObserver;
import unnamed.VideoLoadMoreListener;
import unnamed.VideoSelectCallback;
import unnamed.VideoUploadClickListener;
import unnamed.VideoUploadViewModel2;

public final class UserInfoVideoUploadActivity extends BaseVmActivity<VideoUploadViewModel2> {
    /**
     * Shared launcher instance; callers open this screen through Companion.startActivity(context).
     */
    public static final UploadLauncher Companion = new UploadLauncher(null);
    public RecyclerView mList;
    public UploadVideoAdapter videoAdapter;
    /**
     * Written only through access$setUploading in the shown code. When true, onBackPressed shows a
     * confirmation dialog instead of closing the screen.
     */
    public boolean isUploading;
    /**
     * Backing list handed to UploadVideoAdapter in initParams. Outside handlers reach it through
     * getVideoList.
     */
    public final List<UserVideoResponse> videoList = new ArrayList<>();
    /**
     * Read and written only through the static setDeleteMode and getDeleteMode accessors; nothing
     * in this class branches on it directly.
     */
    public boolean isDeleteMode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_videoupload;
    }


    @Override
    public void initView() {
        // Uses light status-bar text on the title colour, dark navigation-bar icons, and no
        // fitsSystemWindows padding.
        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false).navigationBarDarkIcon(true).statusBarColor(R.color.title_bg)
                .init();
        showArrowBackIcon(R.color.white);
        setTitle(R.string.video_upload);

        // mList may stay null if the layout lacks this id; initParams checks for null before each
        // use.
        mList = findViewById(R.id.video_upload_listview);
        findViewById(R.id.video_upload_delete).setOnClickListener(new VideoUploadClickListener(this));

        findViewById(R.id.delete).setOnClickListener(new SingleClickListener5(this));

        findViewById(R.id.cancle).setOnClickListener(new SingleClickListener2(this));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Starts loading the current user's videos; the result comes back through
        // getUserVideosLiveData, which observeViewModel subscribes to.
        getViewModel().loadUserVideos(true, UserInfo.INSTANCE.getUid());

        // Seeds the list with one UserVideoResponse(1) entry, so the adapter starts with one item
        // before any loaded videos arrive.
        videoList.add(new UserVideoResponse(1));
        videoAdapter = new UploadVideoAdapter(videoList, UserInfoVideoUploadActivity.this);
        if (mList != null) {
            mList.setAdapter(videoAdapter);
        }
        if (mList != null) {
            // The span count of 2 here must match the 2 passed to GridSpacingItemDecoration below,
            // or the spacing is computed for the wrong column count.
            mList.setLayoutManager(new GridLayoutManager(this, 2));
        }
        // Converts 10dp to pixels once and uses that value for both spacing arguments of the
        // decoration.
        final int dp10 = DisplayUtils.dpToPx(10f);
        if (mList != null) {
            mList.addItemDecoration(new GridSpacingItemDecoration(2, dp10, dp10, false));
        }

        // videoAdapter is always set by this point, but mList may still be null; in that case the
        // null list is passed to the load-more registration as it is.
        videoAdapter.setOnLoadMoreListener(new VideoLoadMoreListener(this), mList);

        videoAdapter.setOnItemClickListener(new VideoItemClickListener(this));

    }

    @Override
    public void observeViewModel() {
        // Each observe call pairs one view-model LiveData with a success handler and an error
        // handler. Video-list errors go to the shared DefaultErrorObserver, while upload errors go
        // to an ErrorDialogHandler bound to this activity.
        BaseVmActivity.observe$default(this, getViewModel().getUserVideosLiveData(), new VideoListObserver(this), DefaultErrorObserver.INSTANCE, false, 8, null);
        BaseVmActivity.observe$default(this, getViewModel().getDeleteLiveData(), new PageDataObserver(this), EmptyResultLambda.INSTANCE, false, 8, null);
        BaseVmActivity.observe$default(this, getViewModel().getUploadLiveData(), new UploadVideoHandler(this), new ErrorDialogHandler(this), false, 8, null);
    }

    @Override
    public Class<VideoUploadViewModel2> getViewModelClass() {
        return VideoUploadViewModel2.class;
    }

    /**
     * Configures the media picker for one video, with no camera and no cropping. The chosen file
     * is delivered to VideoSelectCallback bound to this activity. Outside classes reach this
     * method through callChooseVideo.
     */
    public final void chooseVideo() {
        PhotoLoader photoLoader = PhotoUtils.createLoader(this, true, PermissionHelper2.getInstance());
        // The authority string must match the FileProvider that the app declares, so that shared
        // file URIs can be resolved.
        photoLoader.setFileProvider("com.obnotro.seemeandroid.FileProvider");
        photoLoader.setCrop(false);
        photoLoader.setShowCamera(false);
        photoLoader.setMediaType("video");
        photoLoader.setMaxCount(1);
        photoLoader.setCallback(new VideoSelectCallback(this));
    }

    @Override
    public void onBackPressed() {
        if (isUploading) {
            MaterialDialog dialogBuilder = new MaterialDialog(this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
            dialogBuilder.message(Integer.valueOf(R.string.upload_video_cancel), null, null);
            // The positive button runs UserInfoVideoUploadLambda. Leaving after confirmation has
            // to go through callSuperBackPressed, because calling onBackPressed again would reopen
            // this dialog while isUploading is still true.
            dialogBuilder.positiveButton(Integer.valueOf(R.string.ok), null, new UserInfoVideoUploadLambda(this));
            dialogBuilder.negativeButton(Integer.valueOf(R.string.cancel), null, null);
            dialogBuilder.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Opens the screen with a plain explicit intent and no extras.
     */
    public static final class UploadLauncher {
        public UploadLauncher() {
        }

        public final void startActivity(Context context) {
            // Throws if context is null, before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, UserInfoVideoUploadActivity.class));
        }

        /**
         * The marker argument is ignored; this does the same as the no-argument constructor.
         */
        public UploadLauncher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static bridges from here to the end let the listener and observer classes read and change
     * the activity's state.
     */
    public final static VideoUploadViewModel2 viewModelOf(UserInfoVideoUploadActivity videoUploadActivity) {
        return videoUploadActivity.getViewModel();
    }

    public final static void access$setUploading(UserInfoVideoUploadActivity videoUploadActivity, boolean isUploading) {
        videoUploadActivity.isUploading = isUploading;
    }

    public final static List getVideoList(UserInfoVideoUploadActivity videoUploadActivity) {
        return videoUploadActivity.videoList;
    }

    /**
     * Throws if called before initParams has created the adapter. The error message names
     * mPrivateVideoAdapter, not videoAdapter.
     */
    public final static UploadVideoAdapter getVideoAdapter(UserInfoVideoUploadActivity videoUploadActivity) {
        UploadVideoAdapter uploadVideoAdapter = videoUploadActivity.videoAdapter;
        if (uploadVideoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPrivateVideoAdapter");
        }
        return uploadVideoAdapter;
    }

    public final static void callChooseVideo(UserInfoVideoUploadActivity videoUploadActivity) {
        videoUploadActivity.chooseVideo();
    }

    public final static void setDeleteMode(UserInfoVideoUploadActivity videoUploadActivity, boolean isDeleteMode) {
        videoUploadActivity.isDeleteMode = isDeleteMode;
    }

    public final static boolean getDeleteMode(UserInfoVideoUploadActivity videoUploadActivity) {
        return videoUploadActivity.isDeleteMode;
    }

    public final static void callSuperBackPressed(UserInfoVideoUploadActivity videoUploadActivity) {
        // Closes the screen by going straight to the base class, skipping the upload check in this
        // class's onBackPressed.
        videoUploadActivity.super$onBackPressed();
    }

    public final RecyclerView getList() {
        return mList;
    }

    public final static RecyclerView access$getList(UserInfoVideoUploadActivity videoUploadActivity) {
        return videoUploadActivity.mList;
    }

    // Leaves the screen without the upload confirmation of onBackPressed().
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
