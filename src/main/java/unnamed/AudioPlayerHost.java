/*
 * Owns at most one MediaPlayer and one MediaRecorder in a process-wide singleton; only getInstance
 * is synchronized. play stops any earlier message, prepares asynchronously and reports the end
 * through finishPlayback, which ignores players that are no longer current. startRecording is
 * ended by complete, which keeps the file and returns its seconds, or by cancel, which deletes it.
 * A 60-second timer calls reset on the main thread so the record listener can finish the
 * recording.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Plays voice messages (one at a time) and records them (AMR, at most 60 seconds).
 */
public final class AudioPlayerHost {

    /**
     * Told when a voice message ends: completed is false when it was stopped or failed.
     */
    public interface PlaybackListener {
        void onPlayComplete(boolean completed);

        /**
         * Bridges callers that only report a playing flag: turning it off counts as an incomplete
         * end, and turning it on does nothing.
         */
        default void setPlaying(boolean playing) {
            if (!playing) {
                onPlayComplete(false);
            }
        }
    }

    public interface RecordListener {
        void onMaxDuration();
    }

    private static final long MAX_RECORD_SECONDS = 60;

    private static AudioPlayerHost instance;

    private MediaPlayer player;
    private String playingUrl;
    private PlaybackListener playerCallback;

    private MediaRecorder recorder;
    private String path;
    private long recordStart;
    private RecordListener recordListener;
    private Disposable recordTimer;

    public static synchronized AudioPlayerHost getInstance() {
        if (instance == null) {
            instance = new AudioPlayerHost();
        }
        return instance;
    }

    public static PlaybackListener getPlayerCallback(AudioPlayerHost host) {
        return host.playerCallback;
    }

    // ---- playback ----

    /**
     * Plays the voice message at url (a file path or an http url); one playing before is stopped.
     */
    public void play(String url, PlaybackListener listener) {
        // Stopping first reports false to the previous listener before its fields are overwritten.
        stop();
        playingUrl = url;
        playerCallback = listener;
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Storing the new player marks it current, so callbacks from an older, released player
        // fail finishPlayback's identity check and are dropped.
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener2(this));
        mediaPlayer.setOnCompletionListener(mp -> finishPlayback(mp, true));
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger3.error("AudioPlayerHost", e);
            // A bad source or a prepare failure ends the playback at once with completed false.
            finishPlayback(mediaPlayer, false);
        }
    }

    private void finishPlayback(MediaPlayer mediaPlayer, boolean completed) {
        if (mediaPlayer != player) {
            return;
        }
        // The listener is read before release clears it and called after, so a listener that
        // starts a new play from the callback is not wiped out by this release.
        PlaybackListener listener = playerCallback;
        release();
        if (listener != null) {
            listener.onPlayComplete(completed);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        playingUrl = null;
        playerCallback = null;
    }

    public boolean isPlaying(String url) {
        // A null url never matches.
        return player != null && url != null && url.equals(playingUrl);
    }

    public void stop() {
        if (player != null) {
            finishPlayback(player, false);
        }
    }

    public void stopPlaying() {
        stop();
    }

    public void stopPlayback() {
        stop();
    }

    // ---- recording ----

    public void startRecording(String path, RecordListener listener) {
        // Any unfinished recording is cancelled, and its file deleted, while path still names it,
        // before the fields point at the new one.
        cancel();
        this.path = path;
        this.recordListener = listener;
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try {
            MediaRecorder mediaRecorder = new MediaRecorder();
            recorder = mediaRecorder;
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            recordStart = SystemClock.elapsedRealtime();
            // After 60 seconds reset runs on the main thread; stopRecorder disposes this timer if
            // the recording ends sooner.
            recordTimer = Observable.timer(MAX_RECORD_SECONDS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResetConsumer(this));
        } catch (Exception e) {
            Logger3.error("AudioPlayerHost", e);
            // On failure the half-set recorder is released and cleared, so a later complete
            // returns 0.
            stopRecorder();
        }
    }

    /**
     * The longest recording is reached: its listener finishes it.
     */
    public static void reset(AudioPlayerHost host) {
        RecordListener listener = host.recordListener;
        // Does nothing once the recording has stopped, since stopRecorder clears both fields.
        if (host.recorder != null && listener != null) {
            listener.onMaxDuration();
        }
    }

    /**
     * Stops the recording and returns its length in whole seconds; 0 when nothing was recorded.
     */
    public int complete() {
        if (recorder == null) {
            return 0;
        }
        // Seconds are counted before stopping and truncated: 2.9 s counts as 2.
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart) / 1000);
        // MediaRecorder.stop throws when no valid data was recorded; that case returns 0 and
        // leaves the file in place.
        if (!stopRecorder()) {
            return 0;
        }
        return seconds;
    }

    /**
     * Stops the recording and deletes its file.
     */
    public void cancel() {
        // The file is deleted only while a recorder is live; after complete, recorder is null and
        // the finished file is kept.
        if (recorder != null) {
            stopRecorder();
            if (path != null) {
                new File(path).delete();
            }
        }
    }

    private boolean stopRecorder() {
        if (recordTimer != null) {
            recordTimer.dispose();
            recordTimer = null;
        }
        // Clearing the listener keeps reset from calling onMaxDuration for a recording that has
        // stopped.
        recordListener = null;
        boolean ok = true;
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                ok = false;
            }
            // release runs whether or not stop threw, so the recorder is freed in both cases.
            recorder.release();
            recorder = null;
        }
        return ok;
    }

    /**
     * path is not cleared by stop or cancel, so it still names the last recording.
     */
    public String getPath() {
        return path;
    }
}
