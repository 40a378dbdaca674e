/*
 * RecyclerView view holder that keeps the given context and item view and starts an empty
 * int-keyed SparseArray of views; create is a static shortcut for the constructor.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public SparseArray<View> mViews;//存放View
    public View view;//存放ItemView
    public Context mContext;//上下文

    public BaseViewHolder2(Context context,View itemView) {
        super(itemView);
        this.mContext = context;
        this.view = itemView;
        // The SparseArray starts empty and nothing in this class fills it.
        mViews = new SparseArray<View>();
    }

    public static BaseViewHolder2 create(Context context,View itemView){
       return new BaseViewHolder2(context,itemView);
    }
}
