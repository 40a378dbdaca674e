package unnamed;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Selects tabs and tells listeners about it.
 */
public interface TabHost {
    int getSelected();

    void addOnTabSelectedListener(OnTabItemSelectedListener listener);

    void setSelect(int index);
}
