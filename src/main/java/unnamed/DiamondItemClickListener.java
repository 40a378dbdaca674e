package unnamed;

import android.view.View;

/**
 * A tapped store row reports its view and bound position to the adapter's listener, if one is set.
 */
public final class DiamondItemClickListener implements View.OnClickListener {
    public final DiamondGpStoreAdapter adapter;
    public final DiamondGpStoreAdapter.DiamondViewHolder holder;
    public final int position;

    public DiamondItemClickListener(DiamondGpStoreAdapter adapter, DiamondGpStoreAdapter.DiamondViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ViewIndexCallback listener = DiamondGpStoreAdapter.getListener(adapter);
        if (listener != null) {
            listener.onItemView(view, position);
        }
    }
}
