/*
 * Item-child click listener for a user list that throttles clicks through an AspectJ join point.
 * onItemChildClick builds a join point for the click and passes it to handleSingleClick, which
 * decides whether the click goes through. Clicks that pass reach dispatchItemChildClick, which
 * acts only on the head image. The static initializer builds the join point's static part before
 * any click arrives.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

public final class UserListItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
   /**
    * Set once by the static initializer and reused for every click's join point.
    */
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public final UserListFragment2 fragment;

   @Override
   public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
       JoinPoint joinPoint = JoinPointFactory.makeJP(ajc$tjp_0, this, this, new Object[]{adapter, view,  Conversions.intObject(position)});
      handleSingleClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder)joinPoint);
   }

   public static final void dispatchItemChildClick(UserListItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint) {
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      // Clicks on any other child view are ignored.
      if (view.getId() == R.id.img_people_item_head) {
         listener.fragment.onItemClick(view, position);
      }

   }

   // Drops repeated clicks on the same view unless enough time has passed since the last one
   public static final void handleSingleClick(UserListItemClickListener listener, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder proceedingJoinPoint) {
      // With throttling disabled, every click is dispatched.
      if(!SingleClickAspect.isEnabled(aspect)) {
         dispatchItemChildClick(listener, adapter, view, position, joinPoint);
         return;
      }
      boolean dispatched = false;
      try {
         Signature signature = proceedingJoinPoint.getSignature();
         if(signature instanceof MethodProvider) {
            Method method = ((MethodProvider)signature).getMethod();
            // A method annotated with SingleClick is dispatched at once, without checking the
            // timestamp.
            if(method != null && method.isAnnotationPresent(SingleClick.class)) {
               dispatched = true;
               dispatchItemChildClick(listener, adapter, view, position, joinPoint);
               return;
            }
         }

         // If no View can be found among the join point's arguments, throttling cannot apply, so
         // the click is dispatched.
         View clickedView = SingleClickAspect.findView(aspect, proceedingJoinPoint.getArgs());
         if(clickedView == null) {
            dispatched = true;
            dispatchItemChildClick(listener, adapter, view, position, joinPoint);
            return;
         }
         // The time of the last accepted click is kept as a tag on the view itself. A view with no
         // tag is handling its first click.
         Long lastClick = (Long)clickedView.getTag(R.string.singleclick_tag_key);
         if(lastClick == null) {
            clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
            dispatched = true;
            dispatchItemChildClick(listener, adapter, view, position, joinPoint);
            return;
         }
         long lastMs = lastClick.longValue();
         // When the interval has not passed, nothing is dispatched and the stored time stays the
         // same. The timer therefore measures from the last accepted click, not the last tap.
         if(SingleClickAspect.isIntervalElapsed(aspect, lastMs)) {
            clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
            dispatched = true;
            dispatchItemChildClick(listener, adapter, view, position, joinPoint);
         }
      } catch (Throwable e) {
         // An error thrown after dispatch came from the click handler, so it is rethrown instead
         // of running the click a second time. An error thrown earlier is printed and the click
         // still goes through.
         if(dispatched) {
            throw e;
         }
         e.printStackTrace();
         dispatchItemChildClick(listener, adapter, view, position, joinPoint);
      }
   }

   /**
    * Describes onItemChildClick as a method-execution join point: its name, declaring type,
    * parameter types and names, and void return.
    */
   public static void ajc$preClinit() {
      JoinPointFactory factory = new JoinPointFactory("UserListFragment.kt", UserListItemClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemChildClick", "com.obnotro.seeme.mvvm.discover.UserListFragment$setViewsAndEvents$4", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:view:position", "", "void"), 87);
   }

   public UserListItemClickListener(UserListFragment2 fragment) {
      this.fragment = fragment;
   }

   static {
      // Runs when the class is initialized, so ajc$tjp_0 is set before the first onItemChildClick.
      ajc$preClinit();
   }
}
