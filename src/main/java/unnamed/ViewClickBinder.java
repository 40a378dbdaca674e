/*
 * Once a picker view is supplied, attaches the finish and cancel click handlers to it. Each
 * handler receives this binder, which gives it access to the DatePickerHelper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obnotro.seemeandroid.R;

public class ViewClickBinder implements ViewClickCallback {
   public final DatePickerHelper helper;

   @Override
   public void onItemClick(View view) {
      // If either id is absent from the view, findViewById returns null and the following
      // setOnClickListener call throws.
      TextView finishView = (TextView) view.findViewById(R.id.tv_finish);
      TextView cancelView = (TextView) view.findViewById(R.id.iv_cancel);
      finishView.setOnClickListener(new FinishClickListener2(this));
      cancelView.setOnClickListener(new CancelClickListener(this));
   }

   public ViewClickBinder(DatePickerHelper helper) {
      this.helper = helper;
   }
}
