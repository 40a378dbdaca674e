/*
 * Parcelable share content for a photo. It holds a deprecated description, caption and image Uri,
 * plus a reference text, on top of the ShareContentBase fields. The Parcel constructor and
 * writeToParcel must handle these fields in the same order, base class first, because Parcel data
 * is read back by position.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class PhotoShareItem extends ShareContentBase {

    /**
     * Lets the Parcelable framework rebuild instances through PhotoShareItemCreator.
     */
    public static final Parcelable.Creator<PhotoShareItem> CREATOR = new PhotoShareItemCreator();

    @Deprecated
    public final String contentDescription;//图片描述
    @Deprecated
    public final String caption;//图片说明
    @Deprecated
    public final Uri imageUrl;//图片地址
    public final String reference;//引用文本

    public PhotoShareItem(Parcel parcel) {
        super(parcel);// 读取顺序与写入顺序一致

        this.contentDescription = parcel.readString();
        this.caption = parcel.readString();
        // The Uri class loader is needed to read the Uri back out of the parcel.
        this.imageUrl = parcel.readParcelable(Uri.class.getClassLoader());
        this.reference = parcel.readString();
    }

    /**
     * @deprecated 获取图片描述
     *
     * @return 图片描述
     */
    @Deprecated
    public String getContentDescription() {
        return this.contentDescription;
    }

    /**
     * @deprecated 获取图像URL
     *
     * @return 图片URL，可能为null
     */
    @Deprecated
    @Nullable
    public Uri getImageUrl() {
        return this.imageUrl;
    }

    /**
     * 获取引用文本
     *
     * @return 引用文本，可能为null
     */
    @Nullable
    public String getReference() {
        return this.reference;
    }

    /**
     * @deprecated 获取图片说明
     *
     * @return 图片说明，可能为null
     */
    @Deprecated
    @Nullable
    public String getCaption() {
        return this.caption;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // write父类内容
        super.writeToParcel(parcel, flags);//Parcel的写入数据
        parcel.writeString(this.contentDescription);//数据写入
        parcel.writeString(this.caption);
        // The reference is written last. A new field must go at the same position in both this
        // method and the Parcel constructor.
        parcel.writeParcelable(this.imageUrl, 0);
        parcel.writeString(this.reference);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0;
    }
}
