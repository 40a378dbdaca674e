/*
 * A Messenger share model for one card: a title, a subtitle, an image Uri and two action buttons,
 * all final and set only by the Parcel constructor. writeToParcel and that constructor must keep
 * the same field order, and CREATOR is how Android rebuilds the card from a Parcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.share.model.ShareMessengerActionButton;
import com.facebook.share.model.ShareModel;

public final class CardItem implements ShareModel{
	public final String title;

	public final String subtitle;

	public final ShareMessengerActionButton icon;

	public final Uri imageUrl;

	public final ShareMessengerActionButton button;

	public ShareMessengerActionButton getButton() {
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

	public ShareMessengerActionButton getIcon() {
		return this.icon;
	}

	// Serialize inner data
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is title, subtitle, image, icon, button, and the Parcel constructor reads in
		// exactly this order, so reordering one side shifts every later field.
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		dest.writeParcelable(this.imageUrl, flags);
		dest.writeParcelable(this.icon, flags);
		dest.writeParcelable(this.button, flags);
	}

	// Return bitfield of special objects included if card is parceled
	@Override
	public int describeContents() {
		return 0;
	}

	// Deserialize parcelable card data
	public CardItem(Parcel obj) {
		this.title = obj.readString();
		this.subtitle = obj.readString();
		this.imageUrl = (Uri) obj.readParcelable(Uri.class.getClassLoader());
		this.icon = (ShareMessengerActionButton) obj.readParcelable(ShareMessengerActionButton.class.getClassLoader());
		this.button = (ShareMessengerActionButton) obj.readParcelable(ShareMessengerActionButton.class.getClassLoader());
	}

	/**
	 * Android finds this static CREATOR field by name when it unparcels cards.
	 */
	public static final Parcelable.Creator<CardItem> CREATOR = new ParcelableCreatorOne();
}
