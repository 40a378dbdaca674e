/*
 * Binds each gift entry of an income list into an income_list_item row, showing the gift name and
 * its count; the count is turned into text and passed into the x_num string resource.
 */
package com.obnotro.seeme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seemeandroid.R;

public class IncomeGiftAdapter extends BaseQuickAdapter<GiftSystemBean, BaseViewHolder> {
    public IncomeGiftAdapter(){
        super(R.layout.income_list_item);
    }

    @Override
    public void convert(BaseViewHolder holder, GiftSystemBean item) {
        holder.setText(R.id.title,item.name);
        holder.setText(R.id.gold,mContext.getString(R.string.x_num,""+item.number));
    }
}
