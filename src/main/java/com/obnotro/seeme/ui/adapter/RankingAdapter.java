/*
 * Binds one leaderboard row: position label, name and avatar with gender badge, a score with an
 * icon chosen by list type, a premium background and an online-state label. The list type is fixed
 * at construction in mType and decides which entries reveal identity and which icon sits beside
 * the score.
 */
package com.obnotro.seeme.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.RankResponse;
import com.obnotro.seemeandroid.R;

import java.util.Locale;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.UserSessionManager;
import unnamed.ViewDrawableUtils;

public final class RankingAdapter extends BaseQuickAdapter<RankResponse.RankBean, BaseViewHolder> {
    /**
     * List type: 3 reveals anonymous entries, 2 uses the hot icon, and 1 and 4 use the coin icon.
     */
    public final int mType;

    public RankingAdapter(int type) {
        super(R.layout.item_ranking);
        this.mType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, RankResponse.RankBean item) {
        // Locale.US keeps the formatted index in ASCII digits whatever the device locale is.
        String order = String.format(Locale.US,mContext.getString(R.string.order), item.index);
        helper.setText(R.id.order,order);
        // Anonymous entries show no name or avatar, unless mType is 3.
        if (item.isAnonymous == 0 || mType == 3){
            // Line breaks are stripped so the name stays on one line; username must be non-null
            // here.
            helper.setText(R.id.name, item.username.replace("\n",""));
            ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder()
                    .setUrl(item.head)
                    .into((ImageView) helper.getView(R.id.header))
                    .setBadge(UserSessionManager.INSTANCE.getRankSmallIcon(item.gender))
                    .setPlaceholder()
                    .build());
        } else {
            helper.setText(R.id.name, "");
            ImageView header = (ImageView) helper.getView(R.id.header);
            // Clearing through Glide cancels any load still pending for this recycled header view
            // before the image is emptied, so an earlier row's avatar cannot land on an anonymous
            // entry.
            Glide.with(mContext).clear(header);
            header.setImageDrawable(null);
        }
        helper.setText(R.id.heat, String.valueOf(item.gold));
        // Types other than 1, 2 and 4 set no icon on the heat view here.
        if (mType == 2){
            ViewDrawableUtils.setCompoundDrawable((TextView) helper.getView(R.id.heat), R.mipmap.rank_hot);
        }else if (mType == 1 || mType == 4){
            ViewDrawableUtils.setCompoundDrawable((TextView) helper.getView(R.id.heat), R.mipmap.coin);
        }
        if (item.isPremium){
            helper.setVisible(R.id.premium_bg,true);
        }else{
            helper.setVisible(R.id.premium_bg,false);
        }

        // Statuses 0, 1 and 2 map to offline, online and calling text with matching colours; any
        // other value leaves the text and colour as they were.
        switch (item.status) {
            case 0:
                helper.setText(R.id.status, mContext.getString(R.string.user_status_offline));
                helper.setTextColor(R.id.status,
                        mContext.getResources().getColor(R.color.offline_text_color));
                break;
            case 1:
                helper.setText(R.id.status, mContext.getString(R.string.user_status_online));
                helper.setTextColor(R.id.status,
                        mContext.getResources().getColor(R.color.online_text_color));
                break;
            case 2:
                helper.setText(R.id.status, mContext.getString(R.string.user_status_calling));
                helper.setTextColor(R.id.status,
                        mContext.getResources().getColor(R.color.calling_text_color));
                break;
        }
    }
}
