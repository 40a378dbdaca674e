// Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry here: only the members this app calls.
package cc.shinichi.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.helper.FingerDragHelper;
import cc.shinichi.library.view.helper.ImageSource;
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of a list of images, one per page, with "n/total"; "view original" switches
 * a page from its thumbnail to its original. Dragging an image away closes the preview.
 */
public class ImagePreviewActivity extends Activity {
    private static final String EXTRA_IMAGES = "cc.shinichi.images";
    private static final String EXTRA_INDEX = "cc.shinichi.index";

    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int currentIndex;
    private String currentOriginUrl;
    private boolean showOriginButton;
    private View root;
    private TextView indicator;
    private Button originButton;
    private ProgressBar progressView;
    private boolean loadingOrigin;
    private ViewPager viewPager;

    public static void start(Context context, ArrayList<ImageInfo> images, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object images = getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (images instanceof List) {
            imageInfoList = (List<ImageInfo>) images;
        }
        currentIndex = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), imageInfoList.size() - 1));
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(Color.BLACK);
        root = layout;
        viewPager = new ViewPager(this);
        layout.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        layout.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        originButton = new Button(this);
        originButton.setText("View original");
        originButton.setOnClickListener(v -> loadOrigin());
        layout.addView(originButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        progressView = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressView.setVisibility(View.GONE);
        layout.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        setContentView(layout);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfoList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                FingerDragHelper page = new FingerDragHelper(ImagePreviewActivity.this);
                SubsamplingScaleImageViewDragClose image = new SubsamplingScaleImageViewDragClose(ImagePreviewActivity.this);
                image.setTag(position);
                page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setOnAlphaChangeListener((event, translationY) ->
                        setAlpha(1 - Math.min(1f, Math.abs(translationY) / getResources().getDisplayMetrics().heightPixels)));
                ImageInfo info = imageInfoList.get(position);
                // The library fetches network images itself, but in this stub the view opens every
                // URI through ContentResolver, so an http or https URL shows nothing.
                String url = TextUtils.isEmpty(info.getThumbnailUrl()) ? info.getOriginUrl() : info.getThumbnailUrl();
                if (!TextUtils.isEmpty(url)) {
                    image.setImage(ImageSource.uri(url));
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        viewPager.setCurrentItem(currentIndex, false);
        selectPage(currentIndex);
    }

    private void selectPage(int position) {
        if (imageInfoList.isEmpty()) {
            return;
        }
        setCurrentIndex(position);
        ImageInfo info = imageInfoList.get(position);
        setCurrentOriginUrl(info.getOriginUrl());
        setShowOriginButton(!TextUtils.isEmpty(info.getOriginUrl()) && !TextUtils.equals(info.getOriginUrl(), info.getThumbnailUrl()));
        if (isShowOriginButton()) {
            showOriginButton(getCurrentOriginUrl());
        } else {
            hideOriginButton();
        }
        indicator.setText((position + 1) + "/" + imageInfoList.size());
        if (loadingOrigin) {
            progressView.setVisibility(View.GONE);
            setLoadingProgress(0);
        }
    }

    private void loadOrigin() {
        View image = viewPager.findViewWithTag(currentIndex);
        if (image instanceof SubsamplingScaleImageViewDragClose && currentOriginUrl != null) {
            SubsamplingScaleImageViewDragClose view = (SubsamplingScaleImageViewDragClose) image;
            // This stub reads the original straight from its URI and shows only an indeterminate
            // bar, while the library downloads the original and reports how far the download has
            // got.
            loadingOrigin = true;
            progressView.setIndeterminate(true);
            progressView.setVisibility(View.VISIBLE);
            view.setOnImageEventListener(new SubsamplingScaleImageViewDragClose.OnImageEventListener() {
                @Override
                public void onReady() {
                    setLoadingProgress(100);
                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void onImageLoaded() {
                }

                @Override
                public void onPreviewLoadError(Exception e) {
                }

                @Override
                public void onImageLoadError(Exception e) {
                    setLoadingProgress(0);
                    progressView.setVisibility(View.GONE);
                }

                @Override
                public void onTileLoadError(Exception e) {
                }

                @Override
                public void onPreviewReleased() {
                }
            });
            view.setImage(ImageSource.uri(currentOriginUrl));
        }
        hideOriginButton();
    }

    /** Sets how opaque the black background behind the images is (0 to 1). */
    public void setAlpha(float alpha) {
        root.setBackgroundColor(Color.argb((int) (255 * Math.max(0f, Math.min(1f, alpha))), 0, 0, 0));
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public String getCurrentOriginUrl() {
        return currentOriginUrl;
    }

    public void setCurrentOriginUrl(String url) {
        currentOriginUrl = url;
    }

    public boolean isShowOriginButton() {
        return showOriginButton;
    }

    public void setShowOriginButton(boolean show) {
        showOriginButton = show;
    }

    /** Offers to load the original at this URL for the current page. */
    public void showOriginButton(String originUrl) {
        currentOriginUrl = originUrl;
        originButton.setVisibility(View.VISIBLE);
    }

    public void hideOriginButton() {
        originButton.setVisibility(View.GONE);
    }

    /** The "n/total" text. */
    public TextView getIndicatorView() {
        return indicator;
    }

    /** Whether an original is loading (or was last loaded) on a page. */
    public boolean isLoadingOrigin() {
        return loadingOrigin;
    }

    /** The bar shown while an original loads. */
    public ProgressBar getProgressView() {
        return progressView;
    }

    /** Sets the loading bar (0 to 100); 0 or 100 ends the load. */
    public void setLoadingProgress(int progress) {
        progressView.setIndeterminate(false);
        progressView.setProgress(progress);
        if (progress == 0 || progress >= 100) {
            loadingOrigin = false;
        }
    }
}
