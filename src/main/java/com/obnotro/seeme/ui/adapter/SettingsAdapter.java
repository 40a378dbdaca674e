/*
 * Binds settings list rows: a title plus two optional views, setting_empty and setting_enter,
 * whose visibility follows the item's isHasLine and isHasEnter flags. An OnSettingsListener can be
 * held in mListener through setListener.
 */
package com.obnotro.seeme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.SettingsListBean;
import com.obnotro.seemeandroid.R;

public class SettingsAdapter extends BaseQuickAdapter<SettingsListBean, BaseViewHolder> {

    public SettingsAdapter() {
        super(R.layout.item_list_appsettings);
    }

    // 设置监听器
    public OnSettingsListener mListener;
    public interface OnSettingsListener{
    }

    /**
     * 设置监听
     */
    public void setListener(OnSettingsListener listener) {
        mListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, SettingsListBean item) {
        helper.setText(R.id.txt_appsettings_item_title, item.title);
        // Both flags are written on every bind, in both branches, so a recycled row never keeps
        // the previous item's visibility.
        if (item.isHasLine){
            helper.setGone( R.id.setting_empty,true);
        }else {
            helper.setGone( R.id.setting_empty,false);
        }
        if (item.isHasEnter){
            helper.setGone( R.id.setting_enter,true);
        }else {
            helper.setGone( R.id.setting_enter,false);
        }
    }
}
