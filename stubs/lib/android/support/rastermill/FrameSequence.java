// Stand-in for AOSP rastermill framesequence (android.support.rastermill), not served by any registry here: only the members this app calls.
package android.support.rastermill;

import android.graphics.Movie;

import java.io.InputStream;

/**
 * The frames of an animated image (GIF), decoded with the platform's Movie decoder.
 */
@SuppressWarnings("deprecation")
public class FrameSequence {
    final Movie movie;

    private FrameSequence(Movie movie) {
        this.movie = movie;
    }

    /** Returns null when the stream holds no animation that can be decoded. */
    public static FrameSequence decodeStream(InputStream stream) {
        Movie movie = Movie.decodeStream(stream);
        return movie == null ? null : new FrameSequence(movie);
    }

    public static FrameSequence decodeByteArray(byte[] data) {
        Movie movie = Movie.decodeByteArray(data, 0, data.length);
        return movie == null ? null : new FrameSequence(movie);
    }

    public int getWidth() {
        return movie.width();
    }

    public int getHeight() {
        return movie.height();
    }
}
