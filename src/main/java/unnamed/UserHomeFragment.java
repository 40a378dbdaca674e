/*
 * Draws a user's home page profile into layout views that bindUserInfo, bindPrivateBanner and
 * bindGifts fill. Each bind call rebuilds its own section from the response it receives. onAttach
 * must run first because the menu, photo taps and openFirstPhoto call the host activity. The
 * photos list keeps the same order as the photo views, so openFirstPhoto opens the first one
 * shown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnotro.seeme.model.BannerListBean;
import com.obnotro.seeme.model.PrivateBannerResponse;
import com.obnotro.seeme.model.response.HomePageGiftResponse;
import com.obnotro.seeme.model.response.UserInfoResponse;
import com.obnotro.seeme.mvvm.home.UserHomePageActivity;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile part of a home page: the user's words, photos (free and private) and the gifts the
 * user received, and the menu to block or report the user.
 */
public final class UserHomeFragment extends BaseFragment {
    /**
     * Set in onAttach; it stays null until then.
     */
    public UserHomePageActivity activity;
    /**
     * Filled by bindPrivateBanner with the free photos followed by the private ones, and read by
     * openFirstPhoto.
     */
    public final List<BannerListBean> photos = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast fails if the fragment is attached to any other activity.
        activity = (UserHomePageActivity) context;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The block/report menu dialog reports its choice to a BlockClickListener that holds this
        // fragment.
        findViewById(R.id.home_menu).setOnClickListener(v ->
                DialogFactory.showHomeMenuDialog(activity, new BlockClickListener(this)));
    }

    /**
     * Sets the description text, and shows the menu only when the profile belongs to someone other
     * than the signed-in user.
     */
    public final void bindUserInfo(UserInfoResponse info) {
        ((TextView) findViewById(R.id.home_desc)).setText(info.desc);
        // Nobody blocks or reports oneself.
        findViewById(R.id.home_menu).setVisibility(UserSessionManager.INSTANCE.isCurrentUser(info.aid) ? View.GONE : View.VISIBLE);
    }

    public final void bindPrivateBanner(PrivateBannerResponse banner) {
        // Clearing the list and removing the old views first means a repeated bind replaces the
        // photos instead of adding to them.
        photos.clear();
        photos.addAll(banner.getFreeBanner());
        photos.addAll(banner.getPrivateBanner());
        LinearLayout layout = (LinearLayout) findViewById(R.id.home_photo_list);
        layout.removeAllViews();
        // 80 dp converted to pixels; at a density of 2.0 this is 160 px, with a gap of 160 / 10 =
        // 16 px after each photo.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (BannerListBean photo : photos) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(size / 10);
            layout.addView(view, params);
            // Uses image when it is non-empty and falls back to url.
            String url = TextUtils.isEmpty(photo.image) ? photo.url : photo.image;
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder().setUrl(url).into(view).setCenterCrop();
            // A private photo not paid for yet shows blurred until it is unlocked.
            if (photo.isPrivate != 0 && photo.isPaid != 1) {
                builder.setBlur(25, 3);
            }
            ImageLoader2.getInstance().load(getContext(), builder.build());
            // A tap passes the photo's id and full url to the activity, whatever image was shown
            // as the thumbnail.
            view.setOnClickListener(v -> activity.openPhoto(photo.id, photo.url));
        }
        // The section title is hidden when no photos were bound.
        findViewById(R.id.home_photo_title).setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds the gift row: each gift becomes a column with a 48 dp icon above its count.
     */
    public final void bindGifts(HomePageGiftResponse gifts) {
        LinearLayout layout = (LinearLayout) findViewById(R.id.home_gift_list);
        layout.removeAllViews();
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (HomePageGiftResponse.HomePageGiftBean gift : gifts.list) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView count = new TextView(getContext());
            // For a number of 3 the label reads "x3".
            count.setText("x" + gift.number);
            item.addView(count);
            layout.addView(item);
            // The icon view is added to the layout first and then given to the loader as the
            // image's target.
            ImageLoader2.getInstance().load(getContext(), new ImageRequest.ImageRequestBuilder().setUrl(gift.gicon).into(icon).build());
        }
        // Hides the gift title when the list is empty; a null list would throw here and in the
        // loop above.
        findViewById(R.id.home_gift_title).setVisibility(gifts.list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens whatever photo bindPrivateBanner put first; before any bind, or when there are no
     * photos, nothing happens.
     */
    public final void openFirstPhoto() {
        if (!photos.isEmpty()) {
            activity.openPhoto(photos.get(0).id, photos.get(0).url);
        }
    }
}
