package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CardItem implements ContentMarker{
	public final String title;

	public final String subtitle;

	public final CardElement icon;

	public final Uri imageUrl;

	public final CardElement button;

	public CardElement getButton() {
		return this.button;
	}

	// REGION: Field getters
	public Uri getImageUrl() {
		return this.imageUrl;
	}

	public String getSubtitle() {
		return this.subtitle;
	}

	public String getTitle() {
		return this.title;
	}

	public CardElement getIcon() {
		return this.icon;
	}

	// Serialize inner data
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		dest.writeParcelable(this.imageUrl, flags);
		dest.writeParcelable(this.icon, flags);
		dest.writeParcelable(this.button, flags);
	}

	// Return bitfield of special objects included if card is parceled
	@Override
	public int describeContents() {
		// 0 means no file descriptors are included.
		return 0;
	}

	// Deserialize parcelable card data
	public CardItem(Parcel obj) {
		this.title = obj.readString();
		this.subtitle = obj.readString();
		// Each parcelable is read with its own class loader. Fields written as null come back as
		// null.
		this.imageUrl = (Uri) obj.readParcelable(Uri.class.getClassLoader());
		this.icon = (CardElement) obj.readParcelable(CardElement.class.getClassLoader());
		this.button = (CardElement) obj.readParcelable(CardElement.class.getClassLoader());
	}

	/**
	 * Android uses CREATOR to rebuild a CardItem from a Parcel.
	 */
	public static final Parcelable.Creator<CardItem> CREATOR = new ParcelableCreatorOne();
}
