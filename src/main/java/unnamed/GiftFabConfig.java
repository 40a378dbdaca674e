/*
 * Gives the gift floating button's settings to FabPositionProvider callers. Gift checks and icon
 * choice use the interface defaults, while the button id is fixed.
 */
package unnamed;

import com.obnotro.seemeandroid.R;

/**
 * Gift checks and icon choice use FabPositionProvider's defaults.
 */
public final class GiftFabConfig implements FabPositionProvider {
    @Override
    public boolean isGiftEnabled() {
        return FabPositionProvider.DefaultImpls.isGiftEnabled(this);
    }

    @Override
    public int resolveIconRes(boolean isGiftDownloaded, int giftCount) {
        return FabPositionProvider.DefaultImpls.resolveIconRes(this, isGiftDownloaded, giftCount);
    }
    /**
     * The offset is 0 for every gift count.
     */
    @Override
    public int getOffset(int giftCount) {
        return 0;
    }
    @Override
    public int getFabId() {
        return R.id.fab_open_gift;
    }
}
