/*
 * Binds one row of a coin statement into item_gold_record: title, description, a signed amount
 * rendered from HTML string resources, and a formatted time. When the entry has an aid, the
 * description view gets a default text of rid and a click callback built around the row's holder.
 */
package com.obnotro.seeme.ui.adapter;

import android.text.TextUtils;

import androidx.core.text.HtmlCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.StatementResponse;
import com.obnotro.seeme.widgets.AutoLinkStyleTextView;
import com.obnotro.seemeandroid.R;

import unnamed.DescClickListener;
import unnamed.ViewUtils2;

public final class StatementAdapter extends BaseQuickAdapter<StatementResponse, BaseViewHolder> {

    public StatementAdapter() {
        super(R.layout.item_gold_record);
    }

    @Override
    public void convert(BaseViewHolder helper, StatementResponse data) {
        helper.setText(R.id.title, data.getTitle());
        helper.setText(R.id.desc,data.getDesc());
        // Action 1 uses the add-money template and action 2 the sub-money one, each filled with
        // change and parsed as legacy HTML; any other action leaves the money view untouched.
        switch (data.getAction()){
            case 1:
                helper.setText(R.id.money, HtmlCompat.fromHtml(mContext.getString(R.string.money_detail_add_money,String.valueOf(data.getChange())), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
            case 2:
                helper.setText(R.id.money, HtmlCompat.fromHtml(mContext.getString(R.string.money_detail_sub_money,String.valueOf(data.getChange())), HtmlCompat.FROM_HTML_MODE_LEGACY));
                break;
        }
        // formats the time with the default pattern
        helper.setText(R.id.time, ViewUtils2.formatTime$default(data.getCtime(), null, 1, null));

        // The desc view is cast to AutoLinkStyleTextView, so the layout must declare that widget
        // type for R.id.desc.
        AutoLinkStyleTextView textView = (AutoLinkStyleTextView)helper.getView(R.id.desc);
        if (!TextUtils.isEmpty(data.getAid())){
            textView.setDefaultTextValue(String.valueOf(data.getRid()));
            textView.setOnClickCallBack(new DescClickListener(helper));
        }
    }
}
