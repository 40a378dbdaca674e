/*
 * Builds a chat input bar by inflating a layout into this LinearLayout and wiring its icons, text
 * field, message list and quick-reply list to listener objects. It also hosts an emoticon panel
 * and a hold-to-record panel inside one PanelContainer. Panel and soft-keyboard switching runs
 * through a ChatKeyboardHelper made by initHelper(activity), and setOnChatKeyBoardListener,
 * resetHelper, onBackPressed and updateInputLayout with a hidden input all throw until that has
 * run. Touches on the record panel become RecordingAction values sent to the
 * OnChatKeyboardListener. The companion object keeps process-wide state: a flag set by its own
 * initHelper, which also starts preloading on a new thread.
 */
package cn.ralsavik.keyboard

import android.Manifest
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.ralsavik.keyboard.emoticon.view.EmoticonLayout
import cn.ralsavik.keyboard.media.MediaLayout
import cn.ralsavik.keyboard.panel.view.panel.PanelContainer
import cn.ralsavik.keyboard.view.HadEditText
import unnamed.AreaEventTouchListener
import unnamed.CallClickListener
import unnamed.ChatKeyboardHelper
import unnamed.ChatKeyboardListener
import unnamed.ChatKeyboardPositionProvider
import unnamed.ChatPanelListener
import unnamed.ChatKeyboardScrollListener
import unnamed.ChatVideoClickListener
import unnamed.CollapseAnimatorListener
import unnamed.ColorResourceIds
import unnamed.DisplayUtils
import unnamed.EmoticonDataLoader
import unnamed.EmoticonEventListener
import unnamed.EmoticonsKeyboard
import unnamed.HeightUpdateListener
import unnamed.BackPressListener
import unnamed.KeyboardClickListener
import unnamed.KeyboardFocusListener
import unnamed.KeyboardManager
import unnamed.KeyboardStateListener
import unnamed.LayoutIds2
import unnamed.PanelEventListener
import unnamed.PanelListener
import unnamed.PhotoClickListener
import unnamed.PreloadRunnable
import unnamed.QuickInputRunnable
import unnamed.RecyclerViewIds
import unnamed.ChatSendClickListener
import unnamed.StringIds
import unnamed.KeyboardTranslateClickListener
import unnamed.UriInfo
import unnamed.ChatInputWatcher

class ChatKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BackPressListener {

    // 回调接口
    var mListener: OnChatKeyboardListener? = null

    // 键盘高度
    private var keyboardHeight: Int = 0
    /**
     * Only initHelper(activity) creates this, so it stays null until then, and every method that
     * calls checkHelperInitialized throws while it is null.
     */
    var mHelper: ChatKeyboardHelper? = null
    /**
     * Starts at 0 and changes only through the companion adjustHeight; getKeyboardOffset reads it
     * back.
     */
    private var panelHeight: Int = 0
    /**
     * setInputText only stores this value; it takes effect when updateInputLayout is next called.
     */
    private var inputLayoutVisible: Boolean = false
    lateinit var mInputLayout: RelativeLayout
    lateinit var mEtText: HadEditText
    lateinit var mPhoto: ImageView
    lateinit var mVideo: ImageView
    lateinit var mCall: ImageView
    lateinit var mRecord: ImageView
    lateinit var mIvEmotion: ImageView
    lateinit var mIvTranslate: ImageView
    lateinit var mIvGift: ImageView
    lateinit var textSend: ImageView
    lateinit var mKeyboardView: View
    lateinit var mContext: Context
    lateinit var mBottomActionBar: LinearLayout
    /**
     * Looked up without !!, so unlike the other views it stays null if the layout has no view with
     * that id.
     */
    var mBottomView: LinearLayout? = null

    // 录音相关控件
    var mediaLayout: MediaLayout? = null
    lateinit var chatRecyclerView: HookActionUpRecyclerView
    lateinit var quickInputRecyclerView: RecyclerView
    /**
     * Read by isQuickInputEnabled; setEnableQuickInput changes it and posts QuickInputRunnable
     * again.
     */
    private var enableQuickInput = false
    private var emoticonShown = false

    /**
     * 录音状态枚举
     */
    enum class RecordingAction {
        /**
         * Sent for every touch event, moves included, while either the recording or the storage
         * permission is missing.
         */
        PERMISSION_NOT_GRANTED,  // 权限未授予
        START,                   // 开始录音
        COMPLETE,                // 录音完成
        CANCELED,                // 录音取消
        /**
         * Sent on each move that ends more than 50 dp above where the press began.
         */
        READY_CANCEL,            // 准备取消
        RESTORE                  // 恢复
    }

    var mIsRecordShow = false
    private var keyboardPop = false
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * KeyboardManager.initialize runs before the layout is inflated. Every !! lookup throws
     * NullPointerException if the inflated layout lacks that id, so the layout must supply all of
     * them.
     */
    init {
        mContext = context
        KeyboardManager.getInstance(context).also {
            it.initialize()  // 确保键盘管理器已初始化

            mContext = context
            // With a non-null root, inflate attaches the layout to this view and returns the root,
            // so mKeyboardView is this view itself and findViewById on either gives the same
            // result.
            mKeyboardView = LayoutInflater.from(context).inflate(LayoutIds2.layout_keyboard, this)

            // 初始化视图组件
            chatRecyclerView = mKeyboardView.findViewById(RecyclerViewIds.recycler_view)!!
            mBottomActionBar = mKeyboardView.findViewById(RecyclerViewIds.keyboard_bar)!!
            mBottomView = mKeyboardView.findViewById(RecyclerViewIds.rl_multi_and_send1)
            quickInputRecyclerView = mKeyboardView.findViewById(RecyclerViewIds.quick_input)!!
            swipeRefreshLayout = mKeyboardView.findViewById(RecyclerViewIds.refresh_layout)!!
            swipeRefreshLayout.setColorSchemeResources(ColorResourceIds.mandy)
            mEtText = mKeyboardView.findViewById(RecyclerViewIds.et_chat)!!
            mPhoto = findViewById(RecyclerViewIds.view_keyboard_photo_icon)!!
            mVideo = findViewById(RecyclerViewIds.view_keyboard_video_icon)!!
            mCall = findViewById(RecyclerViewIds.view_keyboard_call_icon)!!
            mRecord = findViewById(RecyclerViewIds.view_keyboard_record_icon)!!
            mInputLayout = mKeyboardView.findViewById(RecyclerViewIds.view_keyboard_input_layout)!!
            mIvEmotion = mKeyboardView.findViewById(RecyclerViewIds.view_keyboard_emotion_btn)!!
            mIvGift = mKeyboardView.findViewById(RecyclerViewIds.view_keyboard_gift_icon)!!
            textSend = mKeyboardView.findViewById(RecyclerViewIds.view_keyboard_send_button)!!
            mIvTranslate = mKeyboardView.findViewById(RecyclerViewIds.view_keyboard_translate_icon)!!

            // 设置事件监听
            chatRecyclerView.addOnScrollListener(ChatKeyboardScrollListener(this))
            // Posted rather than run now, so the runnable executes later on the UI thread, after
            // the layout manager on the next line has been set.
            quickInputRecyclerView.post(QuickInputRunnable(this))
            quickInputRecyclerView.layoutManager = LinearLayoutManager(mContext)

            // 初始化表情布局
            initEmoticonLayout()

            // 初始化媒体布局
            initMediaLayout()

            // 设置文本输入监听
            mEtText.addTextChangedListener(ChatInputWatcher(this))

            // 点击事件设置
            mPhoto.setOnClickListener(PhotoClickListener(this))
            mVideo.setOnClickListener(ChatVideoClickListener(this))
            mCall.setOnClickListener(CallClickListener(this))
            textSend.setOnClickListener(ChatSendClickListener(this))
            mIvTranslate.setOnClickListener(KeyboardTranslateClickListener(this))
            mIvGift.setOnClickListener(KeyboardClickListener(this))
        }
    }

    /**
     * 初始化表情布局
     */
    private fun initEmoticonLayout() {
        // Both panel setups fetch the same PanelContainer and pick their panel by the id of the
        // icon that opens it.
        val emoticonContainer = mKeyboardView.findViewById<PanelContainer>(RecyclerViewIds.panel_container)!!
        // The nullable cast lets setup be skipped when there is no emoticon panel, instead of
        // failing.
        val emoticonLayout = emoticonContainer.getPanelView(RecyclerViewIds.view_keyboard_emotion_btn) as EmoticonLayout?
        val emoticonsKeyboard = buildEmoticonKeyboard(mContext)
        emoticonLayout?.setupEmoticons(emoticonsKeyboard, EmoticonEventListener(this@ChatKeyboardView))
    }

    /**
     * 初始化媒体布局
     */
    private fun initMediaLayout() {
        val mediaContainer = mKeyboardView.findViewById<PanelContainer>(RecyclerViewIds.panel_container)!!
        // Non-null cast: if the container returns no view for the record icon id, this throws
        // NullPointerException, so the layout must contain the media panel.
        mediaLayout = mediaContainer.getPanelView(RecyclerViewIds.view_keyboard_record_icon) as MediaLayout
        // One OnTouchListener2 is made per view, so its gesture state lasts as long as this view.
        val onTouchListener = OnTouchListener2()
        mediaLayout?.setOnMsgRecord(onTouchListener)
    }

    /**
     * 设置语音图标
     */
    fun setVoiceIcon(show: Boolean) {
        // 空实现
    }

    /**
     * 设置是否显示输入布局
     */
    fun setInputText(visible: Boolean) {
        inputLayoutVisible = visible
    }

    /**
     * 设置是否启用快捷输入
     */
    fun setEnableQuickInput(enable: Boolean) {
        enableQuickInput = enable
        // The panel follows the flag as it did when the view was built (the replies arrive later).
        quickInputRecyclerView.post(QuickInputRunnable(this))
    }

    /**
     * 设置键盘弹出标记
     */
    fun setKeyboardPop(pop: Boolean) {
        keyboardPop = pop
    }

    /**
     * 更新输入布局的可见性
     */
    fun updateInputLayout() {
        // Hiding the input also resets the helper, so calling this with the input hidden before
        // initHelper throws.
        if (inputLayoutVisible) {
            mInputLayout.visibility = View.VISIBLE
        } else {
            mInputLayout.visibility = View.GONE
            resetHelper()
        }
    }

    /**
     * 检查帮助类是否已初始化
     */
    private fun checkHelperInitialized() {
        if (mHelper == null) {
            throw RuntimeException("mHelper should init before used")
        }
    }

    /**
     * 构建表情键盘
     */
    private fun buildEmoticonKeyboard(context: Context): EmoticonsKeyboard {
        // The loader is cleaned up right after loading, and only then is the keyboard built from
        // the returned data.
        val loader = EmoticonDataLoader(context)
        val data = loader.loadEmoticons()
        loader.cleanup()
        return EmoticonsKeyboard.Builder()
            .setEmoticonData(data)
            .build()
    }

    /**
     * 录音按钮触摸监听器
     */
    inner class OnTouchListener2 : View.OnTouchListener {
        /**
         * Raw screen Y of the last ACTION_DOWN; because rawY is relative to the screen, the drag
         * distance does not change if the view moves during the press.
         */
        private var startY = 0f
        private var endY = 0f
        /**
         * Set once the drag passes the threshold and cleared only by the next ACTION_DOWN, so
         * sliding back down before release still reports CANCELED.
         */
        private var cancelRecord = false

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            // Both permissions are checked on every event. If either is missing, each event
            // reports PERMISSION_NOT_GRANTED and nothing else happens, yet the event is still
            // consumed.
            if (ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    mContext,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    cancelRecord = false
                    startY = event.rawY
                    mediaLayout?.setTitle(resources.getString(StringIds.recording_end))

                    // 回调开始录音
                    mListener?.onRecordAction(RecordingAction.START)
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    mediaLayout?.setTitle(resources.getString(StringIds.recording_start))

                    // Release reports COMPLETE unless the finger was dragged past the threshold
                    // during this press. A cancelled gesture reports CANCELED.
                    if (!cancelRecord && event.action == MotionEvent.ACTION_UP) {
                        // 回调录音完成
                        mListener?.onRecordAction(RecordingAction.COMPLETE)
                    } else {
                        // 回调录音取消
                        mListener?.onRecordAction(RecordingAction.CANCELED)
                    }
                } else if (event.action == MotionEvent.ACTION_MOVE) {
                    endY = event.rawY
                    // Positive when the finger has moved up. Example: press at rawY 900 and move
                    // to 780 gives disY 120, which cancels if 50 dp comes to less than 120 px;
                    // moving down gives a negative value that never cancels.
                    val disY = startY - endY
                    // Every move past the threshold reports READY_CANCEL again, so the listener
                    // can receive it many times in one press.
                    if (disY > DisplayUtils.dpToPx(mContext, 50.0f)) {
                        mediaLayout?.setTitle(resources.getString(StringIds.recording_cancel))
                        cancelRecord = true

                        // 回调准备取消录音
                        mListener?.onRecordAction(RecordingAction.READY_CANCEL)
                    }
                }
            } else {
                // 回调权限未授予
                mListener?.onRecordAction(RecordingAction.PERMISSION_NOT_GRANTED)
            }
            // Returning true for every event, with or without permission, keeps the later events
            // of the gesture coming to this listener.
            return true
        }
    }

    /**
     * 清空输入框
     */
    fun clearInputText() {
        // This goes through the ChatInputWatcher added in init, like any other edit.
        mEtText.setText("")
    }

    /**
     * 设置礼物按钮可见性
     */
    fun setGiftVisibility(visible: Boolean) {
        mIvGift.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 折叠快捷输入区域
     */
    fun collapseQuickInput() {
        // Animated, unlike showQuickInput(false), which hides the list at once.
        collapseView(quickInputRecyclerView)
    }

    /**
     * 展开视图
     */
    private fun expandView(view: View) {
        view.visibility = View.VISIBLE
        // The target is fixed at 200 dp whatever the content; each animated value from 0 upward is
        // handed to HeightUpdateListener for this view.
        val targetHeight = DisplayUtils.dpToPx(context, 200.0f)
        val animator = createHeightAnimator(view, 0, targetHeight)
        animator.start()
    }

    /**
     * 折叠视图
     */
    private fun collapseView(view: View) {
        // Starts from the view's current laid-out height, so a view not yet measured (height 0)
        // animates from 0 to 0.
        val animator = createHeightAnimator(view, view.height, 0)
        animator.addListener(CollapseAnimatorListener(view))
        animator.start()
    }

    /**
     * 滚动到底部
     */
    fun scrollToBottom() {
        // Nothing happens without an adapter; otherwise it scrolls to the last position, itemCount
        // - 1, so 10 items scroll to position 9.
        val adapter = chatRecyclerView.adapter
        if (adapter != null) {
            chatRecyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * 创建高度动画
     */
    private fun createHeightAnimator(view: View, fromHeight: Int, toHeight: Int): ValueAnimator {
        // ofInt steps through whole numbers between the two heights; callers add any further
        // listeners and start the animator themselves.
        val animator = ValueAnimator.ofInt(fromHeight, toHeight)
        animator.addUpdateListener(HeightUpdateListener(view))
        return animator
    }

    /**
     * 设置图标可见性
     */
    fun setIconsHidden(hideIcons: Boolean) {
        // 通话图标
        mCall?.visibility = if (hideIcons) View.GONE else View.VISIBLE

        // 录音图标
        mRecord?.visibility = if (hideIcons) View.GONE else View.VISIBLE

        // 礼物图标
        mIvGift?.visibility = if (hideIcons) View.GONE else View.VISIBLE

        // 表情图标
        mIvEmotion?.visibility = if (!hideIcons) View.VISIBLE else View.GONE
    }

    /**
     * 设置聊天键盘监听器
     */
    fun setOnChatKeyBoardListener(listener: OnChatKeyboardListener) {
        // Must follow initHelper(activity), or this throws before the listener is stored.
        checkHelperInitialized()
        mListener = listener
    }

    /**
     * 重置帮助器
     */
    fun resetHelper() {
        // Throws when no helper exists, unlike closePanel, which makes the same resetState call
        // but does nothing before initHelper.
        checkHelperInitialized()
        mHelper?.resetState()
    }

    /**
     * 处理返回事件
     */
    override fun onBackPressed(): Boolean {
        // Throws before initHelper; after that it returns the helper's answer, or false if that
        // answer is null.
        checkHelperInitialized()
        return mHelper?.handleBackPressed() ?: false
    }

    /**
     * 初始化聊天键盘帮助类
     */
    fun initHelper(activity: Activity, panelListener: PanelListener? = null, areaTouchListener: AreaEventTouchListener? = null) {
        // Each call builds a new helper and replaces any earlier one; the listeners added here all
        // hold this view.
        mHelper = ChatKeyboardHelper.Builder(activity).apply {
            addListener(ChatPanelListener(this@ChatKeyboardView))
            addListener(KeyboardFocusListener(this@ChatKeyboardView))
            // The caller's panelListener is added among the view's own listeners and may be null.
            addListener(panelListener)
            setOnAreaEventTouchListener(areaTouchListener)
            addListener(KeyboardStateListener(this@ChatKeyboardView))
            addListener(ChatKeyboardListener(this@ChatKeyboardView))
            addListener(ChatKeyboardPositionProvider(this@ChatKeyboardView))
            addListener(PanelEventListener(this@ChatKeyboardView))
            setFlag(false)
        }.build(false)
    }

    /**
     * 聊天键盘相关回调接口
     */
    interface OnChatKeyboardListener {
        /**
         * 是否启用录音功能
         */
        fun isRecordingEnabled(): Boolean = false

        /**
         * 录音状态变化回调
         * @param show 是否显示录音控件
         */
        fun onRecordShowChanged(show: Boolean)

        /**
         * 录音音量变化回调
         * @param volume 音量级别
         */
        fun onVolumeChanged(volume: Int)

        /**
         * 录音动作处理
         * @param action 录音动作状态
         */
        fun onRecordAction(action: RecordingAction) {}

        /**
         * 发送文本消息回调
         * @param text 文本内容
         */
        fun onTextSubmitted(text: String)
    }

    /**
     * Closes the open panel and the keyboard.
     */
    fun closePanel() {
        // Safe call: before initHelper this does nothing instead of throwing.
        mHelper?.resetState()
    }

    fun hideSoftInput() {
        // Flags 0 asks to hide the soft keyboard for the window that holds the text field, with no
        // extra condition.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEtText.windowToken, 0)
    }

    fun isQuickInputEnabled(): Boolean = enableQuickInput

    /**
     * Opens the quick reply list (growing to 200 dp) or closes it at once.
     */
    fun showQuickInput(show: Boolean) {
        // Showing animates from height 0 to 200 dp; hiding only sets GONE and leaves the height as
        // it was.
        if (show) {
            expandView(quickInputRecyclerView)
        } else {
            quickInputRecyclerView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shared by every instance in the process; only the companion initHelper sets it, and
         * nothing here clears it.
         */
        private var initialized = false

        /** Whether initHelper has run in this process. */
        fun isInitialized(context: Context): Boolean = initialized

        /**
         * Free room below the last message, which the content need not scroll over when the
         * keyboard or a panel opens.
         */
        @JvmStatic
        fun getKeyboardOffset(view: ChatKeyboardView): Int = view.panelHeight

        /**
         * Changes only the given view's panelHeight: after adjustHeight(v, 300),
         * getKeyboardOffset(v) returns 300 while other instances keep their own value.
         */
        @JvmStatic
        fun adjustHeight(view: ChatKeyboardView, freeHeight: Int) {
            view.panelHeight = freeHeight
        }

        /**
         * 检查权限
         */
        fun checkPermissions(context: Context): Boolean {
            // Delegates wholly to DisplayUtils.hasPermissions, which decides which permissions are
            // checked.
            return DisplayUtils.hasPermissions(context)
        }

        /**
         * 在后台线程中执行预加载
         */
        fun initHelper(context: Context, showGif: Boolean, data: List<UriInfo>) {
            // The flag is set before the thread starts, so isInitialized reports true while
            // preloading is still running, and even if it fails.
            initialized = true
            // Each call starts a new thread and returns at once, so calling this again starts
            // another preload.
            Thread(PreloadRunnable(context, showGif, data)).start()
        }
    }
}
