package unnamed;

import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.bean.ImageInfo;

import java.util.List;

/**
 * The settings of the image preview now open: its images, whether an original can be loaded, the
 * page listener the app added and the picture shown when an image fails.
 */
public final class PreviewSettings {
    public static final PreviewSettings INSTANCE = new PreviewSettings();

    public List<ImageInfo> imageInfoList;
    public boolean showOriginButton = true;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public int errorPlaceHolder = android.R.drawable.ic_menu_report_image;

    public static PreviewSettings getInstance() {
        return INSTANCE;
    }

    public ViewPager.OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * The "view original" button shows for an image whose original differs from its thumbnail.
     */
    public boolean shouldShowOrigin(int index) {
        if (imageInfoList == null || index < 0 || index >= imageInfoList.size()) {
            return false;
        }
        ImageInfo info = imageInfoList.get(index);
        if (info.getOriginUrl() == null || info.getOriginUrl().equalsIgnoreCase(info.getThumbnailUrl())) {
            return false;
        }
        return showOriginButton;
    }

    /**
     * The drawable shown when an image cannot be loaded.
     */
    public int getResource() {
        return errorPlaceHolder;
    }
}
