/*
 * Puts an animated "..." at the end of a TextView's text and later stops and removes that
 * animation. newBuilder(view).selectTail() first makes sure the text ends in three dots and marks
 * those three characters. build() then attaches one AnimatedEllipsisSpan per dot, or one span over
 * the range, and sets the text on the view. It returns a helper that keeps the spans and a weak
 * reference to the view. resetEllipsis on that helper stops every span and rewrites the view text
 * without them.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class EllipsizeTextHelper {
    public final AnimatedEllipsisSpan[] ellipsisSpans;
    /**
     * Held weakly so the helper does not keep the view alive. Once the view is collected, span
     * removal does nothing.
     */
    public final WeakReference<TextView> textView;

    public EllipsizeTextHelper(@NonNull AnimatedEllipsisSpan[] spans, @NonNull TextView textView) {
        this.ellipsisSpans = spans;
        this.textView = new WeakReference<>(textView);
    }

    public static boolean endsWithEllipsis(@NonNull CharSequence text) {
        // Needs at least three characters, so shorter text never counts as ending in three dots.
        return text.length() >= 3 && TextUtils.equals(text.subSequence(text.length() - 3, text.length()), "...");
    }

    /**
     * Stops each non-null span first and then strips the spans. The dot characters themselves stay
     * in the text.
     */
    public void resetEllipsis() {
        for (AnimatedEllipsisSpan span : this.ellipsisSpans) {
            if (span != null) {
                span.stopAnimation();
            }
        }
        removeEllipsisSpans(this.textView.get());
    }

    /**
     * A trailing single ellipsis character becomes three dots. "Loading…" and "Loading" both give
     * "Loading...", and "Loading..." is returned unchanged.
     */
    public static CharSequence ellipsizeText(TextView textView) {
        CharSequence text = getTextOrEmpty(textView);
        if (text.length() > 0 && endsWithUnicodeEllipsis(text)) {
            text = text.subSequence(0, text.length() - 1);
        }
        if (!endsWithEllipsis(text)) {
            return new SpannableStringBuilder(text).append("...");
        }
        return text;
    }

    /**
     * The text must be non-empty, since empty text would ask for subSequence(-1, 0).
     */
    public static boolean endsWithUnicodeEllipsis(CharSequence text) {
        return TextUtils.equals(text.subSequence(text.length() - 1, text.length()), "\u2026");
    }

    public static CharSequence getTextOrEmpty(TextView textView) {
        // Null or empty text gives "", so callers never receive null.
        return TextUtils.isEmpty(textView.getText()) ? "" : textView.getText();
    }

    public static Builder newBuilder(@NonNull TextView textView) {
        return new Builder(textView);
    }

    public static CharSequence getEllipsizedText(TextView textView) {
        return ellipsizeText(textView);
    }

    public static void removeEllipsisSpans(TextView textView) {
        if (textView != null) {
            CharSequence charSequenceText = textView.getText();
            if (charSequenceText instanceof Spanned) {
                textView.setText(copyNonEllipsisSpans((Spanned) charSequenceText));
            }
        }
    }

    /**
     * Rebuilds from the plain string and copies back every span except AnimatedEllipsisSpan, each
     * with its own start, end and flags.
     */
    public static CharSequence copyNonEllipsisSpans(Spanned spanned) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned.toString());
        int length = spanned.length();
        for (Object obj : spanned.getSpans(0, length, Object.class)) {
            if (!(obj instanceof AnimatedEllipsisSpan)) {
                spannableStringBuilder.setSpan(obj, spanned.getSpanStart(obj), spanned.getSpanEnd(obj), spanned.getSpanFlags(obj));
            }
        }
        return spannableStringBuilder;
    }

    public static class Builder {
        public int ellipsisEnd;
        public int ellipsisStart;
        public boolean perCharSpans;
        /**
         * A value of -1 means applyPerCharSpans derives the duration from totalDuration.
         */
        public int perSpanDuration = -1;
        public float shrinkRatio = 0.65f;
        public CharSequence text;
        public final TextView textView;
        public int totalDuration = 1300;

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public EllipsizeTextHelper build() {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
            // perCharSpans is set only by selectTail. Otherwise one span covers the whole range.
            AnimatedEllipsisSpan[] spans = this.perCharSpans ? applyPerCharSpans(spannableStringBuilder) : applySingleSpan(spannableStringBuilder);
            // The view's text is replaced here, so the spans are already on screen when the helper
            // is returned.
            this.textView.setText(spannableStringBuilder);
            return new EllipsizeTextHelper(spans, this.textView);
        }

        public final AnimatedEllipsisSpan[] applySingleSpan(SpannableStringBuilder spannableStringBuilder) {
            AnimatedEllipsisSpan[] spans = {new AnimatedEllipsisSpan(this.textView, this.totalDuration, 0, 0, this.shrinkRatio)};
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not join
            // the span.
            spannableStringBuilder.setSpan(spans[0], this.ellipsisStart, this.ellipsisEnd, 33);
            return spans;
        }

        public final AnimatedEllipsisSpan[] applyPerCharSpans(SpannableStringBuilder spannableStringBuilder) {
            if (this.perSpanDuration == -1) {
                // Uses integer division. For three dots and 1300, this gives 1300 / (3 * 3) = 144.
                // The start must be below the end, or this divides by zero.
                this.perSpanDuration = this.totalDuration / ((this.ellipsisEnd - this.ellipsisStart) * 3);
            }
            AnimatedEllipsisSpan[] spans = new AnimatedEllipsisSpan[this.ellipsisEnd - this.ellipsisStart];
            for (int startIndex = this.ellipsisStart; startIndex < this.ellipsisEnd; startIndex++) {
                // Each dot gets its own span, indexed by its position within the ellipsis (0, 1,
                // 2).
                AnimatedEllipsisSpan span = new AnimatedEllipsisSpan(this.textView, this.totalDuration, startIndex - this.ellipsisStart, this.perSpanDuration, this.shrinkRatio);
                int i = startIndex + 1;
                spannableStringBuilder.setSpan(span, startIndex, i, 33);
                spans[startIndex - this.ellipsisStart] = span;
            }
            return spans;
        }

        public Builder selectTail() {
            this.text = EllipsizeTextHelper.getEllipsizedText(this.textView);
            this.perCharSpans = true;
            // Marks the last three characters, which ellipsizeText guarantees are dots. For
            // "Loading..." the start is 7 and the end is 10.
            this.ellipsisStart = this.text.length() - 3;
            this.ellipsisEnd = this.text.length();
            return this;
        }
    }
}
