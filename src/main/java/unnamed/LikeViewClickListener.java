/*
 * A click listener that holds a LikeView and, on every click, passes that view to
 * LikeView.lllIlllIIIIlllI, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

import com.facebook.share.widget.LikeView;

public class LikeViewClickListener implements View.OnClickListener {

    public final LikeView likeView;

    public LikeViewClickListener(LikeView likeView) {
        this.likeView = likeView;
    }

    @Override
    public void onClick(View v) {
        LikeView.lllIlllIIIIlllI(likeView);
    }
}
