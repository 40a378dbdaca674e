/*
 * Supplies, as a zero-argument Kotlin function, the dialog frame's horizontal margin in pixels
 * read from the content layout's resources.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

public final class HorizontalMarginProvider extends Lambda implements Function0 {
   public final DialogContentLayout layout;

   @Override
   public Object invoke() {
      // The int is boxed to an Integer because the generic function returns Object.
      return getHorizontalMargin();
   }

   public final int getHorizontalMargin() {
      return layout.getResources().getDimensionPixelSize(R.dimen.md_dialog_frame_margin_horizontal);
   }

   public HorizontalMarginProvider(DialogContentLayout layout) {
      super(0);
      this.layout = layout;
   }
}
