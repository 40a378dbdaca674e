/*
 * Gives the recording panel's cancel, end and start texts as string resource ids from R.string.
 */
package unnamed;

import com.obnotro.seemeandroid.R;

/**
 * Texts of the voice recording panel.
 */
public final class StringIds {
    public static final int recording_cancel = R.string.recording_cancel;
    public static final int recording_end = R.string.recording_end;
    public static final int recording_start = R.string.recording_start;
}
