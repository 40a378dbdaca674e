/*
 * Shows languages in one of three layouts chosen by each item's view type, and tracks one selected
 * row by adapter position. A tap calls selectPosition, which stores the position and rebinds all
 * rows. The row that then binds as selected shows its checked mark and reports its code and name
 * to the listener.
 */
package com.obnotro.seeme.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.LanguageInfo;
import com.obnotro.seemeandroid.R;

import java.util.List;

import unnamed.ViewUtils;

public class LanguageChooseListAdapter extends BaseMultiItemQuickAdapter<LanguageInfo, BaseViewHolder> {
    /**
     * -1 means no row is selected, because no adapter position equals it.
     */
    public int selectedPosition = -1;

    public LanguageSelectListener listener;


    public LanguageChooseListAdapter(List<LanguageInfo> row, Context context, LanguageSelectListener listener) {
        super(row);
        addItemType(0, R.layout.item_language_choose);
        addItemType(2, R.layout.item_language_choose_dialog);
        addItemType(1, R.layout.item_language_choose_grid);
        mContext = context;
        this.listener = listener;

    }

    public final void bindLanguageItem(BaseViewHolder holder, LanguageInfo item) {
        holder.setText(R.id.language, item.languageName);
        // The position is read at bind time and captured by the click lambda, so a tap selects the
        // position the row had when it was last bound.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == selectedPosition) {
            ViewUtils.setImageRes(holder.getView(R.id.radioBtn), R.mipmap.lanuage_select);
            // The listener is called on every bind of the selected row, not only after a tap, and
            // without a null check.
            listener.onLanguageSelected(item.languageCode, item.languageName);
        } else {
            ViewUtils.setImageRes(holder.getView(R.id.radioBtn), R.mipmap.language_unselect);
        }
        holder.itemView.setOnClickListener(v -> selectPosition(adapterPosition));
    }

    public void selectPosition(int position) {
        // Reselecting the current position does nothing, which avoids a full rebind and a repeat
        // listener call.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();

    }

    public void setSelectedPosition(int position) {
        selectPosition(position);
    }


    @Override
    public void convert(BaseViewHolder holder, LanguageInfo item) {
        switch (holder.getItemViewType()) {
            case 0:
            case 2:
                bindLanguageItem(holder, item);
                break;
            case 1:
                bindGridItem(holder, item);
                break;
            // Rows of any other view type are left unbound.
            default:
        }
    }

    /**
     * Returns the text between the first "(" and the first ")". Example: "Français (French)" gives
     * "French". No brackets, a ")" before the "(", or "()" return the input unchanged.
     */
    public final String extractBracketText(String source) {
        int start = source.indexOf("(");
        int end = source.indexOf(")");
        if (start == -1 || end == -1 || start > end) {
            return source;
        }
        String result = source.substring(start + 1, end);
        return TextUtils.isEmpty(result) ? source : result;
    }

    public final void bindGridItem(BaseViewHolder holder, LanguageInfo item) {

        String title = extractBracketText(item.languageName);
        // Removing "(title)" splits "Français (French)" into the title French and the subtitle
        // Français. Without brackets the title is the whole name and nothing is removed, so both
        // lines show the same text.
        String subTitle = item.languageName.replace("(" + title + ")", "");
        ViewUtils.setText(holder.getView(R.id.title), title.trim());
        ViewUtils.setText(holder.getView(R.id.subTitle), subTitle.trim());
        ViewUtils.setImage((ImageView) holder.getView(R.id.background), item.background);

        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == selectedPosition) {
            ViewUtils.setVisibility(holder.getView(R.id.grid_selected), View.VISIBLE);
            listener.onLanguageSelected(item.languageCode, item.languageName);
        } else {
            ViewUtils.setVisibility(holder.getView(R.id.grid_selected), View.GONE);
        }
        holder.itemView.setOnClickListener(v -> selectPosition(adapterPosition));

    }

    public interface LanguageSelectListener {
        void onLanguageSelected(String languageCode, String languageValue);
    }

}
