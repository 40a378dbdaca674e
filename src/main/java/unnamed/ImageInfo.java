/*
 * Serializable holder for an image's thumbnail URL and original URL strings, set and read through
 * plain setters and getters.
 */
package unnamed;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    public String thumbnailUrl;
    public String originUrl;

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * 获取缩略图地址
     *
     * @return 缩略图地址
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * 获取原图地址
     *
     * @return 原图地址
     */
    public String getOriginUrl() {
        return originUrl;
    }

    @Override
    public String toString() {
        // Null fields print as the text null inside the quotes, for example
        // ImageInfo{thumbnailUrl='null', originUrl='a.jpg'}.
        return "ImageInfo{" +
                "thumbnailUrl='" + thumbnailUrl + '\'' +
                ", originUrl='" + originUrl + '\'' +
                '}';
    }
}
