/*
 * Runs a short-video recording screen built on a GL camera preview: a countdown, recording with a
 * progress button capped at 12 seconds, playback of the result, then either a retake or an upload
 * through the view model. Every listener, coroutine and camera task is built with this activity.
 * The public methods and companion accessors are the points where those helpers can read or change
 * its state. The shared state is the recording and countingDown flags, outputFile and mBitmap.
 * showRecordedVideo only succeeds once outputFile has been set, and restartRecord clears it again
 * for the next take.
 */
package com.obnotro.seeme.mvvm.record

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.atech.glcamera.views.GLCameraView
import com.obnotro.seeme.widgets.RecordBtn
import com.obnotro.seemeandroid.R
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseVmActivity
import unnamed.BeautyClickListener
import unnamed.BitmapEvent
import unnamed.CameraSwitchClickHandler
import unnamed.CloseClickListener
import unnamed.DialogFactory
import org.greenrobot.eventbus.EventBus
import unnamed.FileUtils
import unnamed.FinishClickListener
import unnamed.FinishRecordingCoroutine
import unnamed.InfoClickListener
import unnamed.LiveDataObserver2
import unnamed.Logger3
import unnamed.RecordFinishedListener
import unnamed.RecordListener
import unnamed.RestartClickListener
import unnamed.StartRecordClickHandler
import unnamed.StartRecordingCoroutine
import unnamed.StartRecordingTask
import com.gyf.immersionbar.ImmersionBar
import unnamed.StopRecordingTask
import unnamed.ToastUtil
import unnamed.VideoFrameLoader
import unnamed.VideoRecordCallback
import unnamed.VideoRecordCountDown
import unnamed.VideoUploadViewModel
import unnamed.ViewUtils

//视频录制
class VideoRecordActivity : BaseVmActivity<VideoUploadViewModel>() {

    /**
     * Set only by startRecording and cleared by stopRecording; tickRecording and onDestroy read it
     * to decide whether recording is still active.
     */
    private var recording = false
    private lateinit var glCameraView: GLCameraView
    private var countingDown = false
    lateinit var countDownView: TextView
    private lateinit var recordBtn: RecordBtn
    private var mBitmap: Bitmap? = null
    /**
     * Stays null until setOutputFile supplies the finished recording; restartRecord clears it, so
     * showRecordedVideo and uploadRecordedVideo do nothing in between.
     */
    private var outputFile: File? = null
    private lateinit var videoPlayer: JzvdStd
    //是否美颜
    private var beautyEnabled = false

    /**
     * The accessors below expose private fields to code outside this class, which cannot reach
     * them directly.
     */
    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, VideoRecordActivity::class.java)
            context.startActivity(intent)
        }

        // Accessors for the Java listeners and camera tasks.
        @JvmStatic
        fun getGlCameraView(activity: VideoRecordActivity): GLCameraView = activity.glCameraView

        @JvmStatic
        fun setOutputFile(activity: VideoRecordActivity, file: File?) {
            activity.outputFile = file
        }

        @JvmStatic
        fun setBitmap(activity: VideoRecordActivity, bitmap: Bitmap?) {
            activity.mBitmap = bitmap
        }

        @JvmStatic
        fun isCountingDown(activity: VideoRecordActivity): Boolean = activity.countingDown

        @JvmStatic
        fun setCountingDown(activity: VideoRecordActivity, value: Boolean) {
            activity.countingDown = value
        }

        @JvmStatic
        fun startVideoRecord(activity: VideoRecordActivity) {
            // Starting a recording always goes through the countdown; nothing here calls
            // startRecording directly.
            activity.countDown()
        }
    }

    override fun initView() {
        val util = ImmersionBar.with(this)
        util.transparentStatusBar()
        util.init()


        ViewUtils.setClickListener(findViewById<View>(R.id.closeBtn), CloseClickListener(this))
        ViewUtils.setClickListener(findViewById<View>(R.id.infoBtn), InfoClickListener(this))
        ViewUtils.setClickListener(findViewById<View>(R.id.beautyBtn), BeautyClickListener(this))
        ViewUtils.setClickListener(findViewById<View>(R.id.cameraReverseBtn), CameraSwitchClickHandler(this))
        ViewUtils.setClickListener(findViewById<View>(R.id.restartBtn), RestartClickListener(this))
        ViewUtils.setClickListener(findViewById<View>(R.id.finishBtn), FinishClickListener(this))
        ViewUtils.setClickListener(findViewById<View>(R.id.fu_base_record), StartRecordClickHandler(this))

        videoPlayer = findViewById<JzvdStd>(R.id.video_player)!!
        countDownView = findViewById<TextView>(R.id.countDownView)!!
        recordBtn = findViewById<RecordBtn>(R.id.fu_base_record)!!
        glCameraView = findViewById<GLCameraView>(R.id.glcamera)!!

        // The button's maximum is in milliseconds, so 12 × 1000 = 12000 caps a take at 12 seconds.
        recordBtn.setMax(12 * 1000) //最长12秒
        recordBtn.setOnRecordListener(RecordListener(this))
        // Each take needs a fresh target file; restartRecord repeats this call for the same
        // reason.
        glCameraView.setOuputMP4File(FileUtils.newVideoFile(this))
        glCameraView.setRecordFinishedListener(RecordFinishedListener(this))
        // Runs after glCameraView is assigned, because applyBeauty uses it.
        applyBeauty()
    }

    /**
     * 倒数结束后开始录制
     */
    fun requestStartRecording() {
        startRecording()
    }

    /**
     * 录制中推进录制按钮的进度；返回是否仍在录制
     */
    fun tickRecording(step: Int): Boolean {
        // Once stopRecording has cleared the flag, the progress stops advancing and the caller
        // gets false.
        if (!recording) {
            return false
        }
        // Progress adds up in the button's own units. For example, progress 3000 with a step of
        // 100 becomes 3100 toward the 12000 maximum.
        recordBtn.setProgress(recordBtn.getProgress() + step)
        return recording
    }

    /**
     * 录好的文件到了就显示预览和重拍/完成按钮，返回文件是否已到
     */
    fun showRecordedVideo(): Boolean {
        // Returns false until the recorded file is known, so a caller can check again later.
        val file = outputFile ?: return false
        // Passing false hides the recording controls and shows the retake and finish buttons.
        setControlsVisible(false)
        ViewUtils.setVisibility(videoPlayer, View.VISIBLE)
        videoPlayer.setUp(file.absolutePath, "")
        return true
    }

    /**
     * 完成：上传录好的视频
     */
    fun uploadRecordedVideo() {
        outputFile?.let { processVideo(it.absolutePath) }
    }

    /**
     * 重拍：丢掉录好的视频，回到录制前的状态
     */
    fun restartRecord() {
        // Stops the preview player before it is hidden, so it does not keep playing the discarded
        // take.
        Jzvd.releaseAllVideos()
        ViewUtils.setVisibility(videoPlayer, View.GONE)
        outputFile = null
        glCameraView.setOuputMP4File(FileUtils.newVideoFile(this))
        // Resets the button so the next take starts from zero, with its progress text hidden and
        // the button usable again.
        recordBtn.setProgress(0)
        recordBtn.setShowProgressText(false)
        ViewUtils.setEnabled(recordBtn, true)
        setControlsVisible(true)
    }

    /**
     * 切换美颜
     */
    fun toggleBeauty() {
        beautyEnabled = !beautyEnabled
        applyBeauty()
    }

    private fun applyBeauty() {
        // With the flag false, the filter is switched on at level 1.0 and the beauty_open icon is
        // shown; with the flag true, the filter is switched off.
        if (!beautyEnabled) {
            ViewUtils.setImageResource(findViewById<ImageView>(R.id.beautyBtn), R.mipmap.beauty_open)
            glCameraView.enableBeauty(true)
            glCameraView.setBeautyLevel(1.0F)
        } else {
            ViewUtils.setImageResource(findViewById<ImageView>(R.id.beautyBtn), R.mipmap.beauty_close)
            glCameraView.enableBeauty(false)
        }
    }

    /**
     * 显示上传结果对话框
     */
    fun resetState() {
        // Passes false to the dialog; onCountDownFinished passes true.
        DialogFactory.showUploadResultDialog(this, false)
    }

    fun onCountDownFinished() {

        ViewUtils.setEnabled(recordBtn, true)
        ViewUtils.setVisibility(videoPlayer, View.GONE)
        Jzvd.releaseAllVideos()
        setControlsVisible(true)


        // mBitmap is widened to Any? here, so the type checks below are tested against it. When it
        // is null, no BitmapEvent is posted and the dialog still appears.
        val bitmap: Any? = mBitmap
        if (bitmap != null) {
            if (bitmap is String) {
                val s = bitmap
                if (s.isNotEmpty()) {
                    EventBus.getDefault().post(BitmapEvent(mBitmap!!))
                }
            } else if (bitmap is Collection<*>) {
                val s = bitmap
                if (s.isNotEmpty()) {
                    EventBus.getDefault().post(BitmapEvent(mBitmap!!))
                }
            } else if (bitmap is Map<*, *>) {
                val s = bitmap
                if (s.isNotEmpty()) {
                    EventBus.getDefault().post(BitmapEvent(mBitmap!!))
                }
            } else {
                EventBus.getDefault().post(BitmapEvent(mBitmap!!))
            }
        }



        // Shown after the controls are reset, whether or not a bitmap was posted.
        DialogFactory.showUploadResultDialog(this, true)
    }

    /**
     * 设置控件可见或不可见
     */
    fun setControlsVisible(visible: Boolean) {
        //重拍
        ViewUtils.setVisibility(findViewById(R.id.restartBtn), if (visible) View.GONE else View.VISIBLE)
        //完成
        ViewUtils.setVisibility(findViewById(R.id.finishBtn), if (visible) View.GONE else View.VISIBLE)
        //录制
        ViewUtils.setVisibility(recordBtn, if (visible) View.VISIBLE else View.INVISIBLE)
        //美颜
        ViewUtils.setVisibility(findViewById(R.id.beautyBtn), if (visible) View.VISIBLE else View.GONE)
        //切换摄像头
        ViewUtils.setVisibility(findViewById(R.id.cameraReverseBtn), if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * 处理录制的视频
     */
    fun processVideo(path: String) {
        // The frame loader thread starts before the extension and size checks, so it runs even for
        // files that are rejected below.
        Logger3.d("video origin path=" + path)
        Thread(VideoFrameLoader(this, path)).start()

        val extension = FileUtils.getExtension(path)
        // Lower-casing with Locale.ENGLISH keeps the comparison independent of the device locale;
        // the expected value includes the leading dot.
        if (TextUtils.equals(extension.toLowerCase(Locale.ENGLISH), ".mp4")) {

            val fileSize = FileUtils.getFileSize(path)
            //超过20M
            if (fileSize > 20 * 1024 * 1024) {
                ToastUtil.show(getString(R.string.video_size_too_large))
                return
            }
            viewModel.uploadFile(path)
        } else {
            ToastUtil.show(getString(R.string.video_extension_error))
        }

    }



    /**
     * 倒数后开始录制
     */
    fun countDown() {
        ViewUtils.setVisibility(countDownView, View.VISIBLE)
        // Disables the record button while the countdown runs, so it cannot start a second
        // countdown.
        ViewUtils.setEnabled(recordBtn, false)

        // The countdown runs in the view model's scope, so it ends when the view model is cleared,
        // not when this screen is.
        viewModel.viewModelScope.launch {
            VideoRecordCountDown(this@VideoRecordActivity)
        }


    }

    override fun observeViewModel() {
        // Routes the view model's liveData to the observer and callback objects, each constructed
        // with this activity.
        observe(viewModel.liveData, LiveDataObserver2(this), VideoRecordCallback(this))

    }

    override fun initParams(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_record
    }

    override fun getViewModelClass(): Class<VideoUploadViewModel> {
        return VideoUploadViewModel::class.java
    }

    /**
     * 等待录制视频返回
     */
    fun finishRecordingAsync() {
        viewModel.viewModelScope.launch {
            FinishRecordingCoroutine(this@VideoRecordActivity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // If the screen closes mid-take, the stop task is still queued on the camera view.
        if (recording) {
            stopRecording()
        }
        Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        Analytics.getInstance().trackEvent("stop_the_record_on_pause")
        // Any pause closes the screen, so a recording never continues while the activity is in the
        // background.
        finish()
    }

    /**
     * 在GLRender Thread中开始录制
     */
    fun startRecording() {
        viewModel.viewModelScope.launch {
            StartRecordingCoroutine(this@VideoRecordActivity)
        }

        // Re-applies the same filter branches as applyBeauty, so the camera matches beautyEnabled
        // when recording starts.
        if (!beautyEnabled) {
            ViewUtils.setImageResource(findViewById<ImageView>(R.id.beautyBtn), R.mipmap.beauty_open)
            glCameraView.enableBeauty(true)
            glCameraView.setBeautyLevel(1.0F)
        } else {
            ViewUtils.setImageResource(findViewById<ImageView>(R.id.beautyBtn), R.mipmap.beauty_close)
            glCameraView.enableBeauty(false)
        }
        setControlsVisible(true)
        recordBtn.setShowProgressText(true)
        // The flag is set before the start task is queued, so tickRecording already advances
        // progress while the GL thread starts recording.
        recording = true
        glCameraView.queueEvent(StartRecordingTask(this))
    }

    /**
     * 在GLRender Thread中结束录制
     */
    fun stopRecording() {
        // The flag is cleared before the task is queued, so progress stops at once, even though
        // the GL thread stops recording later.
        recording = false
        glCameraView.queueEvent(StopRecordingTask(this))
    }
}
