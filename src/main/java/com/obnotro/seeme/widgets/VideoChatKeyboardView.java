/*
 * Builds a chat input bar from a layout whose resource id comes from a styled attribute, finds its
 * child views, and wires the emoticon panel, a text watcher and the send and translate click
 * handlers in the constructor. Showing, hiding, back-press and reset calls are forwarded to a
 * PanelHelper that exists only after setupHelper runs. Until then those methods throw through
 * ensureHelper. The keyboardPop, sendEnabled, enableQuickInput and inputTextVisible flags are
 * plain fields, set through setters, the static access methods or directly, and three getters read
 * the same keyboardPop flag.
 */
package com.obnotro.seeme.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.ralsavik.keyboard.emoticon.view.EmoticonLayout;
import cn.ralsavik.keyboard.panel.view.content.RelativeContentContainer;
import cn.ralsavik.keyboard.panel.view.panel.PanelContainer;
import cn.ralsavik.keyboard.view.HadEditText;

import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.AppConfig;
import unnamed.AreaTouchListener;
import unnamed.ChatKeyboardHandler;
import unnamed.ViewUtils2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DefaultPanelListener;
import unnamed.EmoticonListener;
import unnamed.EmoticonDataLoader;
import unnamed.EmoticonsKeyboard;
import unnamed.GiftFabConfig;
import unnamed.GridItemData;
import unnamed.InputTextWatcher;
import unnamed.KeyboardEventListener;
import unnamed.VideoKeyboardStateListener;
import unnamed.MenuLayoutConfig;
import unnamed.PanelHelper;
import unnamed.PanelOptions;
import unnamed.PanelStateListener;
import unnamed.ScrollToBottomTask;
import unnamed.SendClickListener;
import unnamed.StyleableRes;
import unnamed.TranslateClickListener;
import unnamed.ViewClickLogger;

/**
 * Chat input bar with a text box, an emoticon panel, a send button,
 * a gift button and a translate button.
 */
public final class VideoChatKeyboardView extends LinearLayout {
    public static final Companion Companion = new Companion(null);

    public RecyclerView chatRecyclerView;

    public RelativeLayout bottomActionBar;

    public PanelHelper mHelper;

    public RelativeLayout inputLayout;

    public ImageView ivEmotion;

    public ImageView textSend;

    public HadEditText etText;

    public ImageView fabOpenGift;

    public ImageView ivTranslate;

    /**
     * Layout resource read from index 0 of the styled attributes; it is -1 when the attribute is
     * not set.
     */
    public int keyboardLayoutId;

    public View keyboardView;

    public Context mContext;

    public RelativeContentContainer mContentView;

    /**
     * Receives submitted text and keyboard visibility changes; it stays null until one of the two
     * listener setters is called.
     */
    public OnChatKeyBoardListener mListener;

    public interface OnChatKeyBoardListener {
        void onTextSubmit(String message);

        void onKeyboardVisibility(boolean isShow);
    }

    public boolean enableQuickInput;
    public boolean inputTextVisible;
    public boolean sendEnabled;
    public boolean keyboardPop;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Guard called before each use of mHelper: it throws a RuntimeException when setupHelper has
     * not yet assigned the helper, so callers must run setupHelper first.
     */
    public final void ensureHelper() {
        if (this.mHelper == null) {
            throw new RuntimeException("mHelper should init before used");
        }
    }

    /**
     * Looks up the panel container inside the inflated layout and asks it for the panel keyed by
     * the emotion button id. The emoticon set is built even when no such panel exists, but it is
     * attached only when one is found. keyboardView must already be inflated.
     */
    public final void initEmoticonLayout() {
        EmoticonLayout emoticonLayout = (EmoticonLayout) ((PanelContainer) keyboardView.findViewById(R.id.panel_container))
                .getPanelView(R.id.view_keyboard_emotion_btn);
        EmoticonsKeyboard mEmoticons = buildEmoticons(mContext);
        if (emoticonLayout != null) {
            emoticonLayout.setupEmoticons(mEmoticons, new EmoticonListener(this));
        }
    }

    /**
     * getKeyboardPop, isKeyboardPop and isKeyboardShowing all return the same flag, which changes
     * through setKeyboardPop or by direct writes to the public field.
     */
    public final boolean getKeyboardPop() {
        return keyboardPop;
    }

    public final boolean isKeyboardPop() {
        return keyboardPop;
    }

    public final boolean isKeyboardShowing() {
        return keyboardPop;
    }

    /**
     * Opens the system keyboard for the input.
     */
    public final void popKeyboard() {
        // Delegates to the helper, as hideKeyboard does below; both throw if setupHelper has not
        // run.
        ensureHelper();
        mHelper.showKeyboard();
    }

    public final void hideKeyboard() {
        ensureHelper();
        mHelper.hideKeyboard();
    }

    /**
     * Loads the emoticon items with a fresh loader, calls cleanup on the loader once the list is
     * in hand, and wraps the list in an EmoticonsKeyboard through its builder. A new loader and
     * keyboard are made on every call.
     */
    public final EmoticonsKeyboard buildEmoticons(Context context) {
        EmoticonDataLoader emoticonLoader = new EmoticonDataLoader(context);
        List<GridItemData> gridItemDataList = emoticonLoader.loadEmoticons();
        emoticonLoader.cleanup();
        EmoticonsKeyboard.Builder builderLoader = new EmoticonsKeyboard.Builder();
        builderLoader.setEmoticons(gridItemDataList);
        EmoticonsKeyboard emoticons = builderLoader.build();
        return emoticons;
    }

    public final void scrollToBottom() {
        // Posts the scroll task on the recycler view's message queue with a 100 ms delay, so it
        // runs on the UI thread after work already queued there; access$scrollToBottom exposes
        // this method to code outside the instance.
        chatRecyclerView.postDelayed(
                new ScrollToBottomTask(this), 100L);
    }

    public final void clearInputText() {
        etText.setText("");
    }

    /**
     * Returns the helper's result for the back press; with no helper set it throws rather than
     * returning false.
     */
    public final boolean onBackPressed() {
        ensureHelper();
        return mHelper != null ? mHelper.handleBackPress() : false;
    }

    /**
     * Asks the helper to reset its state; it throws if setupHelper has not run.
     */
    public final void reset() {
        ensureHelper();
        if (mHelper != null) {
            mHelper.resetState();
        }

    }

    /**
     * Makes the helper's panel visible; it throws if setupHelper has not run.
     */
    public final void showPanel() {
        ensureHelper();
        if (mHelper != null) {
            mHelper.setPanelVisible(true);
        }

    }

    public final RecyclerView getChatRecyclerView() {
        return this.chatRecyclerView;
    }

    public final RelativeLayout getMBottomActionBar() {
        return this.bottomActionBar;
    }

    public final Context getMContext() {
        return this.mContext;
    }

    public final HadEditText getMEtText() {
        return this.etText;
    }

    public final PanelHelper getMHelper() {
        return this.mHelper;
    }

    public final RelativeLayout getMInputLayout() {
        return this.inputLayout;
    }

    public final ImageView getMIvEmotion() {
        return this.ivEmotion;
    }

    public final ImageView getMIvTranslate() {
        return this.ivTranslate;
    }

    public final View getMKeyboardView() {
        return this.keyboardView;
    }

    public final OnChatKeyBoardListener getMListener() {
        return this.mListener;
    }

    public final ImageView getTextSend() {
        return this.textSend;
    }

    public final void setChatRecyclerView(RecyclerView chatRecyclerView) {
        this.chatRecyclerView = chatRecyclerView;
    }

    public final void setEnableQuickInput(boolean enableQuickInput) {
        this.enableQuickInput = enableQuickInput;
    }

    /**
     * Only stores the inputTextVisible flag; no view is touched here.
     */
    public final void setInputText(boolean inputTextVisible) {
        this.inputTextVisible = inputTextVisible;
    }

    public final void setKeyboardPop(boolean keyboardPop) {
        this.keyboardPop = keyboardPop;
    }

    public final void setMBottomActionBar(RelativeLayout bottomActionBar) {
        this.bottomActionBar = bottomActionBar;
    }

    public final void setMContext(Context context) {
        this.mContext = context;
    }

    public final void setMEtText(HadEditText etText) {
        this.etText = etText;
    }

    public final void setMHelper(PanelHelper helper) {
        this.mHelper = helper;
    }

    public final void setMInputLayout(RelativeLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    public final void setMIvEmotion(ImageView ivEmotion) {
        this.ivEmotion = ivEmotion;
    }

    public final void setMIvTranslate(ImageView ivTranslate) {
        this.ivTranslate = ivTranslate;
    }

    public final void setMKeyboardView(View keyboardView) {
        this.keyboardView = keyboardView;
    }

    public final void setMListener(OnChatKeyBoardListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the listener the same way setMListener does, but it first requires setupHelper to
     * have run and throws otherwise.
     */
    public final void setOnChatKeyBoardListener(OnChatKeyBoardListener listener) {
        ensureHelper();
        this.mListener = listener;
    }

    public final void setTextSend(ImageView textSend) {
        this.textSend = textSend;
    }

    /**
     * Creates the PanelHelper for the given activity and registers its components in this order:
     * keyboard events for this view, a default panel listener, the caller's options, click
     * logging, the chat keyboard handler, gift button config, panel state, menu layout and the
     * video keyboard state listener. The caller's area touch listener is set on the builder, and
     * auto close is turned off. Calling this again replaces the previous helper. It must run
     * before any method that calls ensureHelper.
     */
    public final void setupHelper(Activity activity,
            PanelOptions options,
            AreaTouchListener listener) {
        PanelHelper.Builder builder = new PanelHelper.Builder(activity);
        builder.addComponent(new KeyboardEventListener(this));
        builder.addComponent(new DefaultPanelListener());
        builder.addComponent(options);
        builder.setOnAreaEventTouchListener(listener);
        builder.addComponent(new ViewClickLogger());
        builder.addComponent(new ChatKeyboardHandler(this));
        builder.addComponent(new GiftFabConfig());
        builder.addComponent(new PanelStateListener());
        builder.addComponent(new MenuLayoutConfig());
        builder.addComponent(new VideoKeyboardStateListener(this));
        builder.setAutoClose(false);
        this.mHelper = builder.build(false);
    }

    /**
     * These static accessors give code holding a VideoChatKeyboardView reference access to
     * scrollToBottom, the gift button and the sendEnabled flag.
     */
    public static final void access$scrollToBottom(VideoChatKeyboardView view) {
        view.scrollToBottom();
    }

    public static final ImageView access$getFabOpenGift$p(VideoChatKeyboardView view) {
        return view.fabOpenGift;
    }

    public static final boolean access$getSendEnabled$p(VideoChatKeyboardView view) {
        return view.sendEnabled;
    }

    public static final void access$setSendEnabled$p(VideoChatKeyboardView view, boolean sendEnabled) {
        view.sendEnabled = sendEnabled;
    }

    public VideoChatKeyboardView(Context context) {
        this(context, (AttributeSet) null);
    }

    public VideoChatKeyboardView(Context context,
            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the layout id from the styled attributes, initializes the app config, and inflates the
     * layout into this view. It then resolves the child views by id before wiring listeners,
     * because initEmoticonLayout and the handlers use those views.
     */
    public VideoChatKeyboardView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, StyleableRes.VideoChatKeyboardView, defStyleAttr, 0);
        this.keyboardLayoutId = attributeArray.getResourceId(0, -1);
        // The TypedArray is recycled right after its single read and must not be used afterwards.
        attributeArray.recycle();
        AppConfig.getInstance(context).init();
        this.mContext = context;
        // Inflating with this view as the root attaches the layout's children here and returns
        // this view itself, so keyboardView and this view are the same object.
        this.keyboardView = LayoutInflater.from(context).inflate(keyboardLayoutId, this);
        this.mContentView = (RelativeContentContainer) keyboardView.findViewById(R.id.content_view);
        this.chatRecyclerView = (RecyclerView) keyboardView.findViewById(R.id.recycler_view);
        this.bottomActionBar = (RelativeLayout) keyboardView.findViewById(R.id.keyboard_bar);
        this.etText = (HadEditText) keyboardView.findViewById(R.id.et_chat);
        this.inputLayout = (RelativeLayout) keyboardView.findViewById(R.id.view_keyboard_input_layout);
        this.ivEmotion = (ImageView) keyboardView.findViewById(R.id.view_keyboard_emotion_btn);
        this.textSend = (ImageView) keyboardView.findViewById(R.id.view_keyboard_send_button);
        this.fabOpenGift = (ImageView) keyboardView.findViewById(R.id.fab_open_gift);
        this.ivTranslate = (ImageView) keyboardView.findViewById(R.id.view_keyboard_translate_icon);
        // This runs after keyboardView is assigned because it searches that view for the panel
        // container.
        this.initEmoticonLayout();
        // Each text change goes to InputTextWatcher, which holds a reference to this view.
        etText.addTextChangedListener(new InputTextWatcher(this));
        ViewUtils2.setOnClick(this.textSend, new SendClickListener(this));

        ViewUtils2.setOnClick(this.ivTranslate, new TranslateClickListener(this));
    }
}
