/*
 * Shows a list of languages, each row with its name and a checked or unchecked icon, and handles
 * the choice of one of them. convert fills each row and gives it a ChooseLanguageClickListener
 * built from the adapter and the row's item. onItemClick acts only on an unchecked item. It clears
 * the check flag on every item and checks the clicked one. It then redraws the list, posts an
 * EventMessage carrying the item's id on the default EventBus and finally calls the optional
 * OnSelectedListener.
 */
package com.obnotro.seeme.mvvm.discover;

import unnamed.IntrinsicsKt;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.ChooseLanuageBean;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

import unnamed.ChooseLanguageClickListener;
import org.greenrobot.eventbus.EventBus;
import unnamed.EventMessage;

public final class ChooseLanuageAdapter extends BaseQuickAdapter<ChooseLanuageBean, BaseViewHolder> {

    public OnSelectedListener listener;

    @Override
    public void convert(BaseViewHolder helper, ChooseLanuageBean item) {
        if (helper != null) {
            helper.setText(R.id.choose_lanuage_name, item != null ? item.getName() : null);
        }
        boolean isCheck = item.isCheck();

        if (isCheck) {

            if (helper != null) {
                helper.setImageResource(R.id.choose_lanuage_img, R.mipmap.cheked);
            }

        } else {

            if (helper != null) {
                helper.setImageResource(R.id.choose_lanuage_img, R.mipmap.uncheck);
            }

        }

        if (helper != null) {
            View view = helper.itemView;
            if (view != null) {
                view.setOnClickListener(new ChooseLanguageClickListener(this, item));
            }
        }
    }

    public final void onItemClick(ChooseLanuageBean item, View view) {
        IntrinsicsKt.checkParameterNotNull(item, "item");
        int pos = -1;
        // A click on the row that is already checked changes nothing: there is no redraw, no event
        // and no listener call.
        if (item.isCheck()) {
            return;
        }
        // Clears every item in the adapter's data, so that after the next step the clicked item is
        // the only checked one, provided it belongs to that list.
        for (ChooseLanuageBean t : ChooseLanuageAdapter.this.getData()) {
            ChooseLanuageBean temp = ChooseLanuageAdapter.this.getData().get(++pos);
            temp.setCheck(false);
        }
        item.setCheck(true);


        // The whole list is redrawn because the row that was checked before can be anywhere;
        // convert then picks each icon from isCheck.
        ChooseLanuageAdapter.this.notifyDataSetChanged();
        EventMessage message = new EventMessage();
        message.setId(item.getId());
        EventBus.getDefault().post(message);
        if (listener != null && listener != null) {
            listener.onSelected();
        }
    }

    public final void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSelectedListener {

        void onSelected();
    }

    public ChooseLanuageAdapter(ArrayList<ChooseLanuageBean> data) {
        super(R.layout.item_discover_chooselanuage, data);

    }
}
