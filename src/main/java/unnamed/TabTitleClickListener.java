/*
 * Turns a tap on the tab title at a fixed index into a page change on the owning fragment's
 * ViewPager, which is reached through the adapter's owner.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a tab title: the host's pager shows that tab's page.
 */
public final class TabTitleClickListener extends Lambda implements Function1 {
    public final TabTitleAdapter adapter;
    public final int index;

    public TabTitleClickListener(TabTitleAdapter adapter, int index) {
        super(1);
        this.adapter = adapter;
        this.index = index;
    }

    public final void invoke(View it) {
        IntrinsicsKt.checkParameterNotNull(it, "it");
        ViewPager pager = adapter.owner.getViewPager();
        // A tap that arrives while the owner has no pager changes nothing.
        if (pager != null) {
            pager.setCurrentItem(index);
        }
    }

    /**
     * Untyped entry point; the argument is cast to View before the typed invoke runs.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
