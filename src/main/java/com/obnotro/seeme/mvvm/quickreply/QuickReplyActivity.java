/*
 * Hosts the quick-reply settings screen. initView binds the layout's views and attaches listeners,
 * initParams builds the list adapter and asks the ChatViewModel to load saved replies, and
 * observeViewModel sends the model's load, click and add events to handler classes. Those handler
 * and listener classes receive the activity itself and reach its views and view model through the
 * static access and get methods. initParams reads mRecyclerView, so initView must already have
 * run.
 */
package com.obnotro.seeme.mvvm.quickreply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seemeandroid.R;

import unnamed.AddPhotoClickListener;
import unnamed.BaseVmActivity;
import unnamed.ChatViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PermissionHelper;
import unnamed.PhotoLoader;
import unnamed.PhotoSelectListener;
import unnamed.PhotoUtils;
import unnamed.QuickInputAddListener;
import unnamed.QuickInputDeleteClickListener;
import unnamed.QuickReplyAddedHandler;
import unnamed.QuickReplyClickHandler;
import unnamed.QuickReplyDeleteListener;
import unnamed.QuickReplyLoadedHandler;
import unnamed.QuickReplyTextWatcher;
import com.gyf.immersionbar.ImmersionBar;
import unnamed.ViewUtils;

public final class QuickReplyActivity extends BaseVmActivity<ChatViewModel> {
    public static final Companion Companion = new Companion(null);
    public EditText mQuickInput;
    public TextView mQuickInputNums;
    public Button mQuickInputAdd;
    public ImageView mQuickInputDelete;
    public ImageView mTvAddPhoto;
    public QuickReplyAdapter mAdapter;
    public RecyclerView mRecyclerView;

    // Accessors used by the listener classes
    public static final ChatViewModel accessGetViewModel(QuickReplyActivity activity) {
        return activity.getViewModel();
    }

    public static final TextView accessGetQuickInputNums(QuickReplyActivity activity) {
        return activity.mQuickInputNums;
    }

    public static final ImageView accessGetQuickInputDelete(QuickReplyActivity activity) {
        return activity.mQuickInputDelete;
    }

    public static final void accessOpenPictureSelector(QuickReplyActivity activity) {
        activity.openPictureSelector();
    }

    public static final QuickReplyAdapter accessGetAdapter(QuickReplyActivity activity) {
        return activity.mAdapter;
    }

    public static final EditText accessGetQuickInput(QuickReplyActivity activity) {
        return activity.mQuickInput;
    }

    @Override
    public void initView() {
        // Uses light status-bar and navigation icons, the title_bg colour and fitsSystemWindows so
        // content stays clear of the system bars; nothing takes effect until init.
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.statusBarDarkFont(false);
        statusBarConfig.navigationBarDarkIcon(false);
        statusBarConfig.statusBarColor(R.color.title_bg);
        statusBarConfig.fitsSystemWindows(true);
        statusBarConfig.init();
        // A second ImmersionBar pass with white runs after the title_bg pass just above.
        setStatusBarColor(R.color.white);
        setTitle(R.string.quick_reply_title);

        mTvAddPhoto = (ImageView) findViewById(R.id.add_quick_photo);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mQuickInput = (EditText) findViewById(R.id.quick_input1);

        mQuickInputDelete = (ImageView) findViewById(R.id.quick_input_delete);
        mQuickInputAdd = (Button) findViewById(R.id.quick_input_add);
        mQuickInputNums = (TextView) findViewById(R.id.quick_input_nums);

        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // item order.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));

        // The clear button starts hidden. QuickReplyTextWatcher is handed the activity and can
        // reach this button and the count label through the accessors above.
        mQuickInputDelete.setVisibility(View.INVISIBLE);
        mQuickInputDelete.setOnClickListener(new QuickInputDeleteClickListener(this));

        mQuickInput.addTextChangedListener(new QuickReplyTextWatcher(this));

        // Both buttons go through ViewUtils.setSafeClickListener rather than setOnClickListener.
        // The add and photo actions live in QuickInputAddListener and AddPhotoClickListener.
        ViewUtils.setSafeClickListener(mQuickInputAdd, new QuickInputAddListener(this));

        ViewUtils.setSafeClickListener(mTvAddPhoto, new AddPhotoClickListener(this));
    }

    /**
     * Configures a single-image picker with the camera off, no crop or compression, and only PNG
     * and JPEG MIME types. Files are shared through the app's FileProvider authority, and the
     * selection is handed to PhotoSelectListener.
     */
    public final void openPictureSelector() {
        PhotoLoader loader = PhotoUtils.createLoader(this, true, PermissionHelper.getInstance());
        loader.setAuthority("com.obnotro.seemeandroid.FileProvider");
        loader.setCrop(false);
        loader.setCompress(false);
        loader.setMimeTypes("image/png", "image/jpg", "image/jpeg");
        loader.setShowCamera(false);
        loader.setMultiSelect(false);
        loader.setMaxSize(0);
        loader.setCallback(new PhotoSelectListener(this));
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // Defaults mask 1 makes the adapter ignore the false argument and show delete buttons.
        // Their clicks arrive at QuickReplyDeleteListener through the item-child listener.
        mAdapter = new QuickReplyAdapter(false, 1, null);
        mAdapter.setOnItemChildClickListener(new QuickReplyDeleteListener(this));
        mRecyclerView.setAdapter(mAdapter);

        // Starts the load; the results reach the screen through the quickRepliesLoaded observer
        // registered in observeViewModel.
        getViewModel().get();
    }

    @Override
    public void observeViewModel() {
        // In each call the Kotlin defaults mask 12 (bits 4 and 8) makes observe$default replace
        // the null and false arguments with its own defaults. Only the owner, source and handler
        // are really passed.
        BaseVmActivity.observe$default(this, getViewModel().quickRepliesLoaded(),
                new QuickReplyLoadedHandler(this), null, false, 12, null);
        BaseVmActivity.observe$default(this, getViewModel().clickEvents(),
                new QuickReplyClickHandler(this), null, false, 12, null);
        BaseVmActivity.observe$default(this, getViewModel().addedEvents(),
                new QuickReplyAddedHandler(this), null, false, 12, null);
    }

    @Override
    public Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    public static final void startActivity(Context context) {
        Companion.startActivity(context);
    }

    public static final QuickReplyAdapter getAdapter(QuickReplyActivity activity) {
        return activity.mAdapter;
    }

    public static final EditText getQuickInput(QuickReplyActivity activity) {
        return activity.mQuickInput;
    }

    public static final ImageView getQuickInputDelete(QuickReplyActivity activity) {
        return activity.mQuickInputDelete;
    }

    public static final TextView getQuickInputNums(QuickReplyActivity activity) {
        return activity.mQuickInputNums;
    }

    /**
     * The colour of the status bar, a colour resource.
     */
    public final void setStatusBarColor(int colorRes) {
        ImmersionBar.with(this).statusBarColor(colorRes).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_reply_settings;
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The Intent carries no extras; the screen gets its data only from the view model load in
         * initParams.
         */
        public final void startActivity(Context context) {
            context.startActivity(new Intent(context, QuickReplyActivity.class));
        }

        /**
         * This is the constructor form Kotlin emits for default arguments. The marker is ignored,
         * and it just calls the no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
