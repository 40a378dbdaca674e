/*
 * Generic RecyclerView holder base whose bind hook, empty by default, subclasses override to show
 * an M.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<M> extends RecyclerView.ViewHolder {
    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(M data) {
    }
}
