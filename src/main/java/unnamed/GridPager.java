package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.obnotro.seeme.widgets.gridviewpager.GridViewPager;

import java.util.List;

/**
 * Cuts a list into pages of rows x columns cells for a GridViewPager; each page is a grid whose
 * adapter the subclass makes, and a click reports the cell's position within its page.
 */
public abstract class GridPager<T> {
    public final List<T> data;
    public final int rows;
    public final int columns;
    private final SparseArray<BaseAdapter> adapters = new SparseArray<>();
    private GridViewPager pager;

    public GridPager(List<T> data, int rows, int columns) {
        this.data = data;
        this.rows = rows;
        this.columns = columns;
    }

    public abstract BaseAdapter createAdapter(List<T> pageData, int pageIndex);

    public abstract void onItemClick(AdapterView parent, View view, int position, long id, int pageIndex);

    public final int getPageSize() {
        return rows * columns;
    }

    public final int getPageCount() {
        return (data.size() + getPageSize() - 1) / getPageSize();
    }

    public final void attach(GridViewPager pager) {
        this.pager = pager;
    }

    public final GridViewPager getPager() {
        return pager;
    }

    /**
     * Redraws the cells of that page, after a selection changed there.
     */
    public void setSelectedIndex(int pageIndex) {
        BaseAdapter adapter = adapters.get(pageIndex);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final View createPage(Context context, int pageIndex) {
        int from = pageIndex * getPageSize();
        List<T> pageData = data.subList(from, Math.min(from + getPageSize(), data.size()));
        BaseAdapter adapter = createAdapter(pageData, pageIndex);
        adapters.put(pageIndex, adapter);
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new GridItemClickListener(pager, pageIndex));
        return grid;
    }
}
