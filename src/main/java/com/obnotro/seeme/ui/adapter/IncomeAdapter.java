/*
 * Shows income detail rows with a title plus day and week values, each converted to text.
 */
package com.obnotro.seeme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.HostIncomeResponse;
import com.obnotro.seemeandroid.R;

public class IncomeAdapter extends BaseQuickAdapter<HostIncomeResponse.Detail, BaseViewHolder> {
    public IncomeAdapter() {
        super(R.layout.income_list_item);
    }

    @Override
    public void convert(BaseViewHolder helper, HostIncomeResponse.Detail item) {

        helper.setText(androidx.media.R.id.title, item.title);
        // Prefixing with "" turns the day and week values into strings before they reach setText.
        helper.setText(R.id.day, "" + item.day);
        helper.setText(R.id.week, "" + item.week);
    }
}
