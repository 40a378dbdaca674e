package unnamed;

import com.obnotro.seeme.model.GiftSystemBean;
import com.obnotro.seeme.mvvm.main.MainViewModel;

/**
 * One gift animation the main screen fetches: tag is the archive's path, extra the unpacked
 * animation's path.
 */
public final class DownloadGiftCoroutine2 {
    public final MainViewModel viewModel;
    public final GiftSystemBean gift;
    public final String tag;
    public final String extra;

    public DownloadGiftCoroutine2(MainViewModel viewModel, GiftSystemBean gift, String tag, String extra) {
        this.viewModel = viewModel;
        this.gift = gift;
        this.tag = tag;
        this.extra = extra;
    }
}
