/*
 * Static helpers where each setter checks the view and then calls the matching View method once.
 * The many aliases add no behaviour and forward to a single base method for visibility, images,
 * backgrounds and clicks. setLinkSpan and buildClickableSpan together turn a substring into a
 * coloured, clickable link.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Null-safe view helpers. Clicks go through SafeClickListener, so repeated taps within its
 * interval reach the action once.
 */
public class ViewUtils {

    /**
     * Every visibility alias ends here, so the null check lives in one place.
     */
    public static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void show(View view) {
        setVisibility(view, View.VISIBLE);
    }

    public static void visible(View view) {
        show(view);
    }

    /**
     * refreshView, like visible, only sets VISIBLE through show.
     */
    public static void refreshView(View view) {
        show(view);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the view also stops taking layout space.
     */
    public static void hide(View view) {
        setVisibility(view, View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void hideView(View view) {
        hide(view);
    }

    /**
     * Returns false for a null view and for INVISIBLE or GONE; it reads only this view's own flag,
     * not its parents'.
     */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void setText(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }

    public static void setTextColor(TextView view, int color) {
        if (view != null) {
            view.setTextColor(color);
        }
    }

    /**
     * Unlike its neighbours, this needs a non-null context; ContextCompat chooses the colour
     * lookup that suits the platform version.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void setImageResource(ImageView view, int resId) {
        if (view != null) {
            view.setImageResource(resId);
        }
    }

    public static void setImageRes(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    /**
     * Only the view is checked; the url goes to ImageLoader2 as given.
     */
    public static void setImage(ImageView view, String url) {
        if (view != null) {
            ImageLoader2.getInstance().load(view.getContext(), new ImageRequest.ImageRequestBuilder().setUrl(url).into(view).build());
        }
    }

    public static void setBackgroundResource(View view, int resId) {
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }

    public static void setBackgroundRes(View view, int resId) {
        setBackgroundResource(view, resId);
    }

    /**
     * Every click alias ends here. Each call makes a new SafeClickListener with 500 as its
     * interval, replacing any listener set before.
     */
    public static void setOnClick(View view, Function1 onClick) {
        if (view != null) {
            view.setOnClickListener(new SafeClickListener(500, onClick));
        }
    }

    public static void onClick(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    public static void setClick(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    public static void setClickListener(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    public static void setOnClickListener(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    public static void setSafeClickListener(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    public static void bindClick(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    public static void setClickAction(View view, Function1 onClick) {
        setOnClick(view, onClick);
    }

    /**
     * Colours and links the first occurrence of clickableText in the spannable; nothing happens
     * when it does not occur in text.
     */
    public static void setLinkSpan(SpannableString spannable, String text, String clickableText, String colorHex, Function0 onClick) {
        // indexOf finds only the first match; for text "Read the terms" and clickableText "terms",
        // start is 9 and the span covers 9 to 14.
        int start = text == null || clickableText == null ? -1 : text.indexOf(clickableText);
        if (start >= 0) {
            spannable.setSpan(new ColorClickableSpan(onClick, colorHex), start, start + clickableText.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static SpannableString buildClickableSpan(Context context, String text, String clickableText, String colorHex, Function0 onClick) {
        SpannableString spannable = new SpannableString(text);
        // The spannable is built from the same text that setLinkSpan searches, so the offsets it
        // finds line up with the spannable's characters.
        setLinkSpan(spannable, text, clickableText, colorHex, onClick);
        return spannable;
    }
}
