/*
 * Combines two separate implementations behind one object: the three tab-selection calls are
 * forwarded to the held TabHost and ViewPager binding to the held ViewPagerLinker, so one instance
 * can stand in wherever either role is expected.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 将标签选择委托给TabHost，将ViewPager绑定委托给ViewPagerLinker
 */
public class DelegatingTabLayout implements TabHost, ViewPagerLinker {

    /**
     * Both fields are public and non-final, so a delegate can be swapped after construction; each
     * call uses whichever delegate the field holds at that moment.
     */
    public ViewPagerLinker viewPagerLinker;
    public TabHost tabHost;

    /**
     * Neither argument is null-checked; a null delegate only fails, with a NullPointerException,
     * when a method that forwards to it is called.
     */
    public DelegatingTabLayout(ViewPagerLinker viewPagerLinker, TabHost tabHost) {
        this.viewPagerLinker = viewPagerLinker;
        this.tabHost = tabHost;
    }

    @Override
    public int getSelected() {
        return tabHost.getSelected();
    }

    @Override
    public void addOnTabSelectedListener(@NonNull OnTabItemSelectedListener listener) {
        tabHost.addOnTabSelectedListener(listener);
    }

    @Override
    public void setSelect(int index) {
        tabHost.setSelect(index);
    }

    @Override
    public void setupWithViewPager(@NonNull ViewPager view) {
        viewPagerLinker.setupWithViewPager(view);
    }
}
