/*
 * Resolves an icon uri to a Drawable and keeps a per-uri cache of ConstantState for loaded images,
 * so later calls build a fresh Drawable from the shared state instead of reading again. Emoji text
 * is never cached; each call draws it with a new TextDrawable. One instance lives for the process,
 * holding the application context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns an emoticon icon uri into a drawable: "emoji:" + text draws that text, "assets://" +
 * path reads an asset, "drawable://" + name a drawable resource, any other value a file path.
 */
public final class ImageManager {

    public static final String EMOJI = "emoji:";

    private static ImageManager instance;

    private final Context context;

    /**
     * Icons read from files, assets or resources, by uri, so each is read once.
     */
    private final Map<String, Drawable.ConstantState> cache = new HashMap<>();

    private ImageManager(Context context) {
        // Holding the application context keeps the singleton from holding on to an activity; the
        // given context is used only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only the first call's context is used; contexts passed later are ignored.
     */
    public static synchronized ImageManager getInstance(Context context) {
        if (instance == null) {
            instance = new ImageManager(context);
        }
        return instance;
    }

    public Drawable getDrawable(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        if (uri.startsWith(EMOJI)) {
            return new TextDrawable(uri.substring(EMOJI.length()));
        }
        Drawable.ConstantState cached;
        synchronized (cache) {
            // The lock covers only the map access, so two threads missing the same uri may both
            // load it; the later put wins.
            cached = cache.get(uri);
        }
        if (cached != null) {
            // newDrawable gives each caller its own Drawable, with its own bounds, sharing the
            // image data.
            return cached.newDrawable(context.getResources());
        }
        Drawable drawable = load(uri);
        // A null result is not cached, so a failed uri is tried again on the next call.
        if (drawable != null && drawable.getConstantState() != null) {
            synchronized (cache) {
                cache.put(uri, drawable.getConstantState());
            }
        }
        return drawable;
    }

    private Drawable load(String uri) {
        if (uri.startsWith("drawable://")) {
            // The name after the prefix is looked up as a drawable resource; id 0 means no such
            // resource, giving null.
            int id = context.getResources().getIdentifier(uri.substring("drawable://".length()), "drawable", context.getPackageName());
            return id != 0 ? context.getResources().getDrawable(id, null) : null;
        }
        if (uri.startsWith("assets://")) {
            // try-with-resources closes the asset stream; any failure to open or decode yields
            // null.
            try (InputStream in = context.getAssets().open(uri.substring("assets://".length()))) {
                return Drawable.createFromStream(in, uri);
            } catch (Exception e) {
                return null;
            }
        }
        return Drawable.createFromPath(uri.startsWith("file://") ? uri.substring("file://".length()) : uri);
    }

    /**
     * Draws a short text (an emoji) centred, as large as its bounds allow.
     */
    static final class TextDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextDrawable(String text) {
            this.text = text;
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Text size is 80% of the bounds height, e.g. 40 px for 50 px bounds.
            paint.setTextSize(bounds.height() * 0.8f);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // ascent is negative, so the baseline sits below centre by half the glyph height:
            // ascent -30 and descent 8 give centerY + 11.
            float baseline = bounds.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, bounds.centerX(), baseline, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
