/*
 * Builds and fills one home banner page. createView inflates the item layout and stores its image
 * and play-icon views in fields. bindView uses those fields, so it must run after createView. Type
 * 0 beans load url with the play icon hidden, and any other type loads image with the icon shown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.obnotro.seeme.model.HomePageBannerBean;
import com.obnotro.seemeandroid.R;

//Banner 轮播视图
public class HomeBannerViewHolder implements ViewFactory<HomePageBannerBean> {
    public ImageView imageView;
    public ImageView videoPlayView;

    @Override
    public View createView(Context context, int position) {
        // With a null root, the layout's own layout_ attributes are not applied until the view is
        // added to a parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_banner, null);
        imageView = (ImageView) view.findViewById(R.id.iv_img);
        videoPlayView = (ImageView) view.findViewById(R.id.iv_video_play);
        return view;
    }

    @Override
    public void bindView(Context context, int position, HomePageBannerBean bean) {
        if (bean.type == 0) {
            videoPlayView.setVisibility(View.GONE);
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(bean.url);
            builder.setTarget(imageView);
            imageLoader.load(context, builder.build());
        } else {
            videoPlayView.setVisibility(View.VISIBLE);
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(bean.image);
            builder.setTarget(imageView);
            imageLoader.load(context, builder.build());
        }
        imageView.setVisibility(View.VISIBLE);
    }
}
