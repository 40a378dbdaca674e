/*
 * Binds chat history entries to row views in a multi-type list, picking a layout per item type and
 * filling it according to the message kind. convert first runs bindCommon on every row for the
 * timestamp, avatar and send status, then dispatches on msgType to one kind-specific binder. Voice
 * playback is tracked by playingPosition together with each item's isPlaying flag, and the audio
 * player's completion callback clears both. Translation is a round trip: a tap marks the item as
 * translating and hands it to the TranslateListener, and the caller later passes the result to
 * onTranslated, which finds the item by message id and rebinds only that row.
 */
package com.obnotro.seeme.mvvm.msg.chat

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnotro.seeme.core.App
import com.obnotro.seeme.core.UserInfo
import com.obnotro.seeme.model.VoiceMsgInfo
import com.obnotro.seeme.model.response.ChatHistoryData
import com.obnotro.seeme.model.response.TranslateTextResponse
import com.obnotro.seeme.widgets.AutoLinkStyleTextView
import com.obnotro.seemeandroid.R

import unnamed.AudioPlayerHost
import unnamed.Analytics
import unnamed.ChatMessageType
import com.bumptech.glide.Glide
import unnamed.ImageLoader2
import unnamed.ImageRequest
import com.bumptech.glide.request.RequestOptions
import unnamed.TimeFormatter
import unnamed.UserSessionManager
import unnamed.ViewDrawableUtils
import unnamed.WarningClickListener
import unnamed.setBackgroundDrawableRes
import unnamed.setOnClick
import unnamed.setOnViewClick
import unnamed.setTextValue
import unnamed.setViewVisibility

/**
 * Rows are recycled, so each binder sets the visibility and content of the views it owns on every
 * bind; a branch that skips a view leaves whatever the previous item put there.
 */
class ChatListAdapter(data: List<ChatHistoryData>) :
    BaseMultiItemQuickAdapter<ChatHistoryData, BaseViewHolder>(data) {
    /**
     * Set through setTranslateListener. When it is null, a translate tap still switches the row to
     * its loading state, but no request is made.
     */
    private var translateListener: TranslateListener? = null

    /**
     * Global switch for the translation group of text rows, read by bindTranslate on every bind.
     */
    var translateHidden = false
        set(value) {
            field = value
            // A full refresh is used because every bound text row has to change, not just one.
            notifyDataSetChanged()
        }

    /**
     * Adapter position of the voice row that is playing, or -1 when none is. startVoice sets it,
     * and a second tap on the same row or the playback completion callback resets it to -1.
     * onVoiceClick checks it against mData's bounds before using it.
     */
    private var playingPosition = -1

    /**
     * The library picks a layout from each item's type, while convert picks a binder from msgType.
     * The chosen binder must match the layout, because binders look up views by id.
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
        addItemType(11, R.layout.item_chat_thank_receive)
        addItemType(12, R.layout.item_chat_reward_receive)
        addItemType(17, R.layout.item_chat_thank_send)
        addItemType(16, R.layout.item_chat_reward_send)
    }

    /**
     * 是否是自己发的消息
     */
    private fun ChatHistoryData.isSelf() = this.isSend

    /**
     * Called by the library for each row being shown. The common part always runs first, then at
     * most one binder, taken from the first matching branch. FRIENDS rows reuse bindText. A
     * msgType that matches no branch gets only the common binding.
     */
    override fun convert(helper: BaseViewHolder, data: ChatHistoryData) {
        bindCommon(helper, data)
        if (data!!.msgType == ChatMessageType.Kind.TEXT.value) {
            bindText(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.VIDEO.value) {
            bindVideo(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.VOICE.value) {
            bindVoice(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.IMAGE.value || data!!.msgType == ChatMessageType.Kind.AUTO_REPLY_IMAGE.value) {
            bindImage(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.GIFT.value) {
            bindGift(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.THANKS_MSG.value) {
            bindThanks(helper, data)
        } else if (data!!.msgType == 15) {
            bindWarning(helper, data)
        } else if (ChatMessageType.Kind.RANK.value == data!!.msgType || ChatMessageType.Kind.VIP.value == data!!.msgType || ChatMessageType.Kind.RECHARGE.value == data!!.msgType) {
            bindReward(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.CALL.value) {
            bindCall(helper, data)
        } else if (data!!.msgType == ChatMessageType.Kind.FRIENDS.value) {
            bindText(helper, data)
        }
    }

    /**
     * Colours the first case-sensitive occurrence of info.highLightStr inside msg. For example,
     * with msg "Thanks for the rose" and highLightStr "rose", indexOf returns 15 and the span
     * covers 15 to 19. Without info or a highlight string, msg is shown plain.
     */
    private fun bindThanks(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.info != null && data.info!!.highLightStr != null) {
            val builder = SpannableStringBuilder(data.msg)
            val i = data.msg.indexOf(data.info!!.highLightStr, 0, false)
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.msg_high_light)),
                i,
                i + data.info!!.highLightStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            holder.setText(R.id.txt_chat_item_content, builder)
        } else {
            holder.setText(R.id.txt_chat_item_content, data.msg)
        }
        // The click is only reported through the adapter's child-click listener; the owner of the
        // adapter decides what it does.
        holder.addOnClickListener(R.id.view_ranking)
    }

    /**
     * The gift line uses info.name, or gname when name is empty, and the count info.number. The
     * count falls back to "1" when number is null, so number 3 gives "X 3" and a missing number
     * gives "X 1". Which string is used depends on whether the message is the user's own.
     */
    private fun bindGift(holder: BaseViewHolder, data: ChatHistoryData) {
        holder.setText(
            R.id.txt_chat_item_gift, mContext.getString(
                if (data.isSelf()) R.string.you_gave_a_gift else R.string.you_receive_a_gift,
                if (!TextUtils.isEmpty(data.info!!.name)) data.info!!.name else data.info!!.gname,  //礼物名称
                data.info?.number?.toString() ?: "1" //礼物数量
            )
        )
        holder.setText(R.id.gift_count, "X " + (data.info?.number?.toString() ?: "1"))
        ImageLoader2.getInstance()
            .load(mContext, ImageRequest.Builder().apply {
                url(data.info!!.gicon)
                into(holder.getView(R.id.gcion))
                radius(3)
            }.build()
            )
        // The gift root takes both tap and long press, and both are routed to the adapter's
        // listeners.
        holder.addOnClickListener(R.id.frame_chat_item_gift_root)
        holder.addOnLongClickListener(R.id.frame_chat_item_gift_root)
    }

    /**
     * convert common
     */
    private fun bindCommon(holder: BaseViewHolder, data: ChatHistoryData) {
        // An stime of 0 means the row has no timestamp, so the label is hidden instead of
        // formatting zero. Both branches set visibility explicitly because the view may come from
        // a recycled row.
        if(data.stime==0L){
            holder.getView<View>(R.id.txt_chat_item_time).setViewVisibility(View.GONE)
        }else{
            holder.getView<View>(R.id.txt_chat_item_time).setViewVisibility(View.VISIBLE)
            holder.setText(R.id.txt_chat_item_time, TimeFormatter.formatDate(data.stime) )
        }
        /**
         * 如果不是系统消息 则加载头像
         */
        if (data.msgType != ChatMessageType.Kind.SYSTEM.value && data.msgType != 15 && data.msgType != ChatMessageType.Kind.CALL.value ) {
            // Own messages show the user's avatar from UserInfo; received ones show the value of
            // UserSessionManager's getChatServer. System, warning (15) and call rows skip the
            // avatar and its click entirely.
            val headUrl = if (data.isSelf()) UserInfo.INSTANCE.getHeadUrl2() else UserSessionManager.INSTANCE.getChatServer()
            ImageLoader2.getInstance().load(mContext,
                ImageRequest.Builder().apply {
                    url(headUrl)
                    circle()
                    into(holder.getView(R.id.img_chat_item_head))
                    radius(3)
                }.build()
            )
            //给头像添加点击事件
            holder.addOnClickListener(R.id.img_chat_item_head)
            // Depends only on the session user, not on the message, so every avatar-bearing row
            // shows the same state.
            holder.getView<View>(R.id.ic_property).setViewVisibility(if(UserSessionManager.INSTANCE.isFemale()) View.VISIBLE else View.GONE)
        }
        //消息状态
        if (data.isSelf()) {
            // For own messages, status 2 shows the progress bar and hides resend, 1 shows resend
            // and hides progress, and 0 hides both. Any other value changes neither view. Received
            // rows always hide both.
            if (data.msgStatus == 2) {
                holder.setVisible(R.id.pgb_chat_item, true)
                holder.setGone(R.id.chat_item_resend, false)
            } else if (data.msgStatus == 1) {
                holder.setGone(R.id.pgb_chat_item, false)
                holder.setVisible(R.id.chat_item_resend, true)
            } else if (data.msgStatus == 0) {
                holder.getView<View>(R.id.pgb_chat_item).setViewVisibility(View.GONE)
                holder.getView<View>(R.id.chat_item_resend).setViewVisibility(View.GONE)
            }
            // The resend listener is registered whatever the status; visibility alone decides
            // whether it can be tapped.
            holder.addOnClickListener(R.id.chat_item_resend)
        } else {
            holder.getView<View>(R.id.chat_item_resend).setViewVisibility(View.GONE)
            holder.getView<View>(R.id.pgb_chat_item).setViewVisibility(View.GONE)
        }

    }

    /**
     * First resets tv_system to visible, with no background and a white compound drawable, so a
     * recycled row starts clean. Call rows then get the warning background and a text built from
     * info.
     */
    private fun bindCall(holder: BaseViewHolder, data: ChatHistoryData) {
        holder.setVisible(R.id.tv_system,true)
        holder.setBackgroundRes(R.id.tv_system,0)
        ViewDrawableUtils.setCompoundDrawable(
            holder.getView(R.id.tv_system),
            Color.WHITE
        )
        if (data.msgType == ChatMessageType.Kind.CALL.value  ) {
            holder.setBackgroundRes(R.id.tv_system,R.drawable.bg_warning)
            // call_type 0 counts as a video call and any other value as a voice call.
            val isVideo = if(data.info!!.call_type==0)true else false
            // The fail icon is chosen only when cstatus is non-zero and duration is 0 or less;
            // every other case gets the success icon. For example, cstatus 2, duration 0 and
            // call_type 1 give ic_voice_fail.
            var resId = if (data.info!!.cstatus!=0) {
              if( data.info!!.duration<=0){
                  if(isVideo)R.mipmap.ic_video_fail else R.mipmap.ic_voice_fail
              }else{
                  if(isVideo)R.mipmap.ic_video_suc else R.mipmap.ic_voice_suc
              }
            }else{
                if(isVideo)R.mipmap.ic_video_suc else R.mipmap.ic_voice_suc
            }
            Log.i("www", "time=====" + data.info!!.time +"==============state" +data.info!!.cstatus)
            // time is parsed with toInt, so it must hold an integer string. A value of 0 or less
            // hides the label instead of building a text.
            if (data.info!!.time.toInt() > 0) {
                // The built text is written back into data.msg, so the model itself changes during
                // binding. Status 0 writes a text only when duration > 0. Statuses 1 to 3 each use
                // their own string with the formatted time. Any other status uses status0 with the
                // duration when duration > 0, and status4 otherwise. These fallback texts name the
                // non-video case with voice_no instead of voice.
                when (data.info!!.cstatus) {
                    0 -> if (data.info?.duration!! > 0) data.msg = mContext.getString(
                        R.string.video_status0,
                        mContext.getString(if(isVideo)R.string.video else R.string.voice),
                        TimeFormatter.formatDuration(data.info!!.duration),
                        TimeFormatter.formatSeconds(data.info!!.time.toInt())
                    )
                    1 -> data.msg = mContext.getString(
                        R.string.video_status1,
                        mContext.getString(if(isVideo)R.string.video else R.string.voice),
                        TimeFormatter.formatSeconds(data.info!!.time.toInt())
                    )
                    2 -> data.msg = mContext.getString(
                        R.string.video_status2,
                        mContext.getString(if(isVideo)R.string.video else R.string.voice),
                        TimeFormatter.formatSeconds(data.info!!.time.toInt())
                    )
                    3 -> data.msg = mContext.getString(
                        R.string.video_status3,
                        mContext.getString(if(isVideo)R.string.video else R.string.voice),
                        TimeFormatter.formatSeconds(data.info!!.time.toInt())
                    )
                    else -> {
                        if (data.info!!.duration > 0) data.msg = mContext.getString(
                            R.string.video_status0,
                            mContext.getString(if(isVideo)R.string.video else R.string.voice_no),
                            TimeFormatter.formatDuration(data.info!!.duration),
                            TimeFormatter.formatSeconds(data.info!!.time.toInt())
                        )
                        else
                            data.msg = mContext.getString(R.string.video_status4,
                                mContext.getString(if(isVideo)R.string.video else R.string.voice_no),
                                TimeFormatter.formatSeconds(
                                    data.info!!.time.toInt()
                                )
                            )
                    }
                }
                // The text and icon are applied only when msg is non-empty after the status
                // switch.
                if(!TextUtils.isEmpty(data.msg)){
                    holder.setText(R.id.tv_system, data.msg)
                    ViewDrawableUtils.setCompoundDrawable(
                        holder.getView(R.id.tv_system),
                        resId
                    )
                }
            } else {
                holder.setVisible(R.id.tv_system,false)
            }
        } else {
            holder.setText(R.id.tv_system, data.msg)
        }
    }

    /**
     * bind view Text
     */
    private fun bindText(holder: BaseViewHolder, data: ChatHistoryData) {
        // FRIENDS rows show the fixed hi string instead of msg, and TEXT rows show msg. convert
        // sends only these two kinds here.
        if (data.msgType == ChatMessageType.Kind.FRIENDS.value) {
            holder.setText(R.id.txt_chat_item_content, mContext.getString(R.string.hi))
        } else if (data.msgType == ChatMessageType.Kind.TEXT.value) {
            holder.setText(R.id.txt_chat_item_content, data.msg)
        }else{
            holder.setText(R.id.txt_chat_item_content, mContext.getString(R.string.unsupport_type))
        }

        // Own rows take a long press on the text itself; received rows take it on the whole
        // content layout.
        if (data.isSelf()) {
            holder.addOnLongClickListener(R.id.txt_chat_item_content)
        } else {
            holder.addOnLongClickListener(R.id.relative_chat_item_content)
        }
        bindTranslate(holder, data)
    }

    /**
     * Derives the translation group's state from info. No info offers the translate button. A
     * failure flag or a translateStr equal to "&null;" shows the failure label, and tapping it
     * retries. A non-empty translateStr shows the translation. Otherwise the row shows either the
     * loading state or the button, depending on isTranslating.
     */
    private fun bindTranslate(holder: BaseViewHolder, data: ChatHistoryData) {
        holder.getView<View>(R.id.translate_group).setViewVisibility(
            if (translateHidden)
                View.GONE else View.VISIBLE
        )
        // Handlers are replaced on every bind so they capture this row's holder and item rather
        // than those of a recycled row.
        holder.getView<TextView>(R.id.click_to_translate).setOnClick { onTranslateClick(holder, data) }
        holder.getView<TextView>(R.id.fail_to_identify).setOnClick { onTranslateClick(holder, data) }
        if (data.info == null) {
            // no info yet: offer translation
            holder.getView<TextView>(R.id.click_to_translate).setViewVisibility(View.VISIBLE)
            holder.getView<View>(R.id.translate_loading).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.translate_text).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.fail_to_identify).setViewVisibility(View.GONE)
        } else if (data.info!!.isTranslateFail || TextUtils.equals("&null;",data.info!!.translateStr)) {
            // A final result, failure or success, clears isTranslating, so later binds do not fall
            // back to the loading state.
            data.info!!.isTranslating = false
            holder.getView<TextView>(R.id.click_to_translate).setViewVisibility(View.GONE)
            holder.getView<View>(R.id.translate_loading).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.translate_text).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.fail_to_identify).setViewVisibility(View.VISIBLE)
            // Only the failure and success branches set this background; the other branches leave
            // it as it is.
            holder.getView<View>(R.id.translate_group).setBackgroundDrawableRes(R.drawable.shape_bottom_corner_8_purple)
        } else if (!TextUtils.isEmpty(data.info!!.translateStr)) {
            data.info!!.isTranslating = false
            holder.getView<TextView>(R.id.click_to_translate).setViewVisibility(View.GONE)
            holder.getView<View>(R.id.translate_loading).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.fail_to_identify).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.translate_text).setViewVisibility(View.VISIBLE)
            holder.getView<View>(R.id.translate_group).setBackgroundDrawableRes(R.drawable.shape_bottom_corner_8_purple)

            // Once translateStr is non-empty, this branch wins on every later bind, and the
            // translate button no longer appears.
            holder.getView<TextView>(R.id.translate_text).setTextValue(data.info!!.translateStr)
        } else {
            // not translated yet: show the loading state or the translate button
            if (data.info!!.isTranslating) {
                holder.getView<TextView>(R.id.click_to_translate).setViewVisibility(View.GONE)
                holder.getView<View>(R.id.translate_loading).setViewVisibility(View.VISIBLE)
            } else {
                holder.getView<TextView>(R.id.click_to_translate).setViewVisibility(View.VISIBLE)
                holder.getView<View>(R.id.translate_loading).setViewVisibility(View.GONE)
            }
            holder.getView<TextView>(R.id.translate_text).setViewVisibility(View.GONE)
            holder.getView<TextView>(R.id.fail_to_identify).setViewVisibility(View.GONE)
        }
    }

    /**
     * Creates info when missing and sets isTranslating in the model, then switches the views to
     * loading directly without a rebind. Because the flag lives in the model, any rebind before
     * the result arrives still shows loading, as long as no result has been stored. The listener
     * is called last, after the row already shows loading.
     */
    private fun onTranslateClick(holder: BaseViewHolder, data: ChatHistoryData) {
        Analytics.getInstance().trackEvent("click_to_translate_from_message")
        if (data.info == null) {
            data.info = VoiceMsgInfo("")
        }
        data.info!!.isTranslating = true
        holder.getView<View>(R.id.translate_loading).setViewVisibility(View.VISIBLE)
        holder.getView<TextView>(R.id.click_to_translate).setViewVisibility(View.GONE)
        holder.getView<TextView>(R.id.fail_to_identify).setViewVisibility(View.GONE)
        holder.getView<TextView>(R.id.translate_text).setViewVisibility(View.GONE)
        translateListener?.onTranslate(data)
    }

    /**
     * bind view ImageView
     */
    private fun bindImage(holder: BaseViewHolder, data: ChatHistoryData) {
        //自动回复类型
        if (data.msgType == ChatMessageType.Kind.AUTO_REPLY_IMAGE.value) {
            // Auto-reply images load the msg URL blurred, with blur(25, 3), and show the lock
            // overlay. Plain images load unblurred and hide the lock. Both branches set the lock
            // explicitly because of recycling.
            ImageLoader2.getInstance().load(
                mContext,
                ImageRequest.Builder().apply {
                    url(data.msg)
                    blur(25, 3)
                    applyBlur()
                    into(holder.getView(R.id.img_chat_item_pic))
                    radius(3)
                }.build()
            )
            holder.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.VISIBLE
        } else if (data.msgType == ChatMessageType.Kind.IMAGE.value) {
            ImageLoader2.getInstance().load(
                mContext,
                ImageRequest.Builder().apply {
                    url(data.msg)
                    into(holder.getView(R.id.img_chat_item_pic))
                    radius(3)
                }.build()
            )
            holder.getView<View>(R.id.img_chat_item_pic_lock).visibility = View.GONE
        }
        // Both image kinds report taps and long presses on the picture to the adapter's listeners.
        holder.addOnClickListener(R.id.img_chat_item_pic)
        holder.addOnLongClickListener(R.id.img_chat_item_pic)
    }

    /**
     * bind view Video
     */
    private fun bindVideo(holder: BaseViewHolder, data: ChatHistoryData) {
        // msg holds the video URL. getProxy must return non-null here, or the non-null assertion
        // throws.
        holder.addOnClickListener(R.id.btn_play)
        holder.addOnLongClickListener(R.id.video_item_layout)
        val app = mContext.applicationContext as App
        val proxy = app.getProxy(mContext)!!
        val videoUrl = data.msg
        // An uncached video is loaded by Glide straight from its URL, with a spinning progress
        // placeholder. A cached one is loaded as a bitmap from the proxy's URL.
        if (!proxy.isCached(videoUrl)) {
            //需要缓存
            val options = RequestOptions()
                .placeholder(
                    CircularProgressDrawable(mContext).apply {
                        strokeWidth = 5f
                        centerRadius = 30f
                        setColorSchemeColors(
                            ContextCompat.getColor(
                                mContext,
                                R.color.colorAccent
                            )
                        )
                        // start() is needed for the placeholder to animate while the load runs.
                        start()
                    }
                )
            Glide.with(mContext).applyDefaultRequestOptions(options).load(videoUrl)
                .into(holder.getView(R.id.video_thumbnails))
        } else {
            val app = mContext.applicationContext as App
            val proxy = app.getProxy(mContext)!!
            //需要缓存
            Glide.with(mContext).asBitmap().load(proxy.getProxyUrl(videoUrl)).into(holder.getView(R.id.video_thumbnails))
        }
    }

    /**
     * bind view Voice
     */
    private fun bindVoice(holder: BaseViewHolder, data: ChatHistoryData) {
        //设置声音时间
        if (data.info != null) {
            // The String, Collection and Map checks all end in the same handling as the final
            // else, except that an empty String, Collection or Map skips the duration label
            // entirely.
            if (data.info is String) {
                if ((data.info as String).isEmpty()) {
                    //do nothing
                } else {
                    //裁剪时间
                    if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                        // Strips a trailing ″ mark from info.time and writes the result back to
                        // the model, and the label then adds the mark again. For example, "12″"
                        // has length 3, becomes "12", and is shown as "12″". Because the mark is
                        // stripped first, repeated binds never stack marks.
                        data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                    }
                    // Own messages whose status is not 0 hide the duration label. Delivered own
                    // messages and all received ones show it.
                    if (data.isSelf() && data.msgStatus != 0) {
                        holder.setGone(R.id.txt_chat_item_voice_time, false)
                    } else {
                        holder.setGone(R.id.txt_chat_item_voice_time, true)
                        holder.setText(R.id.txt_chat_item_voice_time, "${data.info!!.time}″")
                    }
                }
            } else if (data.info is Collection<*>) {

                if ((data.info as Collection<*>).isEmpty()) {
                    //do nothing
                } else {
                    //裁剪时间
                    if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                        data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                    }
                    if (data.isSelf() && data.msgStatus != 0) {
                        holder.setGone(R.id.txt_chat_item_voice_time, false)
                    } else {
                        holder.setGone(R.id.txt_chat_item_voice_time, true)
                        holder.setText(R.id.txt_chat_item_voice_time, "${data.info!!.time}″")
                    }
                }

            } else if (data.info is Map<*, *>) {

                if ((data.info as Map<*, *>).isEmpty()) {
                    //do nothing
                } else {
                    //裁剪时间
                    if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                        data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                    }
                    if (data.isSelf() && data.msgStatus != 0) {
                        holder.setGone(R.id.txt_chat_item_voice_time, false)
                    } else {
                        holder.setGone(R.id.txt_chat_item_voice_time, true)
                        holder.setText(R.id.txt_chat_item_voice_time, "${data.info!!.time}″")
                    }

                }

            } else {
                //裁剪时间
                if (!TextUtils.isEmpty(data.info!!.time) && data.info!!.time.contains("″")) {
                    data.info!!.time = data.info!!.time.substring(0, data.info!!.time.length - 1)
                }
                if (data.isSelf() && data.msgStatus != 0) {
                    holder.setGone(R.id.txt_chat_item_voice_time, false)
                } else {
                    holder.setGone(R.id.txt_chat_item_voice_time, true)
                    holder.setText(R.id.txt_chat_item_voice_time, "${data.info!!.time}″")
                }
            }
        }
        //设置声音图标
        if (data.isPlaying) {
            // A playing item gets the animated horn drawable, started explicitly because an
            // AnimationDrawable does not run by itself. The cast requires both horn_animation
            // resources to inflate as AnimationDrawable.
            if (data.isSelf()) {
                holder.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation_send)
            } else {
                holder.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation)
            }
            val delegateDrawable = holder.getView<ImageView>(R.id.img_chat_item_voice).drawable
            (delegateDrawable as AnimationDrawable).start()
        } else {
            if (data.isSelf()) {
                holder.setImageResource(R.id.img_chat_item_voice, R.mipmap.bg_horn_send)
            } else {
                holder.setImageResource(R.id.img_chat_item_voice, R.mipmap.msg_receive3)
            }
        }
        //点击事件
        holder.getView<View>(R.id.frame_chat_item_content_root).setOnViewClick { onVoiceClick(holder, data) }
        // As with text rows, own rows take the long press on the content root and received rows on
        // the surrounding content layout.
        if (data.isSelf()) {
            holder.addOnLongClickListener(R.id.frame_chat_item_content_root)
        } else {
            holder.addOnLongClickListener(R.id.relative_chat_item_content)
        }
    }

    /**
     * A tap on the playing row stops playback and refreshes all rows. Any other tap first clears
     * and rebinds the previously playing row, then starts this one. For example, with row 4
     * playing, a tap on row 7 clears row 4 and starts row 7, and playingPosition becomes 7; a
     * second tap on row 7 resets it to -1.
     */
    private fun onVoiceClick(holder: BaseViewHolder, data: ChatHistoryData) {
        if (playingPosition == holder.adapterPosition) {
            //停止播放
            playingPosition = -1
            data.isPlaying = false
            AudioPlayerHost.getInstance().stop()
            notifyDataSetChanged()
            return
        }
        // The bounds check keeps a stale position from indexing past the end of mData after the
        // list shrinks.
        if (playingPosition >= 0 && playingPosition < mData.size) {
            val last = mData[playingPosition]
            last.isPlaying = false
            // The player is stopped only if it is still playing that row's msg.
            if (AudioPlayerHost.getInstance().isPlaying(last.msg)) {
                AudioPlayerHost.getInstance().stop()
            }
            notifyItemChanged(playingPosition)
        }
        startVoice(holder, data)
        notifyItemChanged(holder.adapterPosition)
    }

    /**
     * Both branches show the same text. Only users who are neither female nor premium get the
     * WarningClickListener callback on the warning text.
     */
    private fun bindWarning(holder: BaseViewHolder, data: ChatHistoryData) {
        if (UserSessionManager.INSTANCE.isFemale() || UserInfo.INSTANCE.isPremium2()) {
            holder.getView<AutoLinkStyleTextView>(R.id.txt_chat_warning).setText(R.string.group_chat_warning)
        } else {
            holder.getView<AutoLinkStyleTextView>(R.id.txt_chat_warning).setText(R.string.group_chat_warning)
            holder.getView<AutoLinkStyleTextView>(R.id.txt_chat_warning).setOnClickCallBack(WarningClickListener(holder))
        }
    }

    /**
     * RANK rows show the user's name and info.rank, with a get-reward button. RECHARGE rows show
     * an invite text, with a recharge button. VIP rows, which convert also routes here, get only
     * the listeners.
     */
    private fun bindReward(holder: BaseViewHolder, data: ChatHistoryData) {
        if (data.msgType == ChatMessageType.Kind.RANK.value) {
            holder.setText(R.id.txt_chat_item_content, mContext.getString(R.string.rank_reward, UserInfo.INSTANCE.getName(), data.info!!.rank.toString() ))
            holder.setBackgroundRes(R.id.item_click,R.drawable.shape_rank_reward_bg)
            holder.setText(R.id.item_click,mContext.getString(R.string.get_rank_reward))
        } else  if (data.msgType == ChatMessageType.Kind.RECHARGE.value) {
            holder.setText(R.id.txt_chat_item_content, mContext.getString(R.string.invite_reward,UserInfo.INSTANCE.getName()))
            holder.setBackgroundRes(R.id.item_click,R.drawable.shape_rank_reward_bg)
            holder.setText(R.id.item_click,mContext.getString(R.string.go_recharge))
        }
        holder.addOnLongClickListener(R.id.frame_chat_item_content_root)
        holder.addOnClickListener(R.id.item_click)
    }

    /**
     * Records the row as playing, both in playingPosition and in the model, so that a rebind keeps
     * the animation. It then swaps in the animated icon and starts it before asking the player to
     * play msg.
     */
    private fun startVoice(holder: BaseViewHolder, data: ChatHistoryData) {
        //播放声音
        playingPosition = holder.adapterPosition
        data.isPlaying = true
        holder.setBackgroundRes(R.id.img_chat_item_voice, 0)
        if (data.isSelf()) {
            holder.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation_send)
        } else {
            holder.setImageResource(R.id.img_chat_item_voice, R.drawable.horn_animation)
        }
        val delegateDrawable = (holder.getView<View>(R.id.img_chat_item_voice) as ImageView).drawable
        (delegateDrawable as AnimationDrawable).start()
        // The completion callback resets the model, stops this drawable and rebinds the row.
        AudioPlayerHost.getInstance().play(data.msg) {
            // playback finished: reset the playing state
            playingPosition = -1
            data.isPlaying = false
            delegateDrawable.stop()
            // The completion callback looks the item up by identity, not by the saved position, so
            // a row that has moved is still refreshed. An item that has been removed gives -1 and
            // is skipped.
            val index = mData.indexOf(data)
            if (index >= 0) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Static entry points for Java callers to reach the private voice click and playingPosition.
     */
    companion object {
        /**
         * A click on a voice row: plays it, or stops it when it is the one playing.
         */
        @JvmStatic
        fun onChatClick(adapter: ChatListAdapter, holder: BaseViewHolder, data: ChatHistoryData) {
            adapter.onVoiceClick(holder, data)
        }

        /**
         * Changes only the field; it does not touch any item's isPlaying flag, the audio player or
         * the rows.
         */
        @JvmStatic
        fun setPlayingPosition(adapter: ChatListAdapter, position: Int) {
            adapter.playingPosition = position
        }
    }

    /**
     * Shows or hides the translation part of every text row.
     */
    fun setTranslateVisible(visible: Boolean) {
        // Inverts the flag and goes through translateHidden's setter, which refreshes every row.
        translateHidden = !visible
    }

    /**
     * Receives the item the user asked to translate. The result must be passed back through
     * onTranslated, with a msgId equal to the item's mid.
     */
    interface TranslateListener {
        fun onTranslate(data: ChatHistoryData)
    }

    fun setTranslateListener(listener: TranslateListener?) {
        this.translateListener = listener
    }

    /**
     * Scans the list for the first item whose mid equals the response's msgId, treating two nulls
     * as equal under TextUtils.equals. It stores the text and failure flag, creating info if
     * needed, and rebinds just that row, where bindTranslate clears isTranslating. For example, a
     * match at index 12 leads to notifyItemChanged(12). With no match, nothing changes and any row
     * still shows loading.
     */
    fun onTranslated(isTranslateFail: Boolean, translateTextResponse: TranslateTextResponse) {
        for ((i, item) in data.withIndex()) {
            if (TextUtils.equals(item.mid, translateTextResponse.msgId)) {
                if (item.info == null) {
                    item.info = VoiceMsgInfo("")
                }
                item.info!!.translateStr = translateTextResponse.translatedText
                item.info!!.isTranslateFail = isTranslateFail
                notifyItemChanged(i)
                break
            }
        }
    }
}
