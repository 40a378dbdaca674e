/*
 * Item click listener for the recharge dialog's goods list, routed through the single-click
 * aspect. onItemClick builds an AspectJ join point carrying adapter, view and boxed position, then
 * checkSingleClickItem decides whether the click may run; if so, handleItemClick reads the tapped
 * item's pid and opens the pay type dialog for it. The static block sets clickJoinPoint once, at
 * class load, so it exists before any click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.DiamondGPStoreListBean;
import com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

public final class RechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   /**
    * Static description of the onItemClick execution, shared by every instance; each click adds
    * its own arguments to it.
    */
   public static JoinPoint.StaticPart clickJoinPoint;
   public final RechargeGclidDialogActivity activity;

   static {
      initPointcuts();
   }

   public RechargeItemClickListener(RechargeGclidDialogActivity activity) {
      this.activity = activity;
   }

   /**
    * Builds the static part from the source file name, method name, declaring type, parameter type
    * and name lists and void return type.
    */
   public static void initPointcuts() {
      JoinPointFactory factory = new JoinPointFactory("RechargeGclidDialogActivity.kt", RechargeItemClickListener.class);
      clickJoinPoint = factory.createStaticPart("method-execution", factory.createMethodSignature("11", "onItemClick", "com.obnotro.seeme.mvvm.store.RechargeGclidDialogActivity$setViewsAndEvents$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 151);
   }

   /**
    * The click passes on when the aspect is off, the method has SingleClick, no view is found, or
    * the view has no stored time. It is dropped only if the view's stored time is still within the
    * aspect's interval. Check failures are printed and the click still goes through.
    */
   public static final void checkSingleClickItem(RechargeItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder valueHolder) {
      if (!SingleClickAspect.isEnabled(aspect)) {
         handleItemClick(listener, adapter, view, position, valueHolder);
         return;
      } else {
         label60: {
            // Set just before handleItemClick runs, so the catch can tell a failure in the
            // aspect's checks, which is printed and followed by a click, from one thrown by the
            // click itself, which is rethrown rather than causing a second call.
            boolean ran = false;
            try {
               Signature signature = valueHolder.getSignature();
               if (signature instanceof MethodProvider) {
                  Method method = ((MethodProvider) signature).getMethod();
                  boolean annotated;
                  if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                     annotated = true;
                  } else {
                     annotated = false;
                  }

                  if (annotated) {
                     ran = true;
                     handleItemClick(listener, adapter, view, position, valueHolder);
                     return;
                  }
               }

               // The aspect picks a view from the join point's arguments; the drop check keys on
               // that view's tag.
               View targetView = SingleClickAspect.findView(aspect, valueHolder.getArgs());
               if (targetView == null) {
                  ran = true;
                  handleItemClick(listener, adapter, view, position, valueHolder);
                  return;
               }

               Long lastClick = (Long) targetView.getTag(R.string.singleclick_tag_key);
               if (lastClick == null) {
                  // First click on this view: stamp the current elapsed time and let it through.
                  targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                  ran = true;
                  handleItemClick(listener, adapter, view, position, valueHolder);
                  return;
               }

               // Still within the interval: leave the stored time unchanged and fall to the final
               // return without clicking.
               if (!SingleClickAspect.isIntervalElapsed(aspect, lastClick)) {
                  break label60;
               }

               // Restart the interval from this click.
               targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
               ran = true;
               handleItemClick(listener, adapter, view, position, valueHolder);
               return;
            } catch (Throwable error) {
               if (ran) {
                  throw error;
               }
               error.printStackTrace();
            }

            // Reached only after a check failure was printed.
            handleItemClick(listener, adapter, view, position, valueHolder);
            return;
         }

         return;
      }
   }

   @Override
   public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
      // Position is boxed since join point arguments are Objects.
      JoinPoint joinPoint = JoinPointFactory.createJoinPointWithArgs(clickJoinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
      checkSingleClickItem(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
   }

   public static final void handleItemClick(RechargeItemClickListener listener, BaseQuickAdapter ignoredUnusedAdapter1, View ignoredUnusedView2, int position, JoinPoint ignoredUnusedJoinPoint) {
      RechargeGclidDialogActivity activity = listener.activity;
      // position indexes the adapter's data list directly; a null pid fails the check below before
      // any dialog opens.
      String pid = ((DiamondGPStoreListBean) RechargeGclidDialogActivity.getGoodsAdapter(activity).getData().get(position)).pid;
      IntrinsicsKt.checkNotNullMessage(pid, "mAdapter.data[position].pid");
      RechargeGclidDialogActivity.showPayTypeDialogFor(activity, pid);
   }
}
