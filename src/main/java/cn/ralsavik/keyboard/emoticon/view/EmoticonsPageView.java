package cn.ralsavik.keyboard.emoticon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmoticonAdapter;
import unnamed.GridItemData;
import unnamed.PageRefreshTask;

/**
 * Pages of emoticon grids: each set is cut into pages of line x row items. The cell height
 * comes from the page height, so the pages are built again whenever the height changes.
 */
public class EmoticonsPageView extends ViewPager {

    private List<GridItemData> emoticonSets = new ArrayList<>();

    private EmoticonAdapter.EmoticonListener listener;

    /**
     * First page of each set, by set index.
     */
    private final List<Integer> setStartPages = new ArrayList<>();

    public EmoticonsPageView(Context context) {
        super(context);
    }

    public EmoticonsPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmoticonSets(List<GridItemData> emoticonSets, EmoticonAdapter.EmoticonListener listener) {
        this.emoticonSets = emoticonSets;
        this.listener = listener;
        refreshPage(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilding the adapter inside a layout pass is not allowed, so it runs afterwards.
        post(new PageRefreshTask(this));
    }

    public static void refreshPage(EmoticonsPageView view) {
        int height = view.getHeight();
        if (height == 0) {
            return;
        }
        Context context = view.getContext();
        final List<View> pages = new ArrayList<>();
        view.setStartPages.clear();
        for (GridItemData set : view.emoticonSets) {
            view.setStartPages.add(pages.size());
            List items = set.getItems() != null ? set.getItems() : new ArrayList();
            int lines = Math.max(1, set.getLine());
            int columns = Math.max(1, set.getRow());
            int pageSize = lines * columns;
            for (int start = 0; start < items.size(); start += pageSize) {
                GridView grid = new GridView(context);
                grid.setNumColumns(columns);
                grid.setHorizontalSpacing(set.getHorizontalSpacing());
                grid.setVerticalSpacing(set.getVerticalSpacing());
                EmoticonAdapter adapter = new EmoticonAdapter(context, items.subList(start, Math.min(start + pageSize, items.size())), false);
                adapter.setItemSize((height - set.getVerticalSpacing() * (lines - 1)) / lines, set.getItemPadding());
                adapter.setListener(view.listener);
                grid.setAdapter(adapter);
                pages.add(grid);
            }
        }
        view.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setCurrentSet(int index) {
        if (index < setStartPages.size()) {
            setCurrentItem(setStartPages.get(index), false);
        }
    }

    public int getSetIndex(int page) {
        int index = 0;
        for (int i = 0; i < setStartPages.size(); i++) {
            if (setStartPages.get(i) <= page) {
                index = i;
            }
        }
        return index;
    }
}
