/*
 * Handles the buy click in a premium bottom-sheet dialog. It closes the dialog, records an
 * analytics event, and then starts a purchase of the item the activity has selected. The selected
 * index and the item list are both read through the activity's static accessors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.seeme.model.PremiumItem;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;

public final class PremiumBuyDialogAction extends Lambda implements Function1 {

  public final PremiumMemberActivity activity;
  public final BottomSheetDialog dialog;

  public PremiumBuyDialogAction(PremiumMemberActivity activity, BottomSheetDialog bottomSheetDialog) {
    super(1);
    this.activity = activity;
    this.dialog = bottomSheetDialog;
  }

  /**
   * Generic Function1 entry point: it casts the argument to View and returns Unit, so an argument
   * that is not a View throws ClassCastException.
   */
  @Override
  public Object invoke(Object p1) {
    invoke((View) p1);
    return Unit.INSTANCE;
  }

  public final void invoke(View it) {
    Intrinsics.checkNotNullParameter(it, "it");
    this.dialog.dismiss();
    Analytics.getInstance().trackEvent("premium_bottom_dialog_buy_click");
    // The purchase runs only while the last-checked index is below the item count; otherwise
    // nothing is bought, but the dialog has already been dismissed.
    if (PremiumMemberActivity.getLastChecked(this.activity) < PremiumMemberActivity.getPremiumItems(this.activity).size()) {
      PremiumMemberActivity premiumMemberActivity = this.activity;
      Object obj = PremiumMemberActivity.getPremiumItems(premiumMemberActivity).get(PremiumMemberActivity.getLastChecked(this.activity));
      Intrinsics.checkNotNullExpressionValue(obj, "mPremiumItems[mLastChecked]");
      PremiumMemberActivity.purchaseItem(premiumMemberActivity, (PremiumItem) obj);
    }
  }
}
