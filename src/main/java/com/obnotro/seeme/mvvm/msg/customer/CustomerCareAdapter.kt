/*
 * Shows a customer-care chat as a RecyclerView list, with one layout per numeric message type.
 * convert runs bindCommon (time, avatar, send state) on every row and then one binder chosen by
 * msgType. Each binder fills views from a ChatHistoryData and often writes back to its info object
 * (call text, voice time, translation flags), so later rebinds read that state. Voice playback is
 * tracked by playingPosition and each item's isPlaying flag, and toggleVoicePlay keeps both in
 * step. Translation starts in translateMessage, goes to the ChatItemListener, and ends in
 * onTranslateResult, which stores the result and redraws the row so bindTranslate can show it.
 */
package com.obnotro.seeme.mvvm.msg.customer

import android.graphics.drawable.AnimationDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnotro.seeme.core.UserInfo
import com.obnotro.seeme.model.VoiceMsgInfo
import com.obnotro.seeme.model.response.ChatHistoryData
import com.obnotro.seeme.model.response.TranslateTextResponse
import com.obnotro.seeme.widgets.AutoLinkStyleTextView
import com.obnotro.seemeandroid.R
import unnamed.Analytics
import unnamed.AudioPlayerHost
import unnamed.ChatMessageType
import com.bumptech.glide.request.RequestOptions
import unnamed.CustomerCareCallback
import unnamed.CustomerCareClickHandler
import unnamed.CustomerCareTipAction
import unnamed.FailIdentifyClickListener
import com.bumptech.glide.Glide
import unnamed.ImageLoader2
import unnamed.ImageRequest
import unnamed.SystemReplyListener2
import unnamed.TimeFormatter
import unnamed.CustomerCareTranslateClickListener
import unnamed.UserSessionManager
import unnamed.VoicePlayCallback
import unnamed.ViewDrawableUtils
import unnamed.ViewUtils
import unnamed.ViewUtils2
import unnamed.WarningClickListener

/**
 * Adapter that displays customer-care chat messages with multiple item types.
 */
class CustomerCareAdapter(data: MutableList<ChatHistoryData>) : BaseMultiItemQuickAdapter<ChatHistoryData, BaseViewHolder>(data) {

    companion object {
        /**
         * Returns null until setChatItemListener has been given a listener.
         */
        @JvmStatic
        fun getListener(adapter: CustomerCareAdapter): ChatItemListener? = adapter.listener

        /**
         * A tap on a voice row: plays it, or stops it when it is the one playing.
         */
        @JvmStatic
        fun handleItemClick(adapter: CustomerCareAdapter, holder: BaseViewHolder, data: ChatHistoryData) {
            adapter.toggleVoicePlay(holder, data)
        }

        /**
         * Forwards to the private translateMessage, which switches this holder to its loading
         * state and hands the item to the listener.
         */
        @JvmStatic
        fun translate(adapter: CustomerCareAdapter, holder: BaseViewHolder, data: ChatHistoryData) {
            adapter.translateMessage(holder, data)
        }

        /**
         * Writes the index as given. No item's isPlaying flag changes and no row is redrawn, so
         * those must be brought in line separately. -1 is the value toggleVoicePlay treats as
         * nothing playing.
         */
        @JvmStatic
        fun setPlayingPosition(adapter: CustomerCareAdapter, position: Int) {
            adapter.playingPosition = position
        }
    }

    /**
     * When true, bindTranslate hides translate_group on every row. setHideTranslate is the only
     * writer, and it redraws the whole list.
     */
    private var hideTranslate = false
    /**
     * Receives translate requests from translateMessage. When it is null, a request only puts the
     * row into its loading state.
     */
    private var listener: ChatItemListener? = null

    /**
     * Adapter position of the voice row now playing, or -1 when none. startVoice sets it, and
     * toggleVoicePlay clears it or replaces it.
     */
    private var playingPosition = -1

    /**
     * Registers a layout for each item type that BaseMultiItemQuickAdapter reads from the item.
     * Every binder below looks up view ids by name, so each of these layouts must contain the ids
     * its binder uses.
     */
    init {
        addItemType(1, R.layout.item_chat_send_text)
        addItemType(2, R.layout.item_chat_receive_text)
        addItemType(3, R.layout.item_chat_send_image)
        addItemType(4, R.layout.item_chat_receive_image)
        addItemType(5, R.layout.item_chat_send_video)
        addItemType(6, R.layout.item_chat_receive_video)
        addItemType(7, R.layout.item_chat_send_voice)
        addItemType(8, R.layout.item_chat_receive_voice)
        addItemType(13, R.layout.item_chat_send_gift)
        addItemType(14, R.layout.item_chat_receive_gift)
        addItemType(9, R.layout.item_chat_system)
        addItemType(15, R.layout.item_chat_warning)
    }

    /**
     * Interface for handling interactions with chat items.
     */
    interface ChatItemListener {
        /**
         * translateMessage calls this with the item whose info is already marked as translating.
         * onTranslateResult is the adapter's way back in, and it matches the item by mid.
         */
        fun onTranslate(message: ChatHistoryData)
        fun onVoicePlay(position: Int)
    }

    /**
     * Passing null detaches the listener.
     */
    fun setChatItemListener(listener: ChatItemListener?) {
        this.listener = listener
    }

    /**
     * Every row gets bindCommon first, then at most one type-specific binder. TEXT and SYSTEM
     * share bindText, IMAGE and AUTO_REPLY_IMAGE share bindImage, and RANK, VIP and RECHARGE share
     * bindReward. Any msgType not listed gets only the common binding.
     */
    override fun convert(helper: BaseViewHolder, item: ChatHistoryData) {
        bindCommon(helper, item)
        when {
            item.msgType == ChatMessageType.Kind.TEXT.value || item.msgType == ChatMessageType.Kind.SYSTEM.value -> bindText(helper, item)
            item.msgType == ChatMessageType.Kind.VIDEO.value -> bindVideo(helper, item)
            item.msgType == ChatMessageType.Kind.VOICE.value -> bindVoice(helper, item)
            item.msgType == ChatMessageType.Kind.IMAGE.value || item.msgType == ChatMessageType.Kind.AUTO_REPLY_IMAGE.value -> bindImage(helper, item)
            item.msgType == ChatMessageType.Kind.GIFT.value -> bindGift(helper, item)
            item.msgType == ChatMessageType.Kind.THANKS_MSG.value -> bindThanks(helper, item)
            item.msgType == 15 -> bindWarning(helper, item)
            item.msgType == ChatMessageType.Kind.RANK.value || item.msgType == ChatMessageType.Kind.VIP.value || ChatMessageType.Kind.RECHARGE.value == item.msgType -> bindReward(helper, item)
            item.msgType == ChatMessageType.Kind.CALL.value -> bindCall(helper, item)
            else -> {}
        }
    }

    /**
     * Bind data to a text message item.
     */

    fun bindText(helper: BaseViewHolder, item: ChatHistoryData) {
        // TEXT rows show msg as it is. SYSTEM rows turn parts of msg into links. Any other type
        // reaching this method shows the unsupported-type string.
        when {
            item.msgType == ChatMessageType.Kind.FRIENDS.value -> helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.hi))
            item.msgType == ChatMessageType.Kind.TEXT.value -> helper.setText(R.id.txt_chat_item_content, item.msg)
            item.msgType == ChatMessageType.Kind.SYSTEM.value -> {
                // Each of the three localized phrases becomes a colored link inside msg, and each
                // link gets its own callback holding this adapter. All three use the same color.
                val spanStr = SpannableString(item.msg)
                ViewUtils2.setLinkSpan(spanStr, item.msg, mContext.getString(R.string.system_auto_reply_1), "#FE6100", CustomerCareCallback(this))
                ViewUtils2.setLinkSpan(spanStr, item.msg, mContext.getString(R.string.system_auto_reply_2), "#FE6100", SystemReplyListener2(this))
                ViewUtils2.setLinkSpan(spanStr, item.msg, mContext.getString(R.string.system_auto_reply_3), "#FE6100", CustomerCareTipAction(this))
                helper.setText(R.id.txt_chat_item_content, spanStr)
                helper.getView<TextView>(R.id.txt_chat_item_content).setLineSpacing(0f, 1.2f)
                // Without LinkMovementMethod the link spans would be drawn but would not receive
                // taps.
                helper.getView<TextView>(R.id.txt_chat_item_content).setMovementMethod(LinkMovementMethod.getInstance())
            }
            else -> helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.unsupport_type))
        }

        // Own and received bubbles register long-press on different views. Whatever handles child
        // long-clicks therefore sees a different view id for each side.
        if (isSelf(item)) {
            helper.addOnLongClickListener(R.id.txt_chat_item_content)
        } else {
            helper.addOnLongClickListener(R.id.relative_chat_item_content)
        }
        // Text rows also carry the translation panel, so it is bound here after the text.
        bindTranslate(helper, item)
    }

    /**
     * Bind data to a system call message.
     */
    fun bindCall(helper: BaseViewHolder, item: ChatHistoryData) {
        // Resets tv_system's visibility and background and passes -1 as its icon before the call
        // branch picks its own values, so a recycled holder starts from a known state.
        helper.setVisible(R.id.tv_system, true)
        helper.setBackgroundRes(R.id.tv_system, 0)
        ViewDrawableUtils.setCompoundDrawable(helper.getView<TextView>(R.id.tv_system), -1)
        // convert only calls this method for CALL, so the else branch is reached only when the
        // method is called directly.
        if (item.getMsgType() == ChatMessageType.Kind.CALL.value) {
            var isWithVideo = false
            helper.setBackgroundRes(R.id.tv_system, R.drawable.bg_warning)
            // call_type 0 selects the video strings and icons. Any other value selects the voice
            // ones.
            isWithVideo = item.info!!.call_type == 0
            // cstatus 0 always gets the success icon. For other statuses the icon depends on
            // duration: success when it is positive, fail when it is zero or less. Example:
            // cstatus 2, duration 0, call_type 1 gives ic_voice_fail.
            val resId: Int = if (item.info!!.cstatus == 0) {
                if (isWithVideo) R.mipmap.ic_video_suc else R.mipmap.ic_voice_suc
            } else {
                if (item.info!!.duration <= 0) {
                    if (isWithVideo) R.mipmap.ic_video_fail else R.mipmap.ic_voice_fail
                } else {
                    if (isWithVideo) R.mipmap.ic_video_suc else R.mipmap.ic_voice_suc
                }
            }
            // Builds the row text and stores it in the item through setMsg, so msg is overwritten
            // on every bind. Statuses 1 to 3 show type and time. Status 0, and unknown statuses
            // with a positive duration, also show the formatted duration. The remaining case uses
            // video_status4. info.time must be non-null, because of the !! on it.
            when (item.info!!.cstatus) {
                0 -> item.setMsg(
                    mContext.getString(
                        R.string.video_status0,
                        mContext.getString(if (isWithVideo) R.string.video else R.string.voice),
                        TimeFormatter.formatDuration(item.info!!.duration),
                        TimeFormatter.formatTime(item.info!!.time!!.toInt())
                    )
                )
                1 -> item.setMsg(mContext.getString(R.string.video_status1, mContext.getString(if (isWithVideo) R.string.video else R.string.voice), TimeFormatter.formatTime(item.info!!.time!!.toInt())))
                2 -> item.setMsg(mContext.getString(R.string.video_status2, mContext.getString(if (isWithVideo) R.string.video else R.string.voice), TimeFormatter.formatTime(item.info!!.time!!.toInt())))
                3 -> item.setMsg(mContext.getString(R.string.video_status3, mContext.getString(if (isWithVideo) R.string.video else R.string.voice), TimeFormatter.formatTime(item.info!!.time!!.toInt())))
                else -> if (item.info!!.duration > 0) {
                    item.setMsg(
                        mContext.getString(
                            R.string.video_status0,
                            mContext.getString(if (isWithVideo) R.string.video else R.string.voice_no),
                            TimeFormatter.formatDuration(item.info!!.duration),
                            TimeFormatter.formatTime(item.info!!.time!!.toInt())
                        )
                    )
                } else {
                    item.setMsg(
                        mContext.getString(
                            R.string.video_status4,
                            mContext.getString(if (isWithVideo) R.string.video else R.string.voice_no),
                            TimeFormatter.formatTime(item.info!!.time!!.toInt())
                        )
                    )
                }
            }
            // Text and icon are applied only when the built message is non-empty.
            if (!TextUtils.isEmpty(item.getMsg())) {
                helper.setText(R.id.tv_system, item.getMsg())
                ViewDrawableUtils.setCompoundDrawable(helper.getView<TextView>(R.id.tv_system), resId)
            }
        } else {
            helper.setText(R.id.tv_system, item.getMsg())
        }
    }

    /**
     * Bind data to a voice message item.
     */
    fun bindVoice(holder: BaseViewHolder, data: ChatHistoryData) {
        // info may arrive in different runtime forms. Each branch ends up reading a VoiceMsgInfo
        // and strips a trailing double-prime mark from time, so the stored value stays bare and
        // the mark is added once for display.
        when (data.info) {
            is VoiceMsgInfo -> {
                val voiceInfo = data.info as VoiceMsgInfo?
                if (!TextUtils.isEmpty(voiceInfo?.time) && voiceInfo!!.time!!.contains("\u2033")) {
                    data.info!!.time = voiceInfo.time!!.substring(0, voiceInfo.time!!.length - 1)
                }
                // setGone(id, true) makes the label visible. The duration therefore shows for
                // received messages and for own messages with msgStatus 0, and is removed while an
                // own message is at any other status.
                if (!isSelf(data) || data.msgStatus == 0) {
                    holder.setGone(R.id.txt_chat_item_voice_time, true)
                    holder.setText(R.id.txt_chat_item_voice_time, voiceInfo!!.time + "\u2033")
                } else {
                    holder.setGone(R.id.txt_chat_item_voice_time, false)
                }
            }
            is Collection<*> -> {
                val voiceList = data.info as Collection<*>?
                if (!voiceList!!.isEmpty()) {
                    val voiceInfo = data.info as VoiceMsgInfo?
                    if (!TextUtils.isEmpty(voiceInfo!!.time) && voiceInfo.time!!.contains("\u2033")) {
                        data.info!!.time = voiceInfo.time!!.substring(0, voiceInfo.time!!.length - 1)
                    }
                    if (!isSelf(data) || data.msgStatus == 0) {
                        holder.setGone(R.id.txt_chat_item_voice_time, true)
                        holder.setText(R.id.txt_chat_item_voice_time, voiceInfo.time + "\u2033")
                    } else {
                        holder.setGone(R.id.txt_chat_item_voice_time, false)
                    }
                }
            }
            is Map<*, *> -> {
                val voiceMap = data.info as Map<*, *>?
                if (!voiceMap!!.isEmpty()) {
                    val voiceInfo = data.info as VoiceMsgInfo?
                    if (!TextUtils.isEmpty(voiceInfo!!.time) && voiceInfo.time!!.contains("\u2033")) {
                        data.info!!.time = voiceInfo.time!!.substring(0, voiceInfo.time!!.length - 1)
                    }
                    if (!isSelf(data) || data.msgStatus == 0) {
                        holder.setGone(R.id.txt_chat_item_voice_time, true)
                        holder.setText(R.id.txt_chat_item_voice_time, voiceInfo.time + "\u2033")
                    } else {
                        holder.setGone(R.id.txt_chat_item_voice_time, false)
                    }
                }
            }
            else -> {
                // Covers a null info as well: the label is then left untouched.
                val voiceTmp = data.info as VoiceMsgInfo?
                if (voiceTmp != null) {
                    if (!TextUtils.isEmpty(voiceTmp.time) && voiceTmp.time!!.contains("\u2033")) {
                        data.info!!.time = voiceTmp.time!!.substring(0, voiceTmp.time!!.length - 1)
                    }
                    if (!isSelf(data) || data.msgStatus == 0) {
                        holder.setGone(R.id.txt_chat_item_voice_time, true)
                        holder.setText(R.id.txt_chat_item_voice_time, voiceTmp.time + "\u2033")
                    } else {
                        holder.setGone(R.id.txt_chat_item_voice_time, false)
                    }
                }
            }
        }

        // The icon is chosen from isPlaying on every bind, so a row redrawn by notifyItemChanged
        // during playback keeps its animation.
        if (data.isPlaying) {
            if (isSelf(data)) {
                holder.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation_send)
            } else {
                holder.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation)
            }
            // Relies on the horn_animation drawables inflating to AnimationDrawable, or this cast
            // throws.
            val animationDrawable = (holder.getView(R.id.img_chat_item_voice) as ImageView).drawable as AnimationDrawable
            animationDrawable.start()
        } else {
            if (isSelf(data)) {
                holder.setImageResource(R.id.img_chat_item_voice, R.mipmap.bg_horn_send)
            } else {
                holder.setImageResource(R.id.img_chat_item_voice, R.mipmap.bg_horn_receive)
            }
        }

        // A tap anywhere on the bubble goes to CustomerCareClickHandler, which is given this
        // holder and item.
        ViewUtils2.setOnClick(holder.getView<View>(R.id.frame_chat_item_content_root), CustomerCareClickHandler(this, holder, data)
        )

        bindTranslate(holder, data)

        if (isSelf(data)) {
            holder.addOnLongClickListener(R.id.frame_chat_item_content_root)
        } else {
            holder.addOnLongClickListener(R.id.relative_chat_item_content)
        }
    }

    /**
     * Three cases. Tapping the playing row stops playback, clears the index and redraws
     * everything. Otherwise the previous row, if any, is marked stopped and redrawn, and the
     * tapped row starts. Example: row 3 playing, tap row 5: row 3 gets isPlaying false, the player
     * stops if it holds row 3's audio, row 3 is redrawn, then row 5 starts and is redrawn. Tapping
     * row 5 again stops it.
     */
    fun toggleVoicePlay(holder: BaseViewHolder, data: ChatHistoryData){
        if(playingPosition == holder.adapterPosition){
            // 点击的是正在播放中的语音，停止
            playingPosition = -1 // 播放位置置空
            data.isPlaying = false
            // 停止播放
            AudioPlayerHost.getInstance().stopPlaying()
            notifyDataSetChanged()
            return
        }

        val previousIndex = playingPosition
        // The range check skips a stale index left after the list shrank.
        if(previousIndex >= 0 && previousIndex < mData.size){// 有正在播放中的语音
            val previousData: ChatHistoryData = mData[playingPosition]!!
            previousData.isPlaying = false
            // 停止播放
            if(AudioPlayerHost.getInstance().isPlaying(previousData.msg))
                AudioPlayerHost.getInstance().stopPlaying()
            // 更新上一个播放中语音的状态
            notifyItemChanged(playingPosition)
        }
        // 开始播放当前点击的语音
        startVoice(holder, data)
        // 更新当前播放中语音的状态
        notifyItemChanged(holder.adapterPosition)
    }

    /**
     * Sets playingPosition and isPlaying before playback starts, so a redraw during playback shows
     * the animation. The animation is started on the current views at once, and the same drawable
     * is passed to VoicePlayCallback together with the item. data.msg is what is handed to the
     * player.
     */
    fun startVoice(helper: BaseViewHolder, data: ChatHistoryData) {
        playingPosition = helper.adapterPosition
        data.isPlaying = true
        helper.setBackgroundRes(R.id.img_chat_item_voice, 0)
        if (isSelf(data)) {
            helper.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation_send)
        } else {
            helper.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation)
        }
        val animationDrawable = (helper.getView(R.id.img_chat_item_voice) as ImageView).drawable as AnimationDrawable
        animationDrawable.start()
        AudioPlayerHost.getInstance().play(data.msg, VoicePlayCallback(this, data, animationDrawable))
    }

    /**
     * RANK rows show the user's name and the rank from info. RECHARGE rows show an invite text.
     * Both turn item_click into a button and give it a matching label. Clicks are reported by
     * child view id.
     */
    private fun bindReward(helper: BaseViewHolder, item: ChatHistoryData) {
        when (item.msgType) {
            ChatMessageType.Kind.RANK.value -> {
                helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.rank_reward, UserInfo.INSTANCE.name, item.info!!.rank.toString()))
                helper.setBackgroundRes(R.id.item_click, R.drawable.shape_rank_reward_bg)
                helper.setText(R.id.item_click, mContext.getString(R.string.get_rank_reward))
            }
            ChatMessageType.Kind.RECHARGE.value -> {
                helper.setText(R.id.txt_chat_item_content, mContext.getString(R.string.invite_reward, UserInfo.INSTANCE.name))
                helper.setBackgroundRes(R.id.item_click, R.drawable.shape_rank_reward_bg)
                helper.setText(R.id.item_click, mContext.getString(R.string.go_recharge))
            }
        }
        helper.addOnLongClickListener(R.id.frame_chat_item_content_root)
        helper.addOnClickListener(R.id.item_click)
    }
    /**
     * The text says gave or received depending on isSelf. The gift name falls back to gname when
     * name is empty, and the count comes from info.number. The icon is loaded from gicon.
     */
    private fun bindGift(helper: BaseViewHolder, item: ChatHistoryData) {
        helper.setText(
            R.id.txt_chat_item_gift, mContext.getString(
                if (isSelf(item)) R.string.you_gave_a_gift else R.string.you_receive_a_gift,
                if (!TextUtils.isEmpty(item.info!!.name)) item.info!!.name else item.info!!.gname,
                (if (item.info != null) item.info!!.number else 1).toString()
            )
        )
        ImageLoader2.getInstance().display(mContext, ImageRequest.ImageRequestBuilder().url(item.info!!.gicon).into(helper.getView<ImageView>(R.id.gcion)).scaleType(3).build()
        )
        helper.addOnClickListener(R.id.frame_chat_item_gift_root)
        helper.addOnLongClickListener(R.id.frame_chat_item_gift_root)
    }
    /**
     * Colors the first occurrence of highLightStr inside msg. Example: msg Thanks for 50 coins
     * with highLightStr 50 coins gives index 11 and a span from 11 to 19. highLightStr must occur
     * in msg, because setSpan rejects the -1 start that indexOf returns otherwise.
     */
    private fun bindThanks(helper: BaseViewHolder, item: ChatHistoryData) {
        if (item.info != null && item.info!!.highLightStr != null) {
            val builder = SpannableStringBuilder(item.msg)
            val index = item.msg.indexOf(item.info!!.highLightStr)
            val span = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.msg_high_light))
            builder.setSpan(span, index, index + item.info!!.highLightStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.txt_chat_item_content, builder)
        } else {
            helper.setText(R.id.txt_chat_item_content, item.msg)
        }
    }

    /**
     * Bind data to a video message item.
     */
    fun bindVideo(helper: BaseViewHolder, item: ChatHistoryData) {
        // The thumbnail is loaded from msg. For a remote URL a spinning CircularProgressDrawable
        // is the placeholder while loading. Any other value loads with no placeholder.
        helper.addOnClickListener(R.id.btn_play)
        helper.addOnLongClickListener(R.id.video_item_layout)
        if (item.getMsg().startsWith("http") || item.getMsg().startsWith("https")) {
            var requestOptions = RequestOptions()
            val circularProgressDrawable = CircularProgressDrawable(mContext)
            circularProgressDrawable.strokeWidth = 5f
            circularProgressDrawable.centerRadius = 30f
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorAccent))
            circularProgressDrawable.start()
            requestOptions = requestOptions.placeholder(circularProgressDrawable) as RequestOptions

            Glide.with(mContext).applyDefaultRequestOptions(requestOptions).load(item.getMsg()).into(helper.getView<ImageView>(R.id.video_thumbnails))
        } else {
            Glide.with(mContext).load(item.getMsg()).into(helper.getView<ImageView>(R.id.video_thumbnails))
        }
    }

    /**
     * Every row's translation panel depends on this flag, so the whole list is redrawn.
     */
    fun setHideTranslate(hideTranslate: Boolean) {
        this.hideTranslate = hideTranslate
        notifyDataSetChanged()
    }

    /**
     * Bind data to an image message item.
     */
    private fun bindImage(helper: BaseViewHolder, item: ChatHistoryData) {
        // WHY: Auto-reply images are loaded blurred and shown with a lock.
        when {
            // Both branches set the lock's visibility explicitly. The two kinds share a layout, so
            // a recycled view could otherwise keep the lock from a different kind of row.
            item.msgType == ChatMessageType.Kind.IMAGE.value -> {
                ImageLoader2.getInstance().display(
                    mContext,
                    ImageRequest.ImageRequestBuilder()
                        .url(item.msg)
                        .into(helper.getView<ImageView>(R.id.img_chat_item_pic))
                        .scaleType(3)
                        .build()
                )
                helper.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.GONE
            }
            item.msgType == ChatMessageType.Kind.AUTO_REPLY_IMAGE.value -> {
                ImageLoader2.getInstance().display(
                    mContext,
                    ImageRequest.ImageRequestBuilder()
                        .url(item.msg)
                        .blur(25, 3)
                        .enableBlur()
                        .into(helper.getView<ImageView>(R.id.img_chat_item_pic))
                        .scaleType(3)
                        .build()
                )
                helper.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.VISIBLE
            }
        }
        helper.addOnClickListener(R.id.img_chat_item_pic)
        helper.addOnLongClickListener(R.id.img_chat_item_pic)
    }

    /**
     * Bind common data such as time, avatar and send state to chat items.
     */
    private fun bindCommon(helper: BaseViewHolder, item: ChatHistoryData) {
        // WHY: Display the avatar, send time and loading state.
        if (item.stime == 0L) {
            ViewUtils.setVisibility(helper.getView(R.id.txt_chat_item_time), View.GONE)
        } else {
            ViewUtils.setVisibility(helper.getView(R.id.txt_chat_item_time), View.VISIBLE)
            helper.setText(R.id.txt_chat_item_time, TimeFormatter.formatDate(item.stime))
        }
        // WHY: System, warning and call messages contain no avatar.
        if (item.msgType != ChatMessageType.Kind.SYSTEM.value && item.msgType != 15 && item.msgType != ChatMessageType.Kind.CALL.value) {
            // The own avatar is loaded as a circle from the current user's headUrl2. Every other
            // sender gets a fixed image.
            if (isSelf(item)) {
                ImageLoader2.getInstance().display(
                    mContext,
                    ImageRequest.ImageRequestBuilder()
                        .url(UserInfo.INSTANCE.headUrl2)
                        .circle()
                        .into(helper.getView<ImageView>(R.id.img_chat_item_head))
                        .scaleType(3)
                        .build()
                )
            } else {
                helper.setImageResource(R.id.img_chat_item_head, R.mipmap.msg_seeme)
            }
            helper.addOnClickListener(R.id.img_chat_item_head)
            ViewUtils.setVisibility(helper.getView(R.id.ic_property), View.GONE)
        }
        // WHY: Show sending or resend state only for self-sent messages.
        if (isSelf(item)) {
            // msgStatus 2 shows the progress bar, 1 shows the resend button, and 0 removes both.
            // Any other value leaves both as the recycled view had them.
            if (item.msgStatus == 2) {
                helper.setVisible(R.id.pgb_chat_item, true)
                helper.setGone(R.id.chat_item_resend, false)
            } else if (item.msgStatus == 1) {
                helper.setGone(R.id.pgb_chat_item, false)
                helper.setVisible(R.id.chat_item_resend, true)
            } else if (item.msgStatus == 0) {
                ViewUtils.setVisibility(helper.getView(R.id.pgb_chat_item), View.GONE)
                ViewUtils.setVisibility(helper.getView(R.id.chat_item_resend), View.GONE)
            }
            // The resend click is registered for own messages at every status, so a handler still
            // sees the resend view id even while that view is hidden.
            helper.addOnClickListener(R.id.chat_item_resend)
        } else {
            ViewUtils.setVisibility(helper.getView(R.id.chat_item_resend), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.pgb_chat_item), View.GONE)
        }
    }

    /**
     * Bind translation panel for message item.
     */
    private fun bindTranslate(helper: BaseViewHolder, item: ChatHistoryData) {
        // Chooses one of four states from info: no info shows the translate button, a failure or
        // the &null; marker shows the failed view, empty text shows loading or the button, and
        // stored text shows the translation.
        ViewUtils.setVisibility(helper.getView(R.id.translate_group), if (hideTranslate) View.GONE else View.VISIBLE)
        // Click listeners are rebuilt on each bind with the current holder and item, because
        // holders are reused for other rows.
        ViewUtils.setOnClick(helper.getView<View>(R.id.click_to_translate), CustomerCareTranslateClickListener(this, helper, item))
        ViewUtils.setOnClick(helper.getView<View>(R.id.fail_to_identify), FailIdentifyClickListener(this, helper, item))
        if (item.info == null) {
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.VISIBLE)
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE)
        } else if (item.info!!.isTranslateFail ||
            TextUtils.equals("&null;", item.info!!.translateStr)
        ) {
            // Clearing isTranslating on failure means a later rebind will not fall back to the
            // loading view.
            item.info!!.isTranslating = false
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.VISIBLE)
            ViewUtils.setBackgroundRes(helper.getView<View>(R.id.translate_group), R.drawable.shape_bottom_corner_8_purple)
        } else if (TextUtils.isEmpty(item.info!!.translateStr)) {
            // isTranslating is set by translateMessage. Until onTranslateResult stores text or a
            // failure, the row keeps showing loading.
            if (item.info!!.isTranslating) {
                ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE)
                ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.VISIBLE)
                ViewUtils.setBackgroundRes(helper.getView<View>(R.id.translate_group), R.drawable.shape_bottom_corner_8_purple)
            } else {
                ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.VISIBLE)
                ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE)
            }
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE)
        } else {
            // Clearing isTranslating here likewise stops a finished translation from showing
            // loading again.
            item.info!!.isTranslating = false
            ViewUtils.setVisibility(helper.getView(R.id.click_to_translate), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.translate_loading), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.fail_to_identify), View.GONE)
            ViewUtils.setVisibility(helper.getView(R.id.translate_text), View.VISIBLE)
            ViewUtils.setBackgroundRes(helper.getView<View>(R.id.translate_group), R.drawable.shape_bottom_corner_8_purple)
            ViewUtils.setText(helper.getView<TextView>(R.id.translate_text), item.info!!.translateStr)
        }
    }

    /**
     * Bind data to a warning message item.
     */
    private fun bindWarning(helper: BaseViewHolder, item: ChatHistoryData){
        // Both branches show the same text. Only users who are neither female nor premium also get
        // WarningClickListener on it.
        if(UserSessionManager.INSTANCE.isFemale() || UserInfo.INSTANCE.isPremium2()){
            helper.getView<AutoLinkStyleTextView>(R.id.txt_chat_warning).setText(R.string.group_chat_warning)
        } else {
            helper.getView<AutoLinkStyleTextView>(R.id.txt_chat_warning).setText(R.string.group_chat_warning)
            helper.getView<AutoLinkStyleTextView>(R.id.txt_chat_warning).setOnClickCallBack(WarningClickListener(helper))
        }
    }

    /**
     * Invoke translation for the specified message item.
     */
    private fun translateMessage(helper: BaseViewHolder, data: ChatHistoryData) {
        // Creates an empty VoiceMsgInfo when info is missing, so the translation flags have
        // somewhere to live. The holder's views are then switched straight to loading without a
        // rebind, and the item is handed to the listener.
        Analytics.getInstance().track("click_to_translate_from_message")
        if (data.info == null) {
            data.info = VoiceMsgInfo("")
        }
        data.info!!.isTranslating = true
        ViewUtils.setVisibility(helper.getView<View>(R.id.translate_loading), View.VISIBLE)
        ViewUtils.setVisibility(helper.getView<View>(R.id.click_to_translate), View.GONE)
        ViewUtils.setVisibility(helper.getView<View>(R.id.fail_to_identify), View.GONE)
        ViewUtils.setVisibility(helper.getView<View>(R.id.translate_text), View.GONE)
        if (listener != null) {
            listener!!.onTranslate(data)
        }
    }

    /**
     * Receive translation result and update corresponding chat item.
     */
    fun onTranslateResult(fail: Boolean, response: TranslateTextResponse) {
        // Scans the list for the first item whose mid equals response.msgId, stores the text and
        // fail flag, and redraws only that row so bindTranslate picks the state. Example: fail
        // false with text shows translate_text, while fail true shows fail_to_identify. When no
        // item matches, nothing changes.
        val items = data
        for (i in 0 until items.size) {
            val data: ChatHistoryData = items[i]!!
            if (TextUtils.equals(data.mid, response.msgId)) {
                if (data.info == null) {
                    data.info = VoiceMsgInfo("")
                }
                data.info!!.translateStr = response.translatedText
                data.info!!.isTranslateFail = fail
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Compares the sender uid with the current user's uid. TextUtils.equals treats two nulls as
     * equal.
     */
    private fun isSelf(item: ChatHistoryData): Boolean {
        return TextUtils.equals(item.fromUid, UserInfo.INSTANCE.uid)
    }
}
