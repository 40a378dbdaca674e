/*
 * Tests whether audio can really be recorded by opening an AudioRecord with the first
 * configuration the device accepts, starting it and writing one buffer to a cache file. test
 * returns false only when a step fails on a device that reports a microphone, and missing hardware
 * counts as passing. The finally block closes the stream, deletes the test file and releases the
 * recorder on every path out of the try.
 */
package unnamed;

import android.content.Context;
import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MicrophonePermissionChecker implements PermissionTest {
    public Context mContext;

    public MicrophonePermissionChecker(Context context) {
        this.mContext = context;
    }

    @Override
    public boolean test() throws Throwable {
        AudioRecord audioRecord = null;
        File file = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Null means no tried combination of sample rate, channel and encoding was accepted.
            int[] findSupportedRecordConfig = findSupportedRecordConfig();
            if (findSupportedRecordConfig == null) {
                return !hasMicrophone(mContext);
            }
            // The array order is sample rate, channel configuration, encoding and minimum buffer
            // size, as built in findSupportedRecordConfig.
            int i = findSupportedRecordConfig[0];
            int i2 = findSupportedRecordConfig[1];
            int i3 = findSupportedRecordConfig[2];
            int i4 = findSupportedRecordConfig[3];
            // The minimum buffer size found during the search is used as the recorder's buffer
            // size.
            audioRecord = new AudioRecord(1, i, i2, i3, i4);
            if (audioRecord.getState() != 1) {
                return !hasMicrophone(mContext);
            }
            if (audioRecord.getRecordingState() != 1) {
                return true;
            }
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != 3) {
                return true;
            }
            // The test file goes in a dedicated cache subdirectory and is named after the current
            // time in milliseconds.
            File file2 = new File(mContext.getCacheDir(), "_andpermission_audio_record_test_");
            file2.mkdirs();
            file = new File(file2, Long.toString(System.currentTimeMillis()));
            if (file.exists()) {
                file.createNewFile();
            }
            fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[i4];
            // Writes as many bytes as read reports; a negative read result makes write throw,
            // which the catch turns into the microphone check.
            fileOutputStream.write(bArr, 0, audioRecord.read(bArr, 0, i4));
            fileOutputStream.flush();
            return true;
        } catch (Throwable th) {
            // Recording failed: only a device with a microphone counts as denied
            return !hasMicrophone(mContext);
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            if (file != null && file.exists()) {
                file.delete();
            }
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    /**
     * Checks the android.hardware.microphone system feature through the package manager.
     */
    public static boolean hasMicrophone(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.microphone");
    }

    /**
     * Sample rates are tried in this order, lowest first.
     */
    public static final int[] SAMPLE_RATES = {8000, 11025, 22050, 44100};

    public static int[] findSupportedRecordConfig() {
        int[] audioConfigs = {16, 12};
        int[] audioEncodingBits = {3, 2};
        int length = SAMPLE_RATES.length;
        int i = 0;
        // The sample rate is the outermost loop, then channel, then encoding, so the first
        // accepted combination at the lowest rate wins; if 8000 with the first channel and first
        // encoding is accepted, the result is {8000, 16, 3, size}.
        while (i < length) {
            int sampleRate = SAMPLE_RATES[i];
            for (int channelConfig : audioConfigs) {
                for (int audioFormat : audioEncodingBits) {
                    int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
                    // Only -2 rejects a combination; any other result is returned as the buffer
                    // size.
                    if (minBufferSize != -2) {
                        return new int[]{sampleRate, channelConfig, audioFormat, minBufferSize};
                    }
                }
            }
            i++;
        }
        return null;
    }
}
