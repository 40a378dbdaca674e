/*
 * Shows a text bubble in a PopupWindow dropped down from an anchor view, styled blue or black,
 * with its pointer on the side facing the anchor. show() inflates the bubble, applies the style's
 * drawables and measures it against the Activity's decor view. It then opens the popup, aims the
 * pointer and schedules an auto-dismiss after dismissDelayMillis. dismiss() detaches the anchor's
 * scroll listener and closes the popup. The anchor is held weakly, so show() and the listener
 * methods first check that it still exists. The static getters expose the bubble, anchor reference
 * and popup to helper classes built with this instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class TooltipPopup {
   /**
    * Taken from the anchor at construction; show() casts it to Activity, so the anchor must live
    * in an Activity context.
    */
   public final Context mContext;
   /**
    * Weak so that a pending tooltip does not keep the anchor view alive; get() returns null once
    * it is collected.
    */
   public final WeakReference<View> anchorRef;
   /**
    * Null until show() runs; each call to show() builds a new one.
    */
   public TooltipPopup.TooltipBubbleView bubbleView;
   public final String mText;
   /**
    * Null until show() runs, which is why updateNubPosition and dismiss check for null.
    */
   public PopupWindow popupWindow;
   /**
    * A single instance is kept so that removal finds exactly the listener that was added.
    */
   public final ViewTreeObserver.OnScrollChangedListener mScrollListener = new TooltipScrollListener(this);
   /**
    * In milliseconds; zero or a negative value turns off auto-dismiss in show().
    */
   public long dismissDelayMillis = 6000L;
   public TooltipPopup.TooltipStyle mStyle;

   public static TooltipPopup.TooltipBubbleView getBubbleView(TooltipPopup popup) {
      return popup.bubbleView;
   }

   public static WeakReference getAnchorRef(TooltipPopup popup) {
      return popup.anchorRef;
   }

   public static PopupWindow getPopupWindow(TooltipPopup popup) {
      return popup.popupWindow;
   }

   public TooltipPopup(String text, View anchor) {
      this.mStyle = TooltipStyle.BLUE;
      this.mText = text;
      this.anchorRef = new WeakReference<>(anchor);
      this.mContext = anchor.getContext();
   }

   public final void addScrollListener() {
      // Removing first means repeated calls leave at most one registration of the listener.
      this.removeScrollListener();
      if (this.anchorRef.get() != null) {
         this.anchorRef.get().getViewTreeObserver().addOnScrollChangedListener(this.mScrollListener);
      }

   }

   public final void removeScrollListener() {
      if (this.anchorRef.get() != null) {
         this.anchorRef.get().getViewTreeObserver().removeOnScrollChangedListener(this.mScrollListener);
      }

   }

   /**
    * isAboveAnchor is true when the window did not fit below the anchor and was placed above it;
    * the bottom pointer then faces the anchor.
    */
   public final void updateNubPosition() {
      if (this.popupWindow != null && this.popupWindow.isShowing()) {
         if (this.popupWindow.isAboveAnchor()) {
            this.bubbleView.showBottomPointer();
         } else {
            this.bubbleView.showTopPointer();
         }
      }

   }

   public void setDismissDelayMillis(long delayMillis) {
      this.dismissDelayMillis = delayMillis;
   }

   public void setStyle(TooltipStyle style) {
      this.mStyle = style;
   }

   public void show() {
      if (this.anchorRef.get() != null) {
         this.bubbleView = new TooltipPopup.TooltipBubbleView(this.mContext);
         ((TextView)this.bubbleView.findViewById(ViewIds4.com_facebook_tooltip_bubble_view_text_body)).setText(mText);
         // Any style other than BLUE, which here means BLACK, takes the black drawables.
         if (mStyle == TooltipStyle.BLUE) {
            TooltipPopup.TooltipBubbleView.getBodyFrame(this.bubbleView).setBackgroundResource(DrawableIds.com_facebook_tooltip_blue_background);
            TooltipPopup.TooltipBubbleView.getBottomPointer(this.bubbleView).setImageResource(DrawableIds.com_facebook_tooltip_blue_bottomnub);
            TooltipPopup.TooltipBubbleView.getTopPointer(this.bubbleView).setImageResource(DrawableIds.com_facebook_tooltip_blue_topnub);
            TooltipPopup.TooltipBubbleView.getXOutButton(this.bubbleView).setImageResource(DrawableIds.com_facebook_tooltip_blue_xout);
         } else {
            TooltipPopup.TooltipBubbleView.getBodyFrame(this.bubbleView).setBackgroundResource(DrawableIds.com_facebook_tooltip_black_background);
            TooltipPopup.TooltipBubbleView.getBottomPointer(this.bubbleView).setImageResource(DrawableIds.com_facebook_tooltip_black_bottomnub);
            TooltipPopup.TooltipBubbleView.getTopPointer(this.bubbleView).setImageResource(DrawableIds.com_facebook_tooltip_black_topnub);
            TooltipPopup.TooltipBubbleView.getXOutButton(this.bubbleView).setImageResource(DrawableIds.com_facebook_tooltip_black_xout);
         }

         View decorView = ((Activity)this.mContext).getWindow().getDecorView();
         int screenWidth = decorView.getWidth();
         int screenHeight = decorView.getHeight();
         this.addScrollListener();
         // Integer.MIN_VALUE is the bit pattern of MeasureSpec.AT_MOST, so the bubble may size
         // itself up to the decor view's width and height but no larger.
         this.bubbleView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(screenHeight, Integer.MIN_VALUE));
         // The popup takes the measured size, so measure must run first; without it, both
         // dimensions would be zero.
         this.popupWindow = new PopupWindow(bubbleView, bubbleView.getMeasuredWidth(), bubbleView.getMeasuredHeight());
         this.popupWindow.showAsDropDown(this.anchorRef.get());
         // Must follow showAsDropDown, because updateNubPosition does nothing until the popup is
         // showing and only then is isAboveAnchor known.
         this.updateNubPosition();
         if (this.dismissDelayMillis > 0L) {
            // Posted on the bubble view; with the default, the tooltip closes after 6000 ms.
            this.bubbleView.postDelayed(new DismissRunnable(this), this.dismissDelayMillis);
         }

         this.popupWindow.setTouchable(true);
         this.bubbleView.setOnClickListener(new BubbleClickListener(this));
      }

   }

   /**
    * Can be called before show(); with no popup yet, only the listener removal runs.
    */
   public void dismiss() {
      this.removeScrollListener();
      if (this.popupWindow != null) {
         this.popupWindow.dismiss();
      }

   }

   /**
    * FrameLayout that inflates the bubble layout into itself and keeps references to the body
    * frame, both pointers and the close button. Its static getters expose these to the outer
    * class.
    */
   static class TooltipBubbleView extends FrameLayout {
      public View bodyFrame;
      public ImageView bottomPointer;
      public ImageView topPointer;
      public ImageView xOutButton;

      public static ImageView getXOutButton(TooltipPopup.TooltipBubbleView view) {
         return view.xOutButton;
      }

      public static ImageView getTopPointer(TooltipPopup.TooltipBubbleView view) {
         return view.topPointer;
      }

      public static View getBodyFrame(TooltipPopup.TooltipBubbleView view) {
         return view.bodyFrame;
      }

      public static ImageView getBottomPointer(TooltipPopup.TooltipBubbleView view) {
         return view.bottomPointer;
      }

      public TooltipBubbleView(Context context) {
         super(context);
         this.init();
      }

      /**
       * Called from the constructor, so the fields are set before any getter is used; inflating
       * with this as root attaches the layout as children.
       */
      public final void init() {
         LayoutInflater inflater = LayoutInflater.from(this.getContext());
         inflater.inflate(LayoutIds.com_facebook_tooltip_bubble, this);
         this.topPointer = (ImageView)this.findViewById(ViewIds4.com_facebook_tooltip_bubble_view_top_pointer);
         this.bottomPointer = (ImageView)this.findViewById(ViewIds4.com_facebook_tooltip_bubble_view_bottom_pointer);
         this.bodyFrame = this.findViewById(ViewIds4.com_facebook_body_frame);
         this.xOutButton = (ImageView)this.findViewById(ViewIds4.com_facebook_button_xout);
      }

      /**
       * INVISIBLE rather than GONE keeps the hidden pointer's space, so the bubble's measured size
       * does not change when the pointer switches.
       */
      public void showBottomPointer() {
         this.topPointer.setVisibility(INVISIBLE);
         this.bottomPointer.setVisibility(VISIBLE);
      }

      public void showTopPointer() {
         this.topPointer.setVisibility(VISIBLE);
         this.bottomPointer.setVisibility(INVISIBLE);
      }
   }

   public enum TooltipStyle {
      BLUE,
      BLACK
   }
}
