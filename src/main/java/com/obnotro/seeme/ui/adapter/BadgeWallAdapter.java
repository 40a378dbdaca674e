/*
 * Shows a wall of badge images where each list item is a Number holding a drawable resource id;
 * convert unboxes it and bindBadge puts that id on the image view.
 */
package com.obnotro.seeme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seemeandroid.R;

import java.util.List;

public final class BadgeWallAdapter extends BaseQuickAdapter {
    public BadgeWallAdapter(List data) {
        super(R.layout.item_badge_wall, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindBadge(helper, ((Number) item).intValue());
    }

    public void bindBadge(final BaseViewHolder helper, int badge) {
        helper.setImageResource(R.id.image, badge);
    }
}
