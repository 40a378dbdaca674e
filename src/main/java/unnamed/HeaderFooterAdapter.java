/*
 * Arranges the adapter's positions as headers, then items, then footers. Header and footer views
 * are looked up by their SparseArray keys, which double as view types, while items use type 0. A
 * header or footer key should therefore not be 0, and a header key hides a footer key that equals
 * it. Item holders come from the subclass and are the only ones bound. When attached to a grid, a
 * span lookup is installed.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header and footer views around its items. Headers and footers are kept by
 * their view type; a click on an item reports the item's index, its position less the headers.
 */
public abstract class HeaderFooterAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<M> items = new ArrayList<>();
    public final SparseArray<View> headers = new SparseArray<>();
    public final SparseArray<View> footers = new SparseArray<>();
    public OnItemClickListener mItemClickListener;

    /**
     * Static accessors for the header and footer arrays, used from outside the class.
     */
    public static SparseArray<View> getHeaderViews(HeaderFooterAdapter<?> adapter) {
        return adapter.headers;
    }

    public static SparseArray<View> getFooterViews(HeaderFooterAdapter<?> adapter) {
        return adapter.footers;
    }

    public abstract BindableViewHolder2<M> onCreateItemViewHolder(ViewGroup parent, int viewType);

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }

    /** The items, without headers and footers. */
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // keyAt walks the keys in ascending order, so headers show in key order. With header
            // keys 100 and 101, 3 items and footer key 200, position 0 gives 100, position 2 gives
            // 0 and position 5 gives 200.
            return headers.keyAt(position);
        }
        int index = position - headers.size();
        return index < items.size() ? 0 : footers.keyAt(index - items.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers are checked first, so a key present in both arrays always shows the header view.
        View decoration = headers.get(viewType) != null ? headers.get(viewType) : footers.get(viewType);
        if (decoration != null) {
            return new RecyclerView.ViewHolder(decoration) {
            };
        }
        BindableViewHolder2<M> holder = onCreateItemViewHolder(parent, viewType);
        // Only holders created after mItemClickListener is set get the click listener.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new AdapterItemClickListener(this, holder));
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position - headers.size();
        // Header and footer positions fall outside this range and are not bound.
        if (index >= 0 && index < items.size()) {
            ((BindableViewHolder2<M>) holder).bindData(items.get(index));
        }
    }

    /**
     * In a grid, headers and footers take a whole row.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // GridSpanSizeLookup gets this adapter, so it can tell header and footer positions apart
        // from items.
        GridSpanHelper.attach(recyclerView, new GridSpanSizeLookup(this));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
