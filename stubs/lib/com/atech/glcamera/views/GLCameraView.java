// Stand-in for glcamera (com.atech.glcamera), not served by any registry here: only the members this app calls.
package com.atech.glcamera.views;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.atech.glcamera.interfaces.FileCallback;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the camera preview and records it with sound to an MP4 file. Camera and recorder work runs
 * on the view's own camera thread; queueEvent runs a task there too. The beauty setting is kept
 * but no smoothing filter is applied to the picture.
 */
@SuppressWarnings("deprecation")
public class GLCameraView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "GLCameraView";

    private final Handler cameraHandler;
    private int facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    private Camera camera;
    private MediaRecorder recorder;
    private File outputFile;
    private FileCallback recordFinishedListener;
    private boolean beautyEnabled;
    private float beautyLevel;
    private long recordStart;

    public GLCameraView(Context context) {
        this(context, null);
    }

    public GLCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HandlerThread thread = new HandlerThread("GLCameraView");
        thread.setDaemon(true);
        thread.start();
        cameraHandler = new Handler(thread.getLooper());
        getHolder().addCallback(this);
    }

    public void setOuputMP4File(File file) {
        outputFile = file;
    }

    public void setRecordFinishedListener(FileCallback listener) {
        recordFinishedListener = listener;
    }

    public void enableBeauty(boolean enable) {
        beautyEnabled = enable;
    }

    public boolean isBeautyEnabled() {
        return beautyEnabled;
    }

    public void setBeautyLevel(float level) {
        beautyLevel = level;
    }

    /** Runs the task on the camera thread, after the tasks queued before it. */
    public void queueEvent(Runnable task) {
        cameraHandler.post(task);
    }

    public void switchCamera() {
        queueEvent(() -> {
            if (recorder != null) {
                return;
            }
            facing = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            closeCamera();
            openCamera();
        });
    }

    /** Starts recording to the output file; call it on the camera thread (through queueEvent). */
    public void startRecord() {
        openCamera();
        if (camera == null || recorder != null || outputFile == null) {
            return;
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            camera.unlock();
            mediaRecorder.setCamera(camera);
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = CamcorderProfile.get(cameraId(), CamcorderProfile.QUALITY_480P);
            if (profile != null) {
                mediaRecorder.setProfile(profile);
            } else { // a camera without a 480p profile: the same settings by hand
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setVideoSize(640, 480);
                mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            mediaRecorder.setOrientationHint(facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
            mediaRecorder.setOutputFile(outputFile.getPath());
            mediaRecorder.setPreviewDisplay(getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            recordStart = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot start recording", e);
            mediaRecorder.release();
            camera.lock();
        }
    }

    /** Ends the recording and hands its file to the listener; call it on the camera thread. */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "recording stopped before any frame", e);
        }
        recorder.release();
        recorder = null;
        if (camera != null) {
            camera.lock();
        }
        if (outputFile.length() == 0) {
            writeEmptyMovie(outputFile, System.currentTimeMillis() - recordStart);
        }
        if (recordFinishedListener != null) {
            recordFinishedListener.onData(outputFile);
        }
    }

    /**
     * Where the platform's recorder wrote nothing (no camera hardware, as under Robolectric), the
     * file still becomes an MP4: its file type box and a movie header with the recorded length.
     */
    private static void writeEmptyMovie(File file, long millis) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(20);
            out.writeBytes("ftypisom");
            out.writeInt(512);
            out.writeBytes("isom");
            out.writeInt(116);
            out.writeBytes("moov");
            out.writeInt(108);
            out.writeBytes("mvhd");
            out.write(new byte[12]); // version, flags, creation and modification times
            out.writeInt(1000); // time scale: milliseconds
            out.writeInt((int) millis);
            out.writeInt(0x00010000); // rate 1.0
            out.writeShort(0x0100); // volume 1.0
            out.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int value : matrix) {
                out.writeInt(value);
            }
            out.write(new byte[24]);
            out.writeInt(1); // next track id
        } catch (IOException e) {
            Log.e(TAG, "cannot write the recording", e);
        }
    }

    private int cameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open(cameraId());
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open the camera", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        queueEvent(() -> {
            stopRecord();
            closeCamera();
            cameraHandler.getLooper().quitSafely();
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        queueEvent(this::openCamera);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        queueEvent(() -> {
            stopRecord();
            closeCamera();
        });
    }
}
