/*
 * Applies an uploaded image result to the user info editing screen. A head result copies its URL
 * into the header bean. Every adapter item whose local path matches and has no URL yet receives
 * the uploaded URL.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.text.TextUtils;

import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;

import java.util.Iterator;

public final class InfoEditHeaderUpdater extends Lambda implements Function1 {
   public final UserInfoEditActivity this$0;

   public InfoEditHeaderUpdater(UserInfoEditActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object o) {
      onHeaderUpdate((InfoEditHeaderBean) o);
      return Unit.INSTANCE;
   }

   public final void onHeaderUpdate(InfoEditHeaderBean it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      // Walks the adapter's own data list, so URLs are set in place on the beans the adapter
      // already holds.
      Iterator iterator = UserInfoEditActivity.getAdapter(this.this$0).getData().iterator();

      while(iterator.hasNext()) {
         InfoEditHeaderBean bean = (InfoEditHeaderBean)iterator.next();
         // This check uses only the incoming bean, so with an empty adapter list the header URL is
         // not updated.
         if (it.isHead) {
            UserInfoEditActivity.getHeaderBean(this.this$0).imageUrl = it.imageUrl;
         }

         // Attach the uploaded URL to the local image that has not been uploaded yet.
         if (!TextUtils.isEmpty(bean.imagePath) && Intrinsics.areEqual(bean.imagePath, it.imagePath) && TextUtils.isEmpty(bean.imageUrl)) {
            bean.imageUrl = it.imageUrl;
         }
      }

   }
}
