/*
 * Builds a radar screen: a circle background, a sweep image and a centre head are looked up by id
 * on attach and centred in onLayout, and setData adds one RadarImageView per image source at a
 * distinct angle from the angles table. onLayout places each head on a circle from its angle and
 * proportion. The ready listener fires right after the lookup, so callers can then use
 * setCenterImage.
 */
package com.obnotro.seeme.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.DisplayUtils;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;

/**
 * <b>RadarViewGroupssPackageName：</b>com.obnotro.seeme.widgets
 */

public class RadarViewGroup extends ViewGroup {

    public ImageView circleBg;
    public ImageView sweepView;
    public RadarImageView centerHead;
    public ValueAnimator mAnimator;
    public boolean animating = false;
    public OnViewReadyListener listener;
    public List<RadarImageView> headViews;
    public List<String> mData;
    /**
     * Head angles in degrees; setData picks distinct indices into these 11 entries, so at most 11
     * heads are placed.
     */
    public int[] angles = {30, 300, 60, 180, 120, 150, 270, 90, 210, 240, 330};
    public Set<Float> usedValues;
    public int headCount = 0;

    public RadarViewGroup(Context context) {
        this(context, null);
    }

    public RadarViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headViews = new ArrayList<>();
        usedValues = new HashSet<>();
    }

    /**
     * Rejection sampling: draws a value in [min, max], scans every slot of result, and redraws on
     * a repeat; -1 marks unfilled slots. Returns null when count exceeds the range size, e.g. min
     * 0, max 10 gives n 11, so count 12 returns null.
     */
    public static int[] pickRandomDistinct(final int min, final int max, final int count){
        final int n = max - min + 1;	// n: range of int values
        int i, k;

        if(count > n || max < min)	// Not possible
            return null;

        final int[] result = new int[count];
        Arrays.fill(result, -1);

        for(i = 0; i < count;){
            k = (int)(Math.random() * n) + min;

            for(int j = 0; j < count; j++){
                if (k == result[j]){
                    // Marks a repeat so the outer loop draws again without advancing i.
                    k = -1;
                    break;
                }
            }
            if (k != -1){
                result[i++] = k;
            }
        }
        return result;
    }
    /**
     * Removes only heads added by setData; the three fixed views stay.
     */
    public final void removeHeadViews() {
        for (int i = 0; i < headViews.size(); i++) {
            removeView(headViews.get(i));
        }
        headViews.clear();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onLayout uses these three directly, so they must be found here before the first layout
        // pass.
        circleBg = findViewById(R.id.radar_circle_bg);
        sweepView = findViewById(R.id.radar_sweep);
        centerHead = findViewById(R.id.radar_center_head);

        // Fires after the lookup so setCenterImage sees centerHead already set.
        if (null != listener){
            listener.onViewReady();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mAnimator) {
            mAnimator.cancel();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Centres each fixed view on the group's midpoint from its measured size; integer halving
        // can lose a pixel on odd sizes.
        circleBg.layout(getWidth() / 2 - circleBg.getMeasuredWidth() / 2, getHeight() / 2 - circleBg.getMeasuredHeight() / 2,
                getWidth() / 2 + circleBg.getMeasuredWidth() / 2, getHeight() / 2 + circleBg.getMeasuredHeight() / 2);

        // 扫描中心的扇形半径为圆的半径，因此坐标已知
        sweepView.layout(getWidth() / 2 - sweepView.getMeasuredWidth() / 2, getHeight() / 2 - sweepView.getMeasuredHeight() / 2,
                getWidth() / 2 + sweepView.getMeasuredWidth() / 2, getHeight() / 2 + sweepView.getMeasuredHeight() / 2);

        centerHead.layout(getWidth() / 2 - centerHead.getMeasuredWidth() / 2, getHeight() / 2 - centerHead.getMeasuredHeight() / 2,
                getWidth() / 2 + centerHead.getMeasuredWidth() / 2, getHeight() / 2 + centerHead.getMeasuredHeight() / 2);

        // 根据扫描比例，按照角度从扇形右侧坐标原点开始计算每一个坐标
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only RadarImageView children other than the three fixed views are treated as heads.
            if (child.getId() != R.id.radar_sweep && child.getId() != R.id.radar_circle_bg && child.getId() != R.id.radar_center_head && child instanceof RadarImageView) {
                RadarImageView mineView = (RadarImageView) child;
                // Visibility is reapplied from the sweep flag on every layout pass.
                if (!mineView.isSweep()) {
                    mineView.setVisibility(View.GONE);
                } else {
                    mineView.setVisibility(View.VISIBLE);
                }
                // 计算x坐标
                mineView.setDisX((float) (sweepView.getWidth() / 2 * mineView.getProportion() * Math.cos(Math.toRadians(mineView.getAngle())) + getWidth() / 2));
                // 计算y坐标
                mineView.setDisY((float) Math.sin(Math.toRadians(mineView.getAngle())) * mineView.getProportion() * sweepView.getHeight() / 2.0f + getHeight() / 2);
                // 摆放子View视图
                child.layout((int) mineView.getDisX() - child.getMeasuredWidth() / 2, (int) mineView.getDisY() - child.getMeasuredHeight() / 2,
                        (int) mineView.getDisX() + child.getMeasuredWidth() / 2, (int) mineView.getDisY() + child.getMeasuredHeight() / 2);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = widthSize;
        int height = heightSize;
        // measureChildren skips GONE children, so hidden heads keep their last measured size (0 if
        // never measured) in the maximum below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Width and height are each the largest child measurement, taken separately, with no
        // padding added.
        if (widthMode != MeasureSpec.EXACTLY) {
            width = 0;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getMeasuredWidth() > width) {
                    width = child.getMeasuredWidth();
                }
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            height = 0;
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getMeasuredHeight() > height) {
                    height = child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Loads with a 3dp white border and corner radius 3; does nothing while centerHead is null, as
     * before onAttachedToWindow.
     */
    public void setCenterImage(Object imageStr) {
        if (null != centerHead) {
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            Context context = getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder();
            builder.into(centerHead);
            builder.setSource(imageStr);
            builder.setBorder(DisplayUtils.dpToPx(3), getResources().getColor(R.color.white));
            builder.setCornerRadius(3);
            imageLoader.load(context, builder.build());
        }
    }

    // 设置头像列表数据
    public void setData(List<String> data) {
        // A null list leaves mData and the current heads untouched.
        if (null == data) {
            return;
        }
        mData = data;
        removeHeadViews();
        int count = mData.size();
        // Fewer than two sources clears old heads and adds none.
        if (count < 2) {
            return;
        }
        //生成与视图数量相同的随机角度
        final int[] arr = pickRandomDistinct(0, angles.length -1, count);
        // More than 11 sources make pickRandomDistinct return null, so no heads are added.
        if (null == arr || arr.length <= 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // Inflating with this as parent but without attaching gives the head layout params
            // that the size code below edits.
            RadarImageView readerView = (RadarImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_radar_head, this, false);
            readerView.setAngle(angles[arr[i]]);
            readerView.setProportion(0.793f); // 默认比例

            // 随机尺寸，不会太大，偏小
            ViewGroup.LayoutParams params = readerView.getLayoutParams();
            // Math.random() is in [0, 1), so the size runs from 35dp to just under 50dp before
            // truncation.
            int size = (int) (DisplayUtils.dpToPx(35) + Math.random() * DisplayUtils.dpToPx(15)); // 随机尺寸：35 ~ 50dp
            params.width = size;
            params.height = size;
            readerView.setLayoutParams(params);
            headViews.add(readerView);

            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            Context context = getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder();
            builder.into(readerView);
            builder.setBorder(DisplayUtils.dpToPx(1), getResources().getColor(R.color.white));
            builder.setSource(mData.get(i));
            builder.setCornerRadius(3);
            imageLoader.load(context, builder.build());
            addView(readerView);
        }
        // Asks for a new measure and layout so onLayout positions the added heads.
        requestLayout();

    }

    /**
     * Keeps a single listener; a later call replaces it, and it fires on every attach.
     */
    public void setOnViewReadyListener(OnViewReadyListener lis){
        this.listener = lis;
    }

    // view准备好后的回调
    public interface OnViewReadyListener{
        void onViewReady();
    }

}
