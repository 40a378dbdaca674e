package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses override bindData; the default leaves the view unchanged.
 */
public abstract class BindableViewHolder2<M> extends RecyclerView.ViewHolder {

    public BindableViewHolder2(View itemView){
        super(itemView);
    }

    /**
     * Binds the item data to the view; does nothing by default.
     * */
    public void bindData(M m){

    }

}
