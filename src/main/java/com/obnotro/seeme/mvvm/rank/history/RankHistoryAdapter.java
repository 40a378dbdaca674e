/*
 * Binds one history entry per row of a two-type list. A row shows the name with a round avatar, or
 * a masked name and empty avatar for anonymous entries. It also shows a status label with its
 * colour and a description naming the weekday. Row layouts are registered by item type in the
 * constructor, and weekday names come from a lazily built array read through getWeeks.
 */
package com.obnotro.seeme.mvvm.rank.history;

import unnamed.IntrinsicsKt;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.RankHistoryBean;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyFactoryKt;
import kotlin.Lazy;
import unnamed.WeeksFunction;

public final class RankHistoryAdapter extends BaseMultiItemQuickAdapter<RankHistoryBean, BaseViewHolder> {
    /**
     * The weekday array is built once, on the first getWeeks call, and is then reused for every
     * row.
     */
    public final Lazy weeks$delegate = LazyFactoryKt.lazy(new WeeksFunction(this));

    // Gives the week-name loader access to the adapter's context.
    public static final Context access$getMContext$p(RankHistoryAdapter adapter) {
        return adapter.mContext;
    }

    public final String[] getWeeks() {
        return (String[])this.weeks$delegate.getValue();
    }

    @Override
    public void convert(final BaseViewHolder helper, RankHistoryBean item) {

        IntrinsicsKt.checkParameterNotNull(helper, "helper");
        IntrinsicsKt.checkParameterNotNull(item, "item");
        // Only a value of 0 shows the real name and avatar; any other value masks the entry.
        if (item.isAnonymous() == 0) {
            helper.setText(R.id.name, item.getUsername());
            ImageLoader2 imageLoader = ImageLoader2.getInstance();
            Context context = this.mContext;
            ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
            builder.setUrl(item.getHead());
            builder.into((ImageView) helper.getView(R.id.head));
            builder.setCircle();
            imageLoader.load(context, builder.build());
        } else {
            helper.setText(R.id.name, "***");
            ImageView head = (ImageView) helper.getView(R.id.head);
            // Cancels any Glide load tied to this reused view and clears its image, so an avatar
            // from the row's earlier binding does not stay on an anonymous row.
            Glide.with(this.mContext).clear(head);
            head.setImageDrawable(null);
        }

        // A status other than 0, 1 or 2 matches no case, so a reused row keeps the text and colour
        // from its previous binding.
        switch(item.getStatus()) {
            case 0:
                helper.setText(R.id.status, this.mContext.getString(R.string.user_status_offline));
                Intrinsics.checkNotNullExpressionValue(this.mContext, "mContext");
                helper.setTextColor(R.id.status, this.mContext.getResources().getColor(R.color.offline_text_color));
                break;
            case 1:
                helper.setText(R.id.status, this.mContext.getString(R.string.user_status_online));
                Intrinsics.checkNotNullExpressionValue(this.mContext, "mContext");
                helper.setTextColor(R.id.status, this.mContext.getResources().getColor(R.color.online_text_color));
                break;
            case 2:
                helper.setText(R.id.status, this.mContext.getString(R.string.user_status_calling));
                Intrinsics.checkNotNullExpressionValue(this.mContext, "mContext");
                helper.setTextColor(R.id.status, this.mContext.getResources().getColor(R.color.calling_text_color));
        }

        // Gender 2 selects the queen text and any other value the king text. week is parsed as an
        // index into the weekday array, so "3" reads weeks[3]. A non-numeric week throws
        // NumberFormatException, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        if (item.getGender() == 2) {
            String[] weeks = this.getWeeks();
            helper.setText(R.id.desc, this.mContext.getString(R.string.daily_queen, new Object[]{weeks[Integer.parseInt(item.getWeek())]}));
        } else {
            String[] weeks = this.getWeeks();
            helper.setText(R.id.desc, this.mContext.getString(R.string.daily_king, new Object[]{weeks[Integer.parseInt(item.getWeek())]}));
        }

    }

    public RankHistoryAdapter(List<RankHistoryBean> data) {
        super(data);

        IntrinsicsKt.checkParameterNotNull(data, "data");
        // Item type 0 uses the left layout and type 1 the right. Each RankHistoryBean must report
        // one of these two types for the adapter to find a layout.
        this.addItemType(0, R.layout.item_rank_history_left);
        this.addItemType(1, R.layout.item_rank_history_right);
    }
}
