/*
 * Binds a premium product row with the product name, gold amount and unit price, and reflects the
 * item's isChecked flag on layout_box.
 */
package com.obnotro.seeme.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.PremiumItem;
import com.obnotro.seemeandroid.R;

import java.util.List;

public class PremiumItemAdapter extends BaseQuickAdapter<PremiumItem,BaseViewHolder> {
    public PremiumItemAdapter(@Nullable List<PremiumItem> data) {
        super(R.layout.item_premium_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PremiumItem item) {
        helper.setText(R.id.day_nums,item.product_name);
        helper.setText(R.id.gold,String.valueOf(item.gold));
        helper.setText(R.id.gold_everyday,item.unit_price);
        // Both the checked state and the background follow isChecked: the select drawable when
        // true, the normal one when false. Either way a reused row is reset.
        helper.setChecked(R.id.layout_box,item.isChecked);
        if (item.isChecked){
            helper.setBackgroundRes(R.id.layout_box,R.drawable.premium_item_drawable_select);
        }else {
            helper.setBackgroundRes(R.id.layout_box,R.drawable.premium_item_drawable_normal);
        }
    }
}
