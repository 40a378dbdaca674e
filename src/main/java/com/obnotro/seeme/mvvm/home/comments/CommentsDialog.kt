/*
 * Shows a post-call rating screen as an activity. A caller fills an Intent through start or show
 * with the chat message, rating config, the other user's name and avatar and the call length, and
 * initParams reads these back to fill the views and the reason labels. initView must run first,
 * because it binds the lateinit views that initParams writes to and loads the default good and bad
 * reasons. The click and label listeners each receive this dialog and reach its private state
 * through the companion accessors. The initialized flag also serves as the satisfied/unsatisfied
 * choice, and mResult holds the reasons reported on submit.
 */
package com.obnotro.seeme.mvvm.home.comments

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.donkingliang.labels.LabelsView
import com.obnotro.seeme.model.VideoChatMsg
import com.obnotro.seeme.model.response.EvaluateConfigResponse
import com.obnotro.seeme.model.response.UserInfoResponse
import com.obnotro.seemeandroid.R
import java.util.Locale
import unnamed.Analytics
import unnamed.ApiCallback
import unnamed.BaseVmActivity
import unnamed.CloseClickListener2
import unnamed.CommentSubmitAction
import unnamed.CommentsUnsatisfiedHandler
import unnamed.CommentsViewModel
import unnamed.DisplayUtils
import unnamed.DismissListener
import unnamed.FeedbackSubmitHandler
import unnamed.ImageLoader2
import unnamed.ImageRequest
import unnamed.LabelSelectListener
import unnamed.SatisfiedClickListener
import unnamed.UserSessionManager
import unnamed.ViewUtils

class CommentsDialog : BaseVmActivity<CommentsViewModel>(), DismissListener {
    private lateinit var satisfiedView: TextView
    private lateinit var unsatisfiedView: TextView
    private lateinit var userImageView: ImageView
    private lateinit var userNicknameView: TextView
    private lateinit var callingTimeView: TextView
    private lateinit var labelsView: LabelsView
    private lateinit var updateButton: TextView
    /**
     * Stays null when the Intent has no VideoChatMsg under "vChatMsg".
     */
    private var chatMsg: VideoChatMsg? = null
    var evaluateConfig: EvaluateConfigResponse? = null
    /**
     * Set true once initView has bound the views, then overwritten by setSatisfied, so after setup
     * it tracks which rating is chosen.
     */
    private var initialized = false
    private val badReasons: MutableList<String> = mutableListOf()
    private val goodReasons: MutableList<String> = mutableListOf()
    /**
     * Read by reportRateUsClick as the chosen reasons; getResult and getSelectedLabels both hand
     * out this same list object.
     */
    private val mResult: MutableList<String> = ArrayList()
    override fun initView() {
        Analytics.getInstance().trackEvent("comment_dialog_show")
        // Defaults are four bad and five good reasons from string resources; initParams replaces
        // either list as a whole when the config supplies a non-empty one.
        badReasons.add(getString(R.string.comments_bad_1))
        badReasons.add(getString(R.string.comments_bad_2))
        badReasons.add(getString(R.string.comments_bad_3))
        badReasons.add(getString(R.string.comments_bad_4))

        goodReasons.add(getString(R.string.comments_good_1))
        goodReasons.add(getString(R.string.comments_good_2))
        goodReasons.add(getString(R.string.comments_good_3))
        goodReasons.add(getString(R.string.comments_good_4))
        goodReasons.add(getString(R.string.comments_good_5))
        // Every listener gets the dialog itself rather than a single view, so it can read and
        // change dialog state through the companion accessors.
        ViewUtils.setOnClickListener(findViewById(R.id.ic_close), CloseClickListener2(this))
        updateButton = findViewById(R.id.btn_dialog_comments_rateus)!!
        ViewUtils.setOnClickListener(updateButton, CommentSubmitAction(this))
        userImageView = findViewById(R.id.userImg)!!
        userNicknameView = findViewById(R.id.userNickname)!!
        callingTimeView = findViewById(R.id.callingTime)!!
        satisfiedView = findViewById(R.id.satisfied)!!
        ViewUtils.setOnClickListener(satisfiedView, SatisfiedClickListener(this@CommentsDialog))
        unsatisfiedView = findViewById(R.id.unsatisfied)!!
        ViewUtils.setOnClickListener(unsatisfiedView, CommentsUnsatisfiedHandler(this@CommentsDialog))
        labelsView = findViewById(R.id.labels)!!
        labelsView.apply {
            // Label selection changes go to LabelSelectListener, which also receives this dialog.
            setOnLabelSelectChangeListener(LabelSelectListener(this@CommentsDialog))
        }
        initialized = true
    }

    fun reportRateUsClick() {
        val extras: MutableMap<String?, String> = HashMap()
        // Keys follow list order, e.g. ["a", "b"] becomes reason_0=a, reason_1=b; an empty list
        // sends the event with no reason params.
        for (i in mResult.indices) extras["reason_$i"] = mResult[i]
        Analytics.getInstance()
            .trackEventWithParams("vchatscore_rate_us_click", extras)
    }

    fun applyIconDrawables(satisfiedIcon: Int, unsatisfiedIcon: Int) {
        val satisfiedDrawable: Drawable? = ContextCompat.getDrawable(this, satisfiedIcon)
        satisfiedDrawable?.apply {
            // setCompoundDrawables draws using the drawable's own bounds, so without this the icon
            // would have zero size; a missing drawable leaves that view unchanged.
            setBounds(0, 0, minimumWidth, minimumHeight)
            satisfiedView.apply {
                compoundDrawablePadding = DisplayUtils.dpToPx(10f)
                // Places the icon above the text, with 10dp converted to pixels as the gap.
                setCompoundDrawables(null, satisfiedDrawable, null, null)
            }

        }

        val unsatisfiedDrawable: Drawable? = ContextCompat.getDrawable(this, unsatisfiedIcon)
        unsatisfiedDrawable?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
            unsatisfiedView.apply {
                compoundDrawablePadding = DisplayUtils.dpToPx(10f)
                setCompoundDrawables(null, unsatisfiedDrawable, null, null)
            }
        }
    }

    /**
     * The DismissListener callback closes the whole activity.
     */
    override fun onDismiss() {
        finish()
    }

    override fun observeViewModel() {
        // Emissions from the view model's liveData go to FeedbackSubmitHandler and ApiCallback,
        // both given this dialog.
        observe(viewModel.liveData, FeedbackSubmitHandler(this@CommentsDialog), ApiCallback(this@CommentsDialog))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_comments
    }

    override fun getViewModelClass(): Class<CommentsViewModel> {
        return CommentsViewModel::class.java
    }

    override fun initParams(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            // The type check means a missing or wrongly typed extra leaves the field null instead
            // of throwing ClassCastException.
            if (intent.getSerializableExtra("vChatMsg") is VideoChatMsg) chatMsg = intent.getSerializableExtra("vChatMsg") as VideoChatMsg
            if (intent.getSerializableExtra("evaluateConfig") is EvaluateConfigResponse) evaluateConfig = intent.getSerializableExtra("evaluateConfig") as EvaluateConfigResponse
            val nameValue = intent.getStringExtra("name")
            val headValue = intent.getStringExtra("head")
            // Defaults to 0 when absent, which gives hours, minutes and seconds of 0, 0 and 0.
            val callingTime = intent.getIntExtra("callingTime",0)
            // Splits seconds into parts, e.g. 3725 gives totalMinutes 62 and seconds 5, then hours
            // 1 and minutes 2.
            val totalMinutes = callingTime / 60
            val seconds = callingTime % 60
            val hours = totalMinutes / 60
            val minutes = totalMinutes - hours * 60
            val value = getString(R.string.video_call_time)
            // Locale.US keeps the digits in Western form whatever the device locale is; the
            // arguments are passed as hours, minutes, seconds in that order.
            val text = String.format(Locale.US, value, hours, minutes, seconds)
            // callingTimeView, userNicknameView, userImageView, updateButton and labelsView are
            // lateinit fields set in initView; reaching them before that throws
            // UninitializedPropertyAccessException.
            ViewUtils.setText(callingTimeView,text)
            ViewUtils.setText(userNicknameView,nameValue)
            ImageLoader2.getInstance().load(this, ImageRequest.Builder().apply {
                setUrl(headValue)
                setCircle()
                // Rank icon 2 is shown while the avatar loads and when no URL is given.
                setPlaceholder(UserSessionManager.INSTANCE.getRankBigIcon(2))
                into(userImageView)
            }.build())
            // The reward is passed even when evaluateConfig is null, in which case the format
            // argument is null.
            ViewUtils.setText(updateButton,getString(R.string.submit_anonymously, evaluateConfig?.evaluateReward))
            evaluateConfig?.apply {
                // A null or empty list from the config keeps the resource defaults.
                if(good?.isNotEmpty() == true) {
                    goodReasons.clear()
                    goodReasons.addAll(good)
                }
                if(bad?.isNotEmpty() == true) {
                    badReasons.clear()
                    badReasons.addAll(bad)
                }
            }
            // Labels open with the good reasons, matching the satisfied state set in initView.
            labelsView.setLabels(goodReasons)
        }
    }

    companion object {
        // Accessors for the listener classes, which are written in Java.
        @JvmStatic
        fun getChatMsg(dialog: CommentsDialog): VideoChatMsg? = dialog.chatMsg

        @JvmStatic
        fun getResult(dialog: CommentsDialog): MutableList<String> = dialog.mResult

        /**
         * Returns the same list as getResult.
         */
        @JvmStatic
        fun getSelectedLabels(dialog: CommentsDialog): MutableList<String> = dialog.mResult

        /** true while "satisfied" is chosen, which is also how the screen opens. */
        @JvmStatic
        fun isInitialized(dialog: CommentsDialog): Boolean = dialog.initialized

        @JvmStatic
        fun setSatisfied(dialog: CommentsDialog, satisfied: Boolean) {
            // Reuses the initialized field as the satisfied flag, so after this call isInitialized
            // reports the choice rather than the setup state.
            dialog.initialized = satisfied
        }

        @JvmStatic
        fun getViewModelRef(dialog: CommentsDialog): CommentsViewModel = dialog.viewModel

        @JvmStatic
        fun reportRateUsEvent(dialog: CommentsDialog) = dialog.reportRateUsClick()

        @JvmStatic
        fun setRatingIcons(dialog: CommentsDialog, satisfiedIcon: Int, unsatisfiedIcon: Int) =
            dialog.applyIconDrawables(satisfiedIcon, unsatisfiedIcon)

        @JvmStatic
        fun getSubmitButton(dialog: CommentsDialog): TextView = dialog.updateButton

        @JvmStatic
        fun getSatisfiedText(dialog: CommentsDialog): TextView = dialog.satisfiedView

        @JvmStatic
        fun getUnsatisfiedText(dialog: CommentsDialog): TextView = dialog.unsatisfiedView

        @JvmStatic
        fun getLabelsView(dialog: CommentsDialog): LabelsView = dialog.labelsView

        @JvmStatic
        fun getSatisfiedLabels(dialog: CommentsDialog): MutableList<String> = dialog.goodReasons

        @JvmStatic
        fun getUnsatisfiedLabels(dialog: CommentsDialog): MutableList<String> = dialog.badReasons

        /**
         * Shown by App after a call: callingTime is the call's length in seconds.
         */
        @JvmStatic
        fun show(activity: Activity?, msg: VideoChatMsg?, evaluateConfig: EvaluateConfigResponse?, userInfoResponse: UserInfoResponse, callingTime: Int) =
            start(activity, msg, evaluateConfig, userInfoResponse, callingTime)

        fun start(activity: Activity?, msg: VideoChatMsg?, evaluateConfig: EvaluateConfigResponse?, userInfoResponse: UserInfoResponse, callingTime: Int) {
            // A null activity returns before any Intent is built, so no screen is started.
            val intent = Intent(activity ?: return, CommentsDialog::class.java).apply {
                putExtra("vChatMsg", msg)
                putExtra("evaluateConfig", evaluateConfig)
                putExtra("name",userInfoResponse.name)
                putExtra("head",userInfoResponse.head)
                // Keys must match the ones initParams reads; msg and evaluateConfig are read back
                // with getSerializableExtra.
                putExtra("callingTime",callingTime)
            }
            activity?.startActivity(intent)
        }

    }
}
