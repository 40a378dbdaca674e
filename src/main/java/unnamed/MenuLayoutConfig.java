/*
 * Supplies the menu layout's view id and a fixed zero offset, and uses the interface's shared
 * defaults for stickiness and position.
 */
package unnamed;

import com.obnotro.seemeandroid.R;

public final class MenuLayoutConfig implements MenuPositionProvider {

    @Override
    public boolean isSticky() {
        return MenuPositionProvider.Defaults.isSticky(this);
    }

    @Override
    public int getPosition(boolean isTop, int barSize) {
        return MenuPositionProvider.Defaults.getPosition(this, isTop, barSize);
    }

    @Override
    public int getId() {
        return R.id.menu_layout;
    }

    /**
     * The offset is 0 for any barSize.
     */
    @Override
    public int getOffset(int barSize) {
        return 0;
    }
}
