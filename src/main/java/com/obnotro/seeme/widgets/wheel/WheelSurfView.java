package com.obnotro.seeme.widgets.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obnotro.seeme.model.response.WheelConfigResponse;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.LuckyWheelListener;

/**
 * A lucky wheel: a turning disc of prizes with a GO button in its centre. The owner sets the
 * prizes, hears GO taps, turns the wheel to the prize the server picked and hears when it stops.
 */
public class WheelSurfView extends RelativeLayout {
    public final WheelSurfPanView panView;
    public final ImageView goImage;
    public LuckyWheelListener listener;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panView = new WheelSurfPanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImage = new ImageView(context);
        goImage.setImageResource(R.mipmap.spin_icon);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(goImage, params);
        goImage.setOnClickListener(v -> {
            if (listener != null && !panView.isRotating()) {
                listener.onGoClicked(goImage);
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square, with the smaller of the offered sizes.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        if (size == 0) {
            size = Math.max(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        }
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(spec, spec);
    }

    /**
     * The GO image; the owner shows the ready image once every prize image has loaded.
     */
    public final void setStartImageResource(int resId) {
        goImage.setImageResource(resId);
    }

    public final void setRotateListener(LuckyWheelListener listener) {
        this.listener = listener;
        panView.animationListener = listener;
    }

    public final void setPrizes(List<WheelConfigResponse.Prize> prizes) {
        panView.setPrizes(prizes);
    }

    /**
     * Turns the wheel to the prize at index; the listener hears the prize when it stops.
     */
    public final void startRotate(int index) {
        panView.startRotate(index, () -> {
            if (listener != null) {
                WheelConfigResponse.Prize prize = index < panView.prizes.size() ? panView.prizes.get(index) : null;
                listener.onWheelResult(index, prize != null && prize.prize != null ? prize.prize : "");
            }
        });
    }

    public final boolean isRotating() {
        return panView.isRotating();
    }
}
