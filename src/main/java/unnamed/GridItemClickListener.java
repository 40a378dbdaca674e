/*
 * Adapts a standard AdapterView item click to the GridViewPager's own click listener, adding the
 * page position captured at construction to the parent, view, item position and id.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.obnotro.seeme.widgets.gridviewpager.GridViewPager;

public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final GridViewPager pager;
    public final int position;

    public GridItemClickListener(GridViewPager pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int finalPosition, long id) {
        // The pager's listener is looked up at click time, so whichever listener is set at that
        // moment gets the click.
        GridViewPager.getItemClickListener(pager).onItemClick(parent,view,finalPosition,id,position);
    }
}
