package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * The floating window a call shrinks into: one view shown over other screens (it needs the
 * overlay permission), dragged with a finger and slid back to the nearer side edge on release.
 * At most one exists; get returns it and destroy removes it.
 */
public final class FloatWindow {
    /** Sizes and positions are given as a share of the screen's width (0) or height (1). */
    public static final int SCREEN_WIDTH = 0;
    public static final int SCREEN_HEIGHT = 1;
    /** setMargins move type that slides the window back to the nearer side edge. */
    public static final int MOVE_SLIDE = 3;

    private static FloatWindow current;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private final View view;
    private final Builder builder;
    private final int screenWidth;
    private ValueAnimator slideAnimator;

    private FloatWindow(Builder builder) {
        this.builder = builder;
        this.view = builder.view;
        this.windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = builder.context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        params = new WindowManager.LayoutParams();
        params.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        if (!builder.clickable) {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = size(metrics, builder.widthType, builder.widthRatio, WindowManager.LayoutParams.WRAP_CONTENT);
        params.height = size(metrics, builder.heightType, builder.heightRatio, WindowManager.LayoutParams.WRAP_CONTENT);
        params.x = size(metrics, builder.xType, builder.xRatio, 0);
        params.y = builder.y;
        view.setOnTouchListener(new DragListener());
    }

    private static int size(DisplayMetrics metrics, int type, float ratio, int fallback) {
        if (ratio <= 0) {
            return fallback;
        }
        return (int) ((type == SCREEN_HEIGHT ? metrics.heightPixels : metrics.widthPixels) * ratio);
    }

    public static FloatWindow get() {
        return current;
    }

    public static void destroy() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }

    public static Builder create(Context context) {
        return new Builder(context);
    }

    public View getView() {
        return view;
    }

    private void show() {
        windowManager.addView(view, params);
    }

    private void dismiss() {
        if (slideAnimator != null) {
            slideAnimator.cancel();
        }
        if (view.getParent() != null) {
            windowManager.removeView(view);
        }
    }

    private void slideToEdge() {
        if (builder.moveType != MOVE_SLIDE) {
            return;
        }
        int left = builder.marginLeft;
        int right = screenWidth - view.getWidth() - builder.marginRight;
        int target = params.x + view.getWidth() / 2 < screenWidth / 2 ? left : right;
        slideAnimator = ValueAnimator.ofInt(params.x, target);
        slideAnimator.setDuration(builder.duration);
        if (builder.interpolator != null) {
            slideAnimator.setInterpolator(builder.interpolator);
        }
        slideAnimator.addUpdateListener(animation -> {
            params.x = (int) animation.getAnimatedValue();
            if (view.getParent() != null) {
                windowManager.updateViewLayout(view, params);
            }
        });
        slideAnimator.start();
    }

    /**
     * Drags the window; a touch that barely moves stays a click of the view.
     */
    private final class DragListener implements View.OnTouchListener {
        private float downX, downY;
        private int startX, startY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    if (slideAnimator != null) {
                        slideAnimator.cancel();
                    }
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (!dragging && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                        return false;
                    }
                    dragging = true;
                    params.x = startX + (int) dx;
                    params.y = Math.max(builder.marginTop, Math.min(startY + (int) dy,
                            v.getResources().getDisplayMetrics().heightPixels - view.getHeight() - builder.marginBottom));
                    windowManager.updateViewLayout(view, params);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        slideToEdge();
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int widthType, heightType, xType;
        private float widthRatio, heightRatio, xRatio;
        private int y;
        private int moveType;
        private int marginLeft, marginRight, marginTop, marginBottom;
        private long duration = 300L;
        private TimeInterpolator interpolator;
        private boolean clickable = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** The window's width, as a share of the screen's width (0) or height (1). */
        public Builder setWidth(int screenType, float ratio) {
            widthType = screenType;
            widthRatio = ratio;
            return this;
        }

        /** The window's height, as a share of the screen's width (0) or height (1). */
        public Builder setHeight(int screenType, float ratio) {
            heightType = screenType;
            heightRatio = ratio;
            return this;
        }

        /** The window's left edge, as a share of the screen's width (0) or height (1). */
        public Builder setX(int screenType, float ratio) {
            xType = screenType;
            xRatio = ratio;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /**
         * How the window moves after a drag (MOVE_SLIDE: back to the nearer side edge), keeping
         * these distances from the screen's edges.
         */
        public Builder setMargins(int moveType, int left, int right, int top, int bottom) {
            this.moveType = moveType;
            this.marginLeft = left;
            this.marginRight = right;
            this.marginTop = top;
            this.marginBottom = bottom;
            return this;
        }

        /** How the slide back to the edge runs. */
        public Builder setAnimation(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** Whether the window takes touches (clicks and drags). */
        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        /**
         * Shows the window, in place of any earlier one.
         */
        public FloatWindow build() {
            FloatWindow.destroy();
            current = new FloatWindow(this);
            current.show();
            return current;
        }
    }
}
