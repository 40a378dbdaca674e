package unnamed;

import com.obnotro.seemeandroid.R;

/**
 * A gift button of a chat keyboard: its view, whether gifts can be sent, its icon, and how far it
 * moves when the keyboard or a panel opens.
 */
public interface FabPositionProvider {
    boolean isGiftEnabled();

    int resolveIconRes(boolean isGiftDownloaded, int giftCount);

    int getOffset(int giftCount);

    int getFabId();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isGiftEnabled(FabPositionProvider provider) {
            return true;
        }

        public static int resolveIconRes(FabPositionProvider provider, boolean isGiftDownloaded, int giftCount) {
            return R.mipmap.gift;
        }
    }
}
