package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The VIP banner: one image per privilege, repeated so the pages can be swiped round in either
 * direction; page n shows image n % size.
 */
public final class VipBannerAdapter extends PagerAdapter {
    public final List<Integer> items;

    public VipBannerAdapter(List<Integer> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.isEmpty() ? 0 : items.size() * 200;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageResource(items.get(position % items.size()));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
