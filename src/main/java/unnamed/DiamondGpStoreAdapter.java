/*
 * Binds a list of store offers to RecyclerView rows. Each row shows a price button, a gold amount,
 * an optional "+N" extra amount, a premium-days reward text and an offer label. Rows with a
 * non-empty special_url hide the reward and offer areas and show only the price and the selection
 * background. mContext is captured in onCreateViewHolder and used for every string lookup during
 * binding. Each row's click goes to a DiamondItemClickListener built with this adapter, the holder
 * and the position; the static getListener lets such helpers read mListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seemeandroid.R;

import java.util.List;

public class DiamondGpStoreAdapter extends RecyclerView.Adapter<DiamondGpStoreAdapter.DiamondViewHolder> {
    /**
     * setData changes this list in place, so it must be non-null and mutable there. getItemCount
     * treats null as zero rows.
     */
    public List<DiamondGPStoreListBean> mData;
    public Context mContext;
    public ViewIndexCallback mListener;

    public DiamondGpStoreAdapter(List<DiamondGPStoreListBean> dataSet) {
        this.mData = dataSet;
    }

    public static ViewIndexCallback getListener(DiamondGpStoreAdapter adapter) {
        return adapter.mListener;
    }

    /**
     * Replaces the contents in place rather than reassigning mData, so a list obtained from
     * getData sees the new items. notifyDataSetChanged then rebinds every visible row.
     */
    public void setData(List<DiamondGPStoreListBean> dataSet) {
        if (!this.mData.isEmpty()) {
            this.mData.clear();
        }
        this.mData.addAll(dataSet);
        notifyDataSetChanged();
    }

    public List<DiamondGPStoreListBean> getData() {
        return mData;
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public void onBindViewHolder(final DiamondViewHolder holder, final int position) {
        DiamondGPStoreListBean bean = mData.get(position);
        // 这里设置item元素

        if (TextUtils.isEmpty(bean.special_url)) {
            holder.premium_reward.setVisibility(View.VISIBLE);

            if (bean.reward_gold == 0 && bean.bind_reward == 0) {
                holder.premium_reward.setText(String.valueOf(bean.gold));
            } else {
                holder.premium_reward.setText(String.valueOf(bean.gold));
            }

            // A non-empty desc is rendered as HTML and takes priority over reward_premium_days and
            // reward_gold.
            if (!TextUtils.isEmpty(bean.desc)) {
                holder.recharge_member.setVisibility(View.VISIBLE);
                holder.reward_premium_days.setVisibility(View.VISIBLE);
                holder.reward_premium_days.setText(Html.fromHtml(bean.desc));
            } else {
                // -1 shows the lifetime text and 0 hides the member block. Other values below 30
                // show a day count, and 30 or more shows whole months by integer division, so 45
                // shows 1 and 90 shows 3.
                if (bean.reward_premium_days == -1) {
                    holder.recharge_member.setVisibility(View.VISIBLE);
                    holder.reward_premium_days.setVisibility(View.VISIBLE);
                    holder.reward_premium_days.setText(mContext.getString(R.string.wallet_premuim_send_lifetime));
                } else if (bean.reward_premium_days == 0) {
                    holder.recharge_member.setVisibility(View.GONE);
                    holder.reward_premium_days.setVisibility(View.INVISIBLE);
                } else if (bean.reward_premium_days < 30) {
                    holder.recharge_member.setVisibility(View.VISIBLE);
                    holder.reward_premium_days.setVisibility(View.VISIBLE);
                    holder.reward_premium_days.setText(mContext.getString(R.string.wallet_premuim_send_days, String.valueOf(bean.reward_premium_days)));
                } else {
                    holder.recharge_member.setVisibility(View.VISIBLE);
                    holder.reward_premium_days.setVisibility(View.VISIBLE);
                    holder.reward_premium_days.setText(mContext.getString(R.string.wallet_premuim_send_months, String.valueOf(bean.reward_premium_days / 30)));
                }

                Log.i("www", "reward_gold" + bean.reward_gold);
                // With gold 100 and reward_gold 20, the row shows "100" and "+20". INVISIBLE keeps
                // the view's space, so the row layout does not shift.
                if (bean.reward_gold > 0) {
                    holder.premium_reward.setText(String.valueOf(bean.gold));
                    holder.premium_reward_min.setText("+" + String.valueOf(bean.reward_gold));
                    holder.premium_reward_min.setVisibility(View.VISIBLE);
                } else {
                    holder.premium_reward_min.setVisibility(View.INVISIBLE);
                }
            }

            // A bonus of 100 shows the best-offer text, and 0 hides the label but keeps its space.
            // Any other value, such as 20, is inserted into the wallet_off string.
            if (bean.bonus == 100) {
                holder.offer.setVisibility(View.VISIBLE);
                holder.offer.setText(mContext.getString(R.string.wallet_off_best));
            } else if (bean.bonus == 0) {
                holder.offer.setVisibility(View.INVISIBLE);
            } else {
                holder.offer.setVisibility(View.VISIBLE);
                holder.offer.setText(mContext.getString(R.string.wallet_off, String.valueOf(bean.bonus)));
            }
        } else {
            // GONE removes the member block from the layout, while INVISIBLE keeps space for the
            // days text and the offer area.
            holder.reward_premium_days.setVisibility(View.INVISIBLE);
            holder.recharge_member.setVisibility(View.GONE);
            holder.offer_layout.setVisibility(View.INVISIBLE);
        }
        Logger3.log("hashcode",mData.hashCode()+"");
        holder.buyButton.setText(bean.gpPrice);
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if (bean.isSelect) {
            holder.view.setBackgroundResource(R.drawable.bg_recharge_item);
        } else {
            holder.view.setBackgroundColor(Color.parseColor("#272438"));
        }
        // A new listener is made on every bind and captures this bind's position.
        holder.view.setOnClickListener(new DiamondItemClickListener(this, holder, position));
    }

    @Override
    public DiamondViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Stores the parent's context for the getString calls in onBindViewHolder.
        mContext = parent.getContext();
        // With attachToRoot false, RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        View v = LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_diamond_gp_store, parent, false);

        return new DiamondViewHolder(v);
    }

    public void setListener(ViewIndexCallback listener) {
        this.mListener = listener;
    }

    /**
     * Looks up each child view once per inflated row, so binding needs no repeated findViewById
     * calls.
     */
    public class DiamondViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView buyButton;
        public LinearLayout recharge_member;
        public TextView reward_premium_days;
        public TextView premium_reward;
        public TextView premium_reward_min;
        public TextView offer;
        public final LinearLayout offer_layout;

        public DiamondViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            buyButton = itemView.findViewById(R.id.btn_buy);
            recharge_member = itemView.findViewById(R.id.recharge_member);
            reward_premium_days = itemView.findViewById(R.id.reward_premium_days);
            premium_reward = itemView.findViewById(R.id.premium_reward);
            premium_reward_min = itemView.findViewById(R.id.premium_reward_min);
            offer = itemView.findViewById(R.id.offer);
            offer_layout = itemView.findViewById(R.id.offer_layout);
        }
    }
}
