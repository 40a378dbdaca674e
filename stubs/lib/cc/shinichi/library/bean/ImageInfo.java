// Stand-in for BigImageViewPager (cc.shinichi.library), not served by any registry here: only the members this app calls.
package cc.shinichi.library.bean;

import java.io.Serializable;

/**
 * One image of the preview: its thumbnail and its original.
 */
public class ImageInfo implements Serializable {
    private String thumbnailUrl;
    private String originUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }
}
