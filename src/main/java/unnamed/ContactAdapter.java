/*
 * Lists countries in a RecyclerView with a letter header that each row shows only when its item is
 * the first of its group; taps on a name go to the listener set at that moment.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.seeme.model.CountryBean;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The country list: each country under the letter of its group, shown at the group's first one.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
    public final Context context;
    public List<CountryBean> data;
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(CountryBean country);
    }

    public ContactAdapter(Context context, List<CountryBean> data, OnItemClickListener listener) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.data = data != null ? data : new ArrayList<>();
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<CountryBean> data) {
        // The rows get their own copy of the list, so later changes to the caller's list do not
        // reach the adapter without another setData.
        this.data = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_country, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CountryBean country = data.get(position);
        // Visibility is set on every bind, because a recycled row may still show the header of the
        // country it held before.
        holder.tab.setVisibility(country.isTab() ? View.VISIBLE : View.GONE);
        holder.tab.setText(country.getTab());
        holder.name.setText(country.getCountryName());
        // The listener field is read when the tap happens, not when the row is bound, so
        // setOnItemClickListener also applies to rows already on screen; with no listener the tap
        // does nothing.
        holder.name.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(country);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView tab;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.country_tab);
            name = itemView.findViewById(R.id.country_name);
        }
    }
}
