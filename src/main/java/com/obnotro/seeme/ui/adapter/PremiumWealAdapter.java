/*
 * Binds each premium benefit row from resource ids held by the item: iconResId sets the icon and
 * descResId is resolved as a string resource for the description.
 */
package com.obnotro.seeme.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.PremiumWealData;
import com.obnotro.seemeandroid.R;

import java.util.List;

public class PremiumWealAdapter extends BaseQuickAdapter<PremiumWealData,BaseViewHolder> {
    public PremiumWealAdapter(@Nullable List<PremiumWealData> data) {
        super(R.layout.item_premium_weal,data);
    }

    @Override
    public void convert(BaseViewHolder helper, PremiumWealData item) {
     helper.setImageResource(R.id.icon,item.iconResId);
     helper.setText(R.id.desc,item.descResId);
    }
}
