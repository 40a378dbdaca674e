/*
 * Shows an incoming-match screen with the caller's name and round avatar, a countdown ring, a
 * ripple animation and a looping ringtone. The companion's launch decides whether the screen may
 * open at all and passes four string extras, which initData reads back. Hangup, accept and
 * countdown-end are handled by listener objects built with this activity, and the static
 * getMatchId and getAid return its fields. onDestroy stops the animations, releases the ringtone
 * and gives up audio focus.
 */
package com.obnotro.seeme.mvvm.match

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obnotro.seeme.core.App
import com.obnotro.seeme.mvp.video.call.agora.AgoraVideoChatActivity
import com.obnotro.seeme.mvp.video.waiting.CallingWaitActivity
import com.obnotro.seeme.mvvm.store.StoreActivity
import com.obnotro.seeme.widgets.CircleProgressView
import com.obnotro.seeme.widgets.WaveView
import com.obnotro.seemeandroid.R
import unnamed.BaseActivity
import unnamed.CountdownEndListener
import unnamed.DisplayUtils
import unnamed.EllipsizeTextHelper
import unnamed.HangupClickListener
import unnamed.ImageLoader2
import unnamed.ImageRequest
import unnamed.Logger3
import unnamed.ReceivedMatchClickAction
import unnamed.ViewUtils2

class ReceivedMatchActivity : BaseActivity(), AudioManager.OnAudioFocusChangeListener {
    lateinit var progressView: CircleProgressView
    lateinit var waitJumpingBeans: EllipsizeTextHelper
    lateinit var waveView: WaveView
    /**
     * Null until startRinging creates it; stopRinging releases it and sets it back to null, so a
     * later startRinging builds a new player.
     */
    var ringtone: MediaPlayer? = null
    var audioManager: AudioManager? = null
    /**
     * Dismissed in onDestroy if it is still showing.
     */
    var mDialog: AlertDialog? = null

    var aid = ""
    var matchId = ""
    var mHead = ""
    var mName = ""
    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        if (intent != null) {
            // Each !! throws if its extra is missing; launch always puts all four.
            mName = intent.getStringExtra("name")!!
            mHead = intent.getStringExtra("head")!!
            matchId = intent.getStringExtra("matchId")!!
            aid = intent.getStringExtra("aid")!!
        }
        progressView = findViewById(R.id.progress_bar)!!
        progressView.setNormalColor(Color.TRANSPARENT)
        progressView.setProgressColor(Color.WHITE)
        progressView.animateProgress(100, 0, 15000)

        val name = findViewById<TextView>(R.id.name)!!
        val head = findViewById<ImageView>(R.id.head)
        val hangup = findViewById<ImageView>(R.id.hangup)
        val accept = findViewById<ImageView>(R.id.accept)
        val desc = findViewById<TextView>(R.id.desc)!!
        waveView = findViewById(R.id.ripper_view)!!
        // The ripple grows from a 30dp radius to a 42dp radius, converted to pixels for the
        // device.
        waveView.setInitialRadius(DisplayUtils.dpToPx(30f).toFloat())
        waveView.setMaxRadius(DisplayUtils.dpToPx(42f).toFloat())
        waveView.start()
        name.setText(mName)

        ImageLoader2.getInstance().load(this, ImageRequest.ImageRequestBuilder().setUrl(mHead).into(head).setCircleCrop().build())

        waitJumpingBeans = EllipsizeTextHelper.newBuilder(desc).selectTail().build()

        ViewUtils2.setClickListener(hangup, HangupClickListener(this))
        ViewUtils2.setClickListener(accept, ReceivedMatchClickAction(this))
        // CountdownEndListener is attached after animateProgress has already been called.
        progressView.setOnChangeListener(CountdownEndListener(this))

        startRinging()

    }

    companion object {
        @JvmStatic
        fun getMatchId(activity: ReceivedMatchActivity): String = activity.matchId

        @JvmStatic
        fun getAid(activity: ReceivedMatchActivity): String = activity.aid

        fun launch(
            context: Context?,
            matchId: String,
            head: String,
            name: String,
            aid: String
        ) {
            // launch returns without doing anything while a video call, calling-wait, store,
            // billing proxy or match screen is in front, so the incoming match cannot cover those
            // screens.
            if (App.getInstance().curActivity is AgoraVideoChatActivity) {
                return
            }
            if (App.getInstance().curActivity is CallingWaitActivity) {
                return
            }
            if (App.getInstance().curActivity is StoreActivity) {
                return
            }
            if (App.getInstance().curActivity != null) {
                val cn = App.getInstance().curActivity!!.componentName
                // The billing proxy is matched by its class-name string, not by an is check.
                if (TextUtils.equals("com.android.billingclient.api.ProxyBillingActivity", cn.className)) {
                    return
                }
            }
            if (App.getInstance().curActivity is MatchActivity) {
                return
            }
            try {
                if (context != null) {
                    val intent = Intent(context, ReceivedMatchActivity::class.java)
                    intent.putExtra("head", head)
                    intent.putExtra("matchId", matchId)
                    intent.putExtra("name", name)
                    intent.putExtra("aid", aid)
                    // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in may not be an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                // Failures to start the activity are logged and not rethrown.
                Logger3.logError(e)
            }
        }
    }


    /**
     * start ring
     */
    fun startRinging() {
        try {
            // The player and the AudioManager are only obtained while ringtone is null, so
            // repeated calls reuse the existing player.
            if (ringtone == null) {
                ringtone = MediaPlayer.create(this, R.raw.ring)
                audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            ringtone?.isLooping = true
            val result =
                audioManager?.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ?: AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // Safe calls are used because MediaPlayer.create returns null when it fails.
                ringtone?.start()
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * stop ring
     */
    fun stopRinging() {
        // The player is stopped, reset and released in that order, then nulled so these calls do
        // nothing on a second run.
        ringtone?.stop()
        ringtone?.reset()
        ringtone?.release()
        ringtone = null
        // Focus is abandoned only after the player is gone, and the manager is cleared so
        // startRinging fetches it again.
        audioManager?.abandonAudioFocus(this)
        audioManager = null
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Focus changes are only logged, and the ringtone keeps its current state.
        Logger3.logInfo("audio focus change")
    }

    override fun getLayoutId(): Int =
        R.layout.layout_dialog_receive_matched

    /**
     * The empty override turns off the back button, so the screen closes only through its own
     * buttons or listeners.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The teardown undoes what initData started, so the animations and sound do not outlive
        // the activity.
        progressView.cancelAnimation()
        waitJumpingBeans.resetEllipsis()
        waveView.stop()
        stopRinging()
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
    }
}
