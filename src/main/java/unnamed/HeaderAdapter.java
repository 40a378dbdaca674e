/*
 * Puts header views before the items in a single RecyclerView adapter. The view type encodes which
 * header to show, and item holders come from the subclass. Header holders are never bound, and
 * long presses on items go to a handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter with header views above its items; a long press on an item reports the item's
 * index, its position less the headers.
 */
public abstract class HeaderAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<M> items = new ArrayList<>();
    public final List<View> headers = new ArrayList<>();
    public OnItemLongClickListener longClickHandler;

    public abstract BindableViewHolder<M> onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return headers.size() + items.size();
    }

    /**
     * Header i has view type -1 - i; items have type 0.
     */
    @Override
    public int getItemViewType(int position) {
        // With 2 headers, position 0 gives -1, position 1 gives -2, and positions 2 and up give 0.
        return position < headers.size() ? -1 - position : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            // -1 - viewType undoes the encoding: type -2 gives header 1.
            return new RecyclerView.ViewHolder(headers.get(-1 - viewType)) {
            };
        }
        BindableViewHolder<M> holder = onCreateItemViewHolder(parent, viewType);
        // Only holders created after longClickHandler is set get the long-press listener.
        if (longClickHandler != null) {
            holder.itemView.setOnLongClickListener(new ViewHolderLongClickListener(this, holder));
        }
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header positions are skipped; item positions are shifted back by the header count.
        if (position >= headers.size()) {
            ((BindableViewHolder<M>) holder).bind(items.get(position - headers.size()));
        }
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }
}
