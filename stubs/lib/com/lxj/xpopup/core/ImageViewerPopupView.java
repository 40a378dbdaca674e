// Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry here: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.widget.PhotoViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows images one per page, loaded by the image loader, with "n/total" under them; dragging an
 * image away or tapping it closes the viewer.
 */
public class ImageViewerPopupView extends BasePopupView {
    public XPopupImageLoader imageLoader;
    public List<Object> urls = new ArrayList<>();
    public int position;

    private final PhotoViewContainer container;
    private final TextView indicator;

    public ImageViewerPopupView(Context context) {
        super(context);
        container = new PhotoViewContainer(context);
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setOnDragChangeListener(new PhotoViewContainer.OnDragChangeListener() {
            @Override
            public void onDragChange(int dy, float scale, float fraction) {
                setBackgroundColor(Color.argb((int) (0x99 * (1 - fraction)), 0, 0, 0));
            }

            @Override
            public void onRelease() {
                dismiss();
            }
        });
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (30 * context.getResources().getDisplayMetrics().density);
        addView(indicator, lp);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setCurrentItem(int position) {
        this.position = position;
        return this;
    }

    @Override
    public void onShow() {
        ViewPager pager = container.viewPager;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup parent, int index) {
                // Each page is a plain ImageView with no pinch-zoom, unlike XPopup, whose image
                // viewer shows each picture in a zoomable PhotoView.
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                if (imageLoader != null) {
                    imageLoader.loadImage(index, urls.get(index), image);
                }
                parent.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup parent, int index, Object object) {
                parent.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                showIndicator();
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator();
    }

    private void showIndicator() {
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);
        indicator.setText((position + 1) + "/" + urls.size());
    }
}
