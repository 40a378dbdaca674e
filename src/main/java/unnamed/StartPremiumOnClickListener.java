/*
 * Opens the premium membership screen on click, after a single-click debounce check. onClick wraps
 * the view in a join point built from the static part that initJoinPoints prepares, then
 * aroundOnClick decides whether openPremiumPage runs. The last accepted click time is kept as a
 * tag on the view itself under R.string.singleclick_tag_key, so separate views are debounced
 * separately. The static block runs initJoinPoints at class load, before any instance exists.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.mvvm.premium.PremiumMemberActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

public final class StartPremiumOnClickListener
        implements View.OnClickListener {
  public final FragmentActivity context;
  @Override
    public void onClick(View view) {
    JoinPoint join = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
    aroundOnClick(this,view,join,SingleClickAspect.aspectOf(),(ValueHolder)join);
  }

  public static void initJoinPoints() {
    JoinPointFactory factory = new JoinPointFactory("DialogFactory.java", StartPremiumOnClickListener.class);
    joinPointStaticPart =  factory.makeMethodExecution("method-execution", factory.makeMethodStaticPart("1", "onClick", "com.obnotro.seeme.widgets.dialog.DialogFactory$18", "android.view.View", "v1", "", "void"), 628);

  }

  /**
   * Only the activity given to the constructor is used to start the page; the view and join point
   * arguments are ignored.
   */
  public static final void openPremiumPage(StartPremiumOnClickListener listener, View view, JoinPoint joinPoint) {
    PremiumMemberActivity.Companion companion = PremiumMemberActivity.Companion;
    FragmentActivity activity = listener.context;
    companion.startActivity(activity);
  }

  // Runs the click only when the aspect is off, the method is annotated, or the debounce interval has passed.
  public static final void aroundOnClick(StartPremiumOnClickListener listener, View call, JoinPoint join, SingleClickAspect aspect, ValueHolder joinPoint) {
    if (!SingleClickAspect.isEnabled(aspect)) {
      openPremiumPage(listener, call, joinPoint);
    } else {
      // Set just before openPremiumPage is called. If the page launch throws, the exception is
      // rethrown; if an earlier check throws, the catch below opens the page anyway, so the page
      // still opens exactly once.
      boolean ran = false;
      try {
        Signature signature = joinPoint.getSignature();
        boolean annotated;
        if (signature instanceof MethodSignature) {
          Method method = ((MethodSignature) signature).getMethod();
          annotated = method != null && method.isAnnotationPresent(SingleClick.class);
          if (annotated) {
            ran = true;
            openPremiumPage(listener, call, joinPoint);
            return;
          }
        }

        View clickedView = SingleClickAspect.findView(aspect, joinPoint.getArgs());
        if (clickedView == null) {
          ran = true;
          openPremiumPage(listener, call, joinPoint);
          return;
        }

        // No tag means a first click, which opens the page and records the time. With a tag, the
        // page opens only if the aspect reports that the interval has passed; otherwise nothing
        // happens and the stored time stays, so the interval keeps counting from the last accepted
        // click.
        Long lastClickTime = (Long)clickedView.getTag(R.string.singleclick_tag_key);
        if (lastClickTime == null) {
          clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
          ran = true;
          openPremiumPage(listener, call, joinPoint);
        } else if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime)) {
          clickedView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
          ran = true;
          openPremiumPage(listener, call, joinPoint);
        }
      } catch (Throwable e) {
        if (ran) {
          throw e;
        }
        // A failure inside the debounce checks is printed and the click still goes through.
        e.printStackTrace();
        openPremiumPage(listener, call, joinPoint);
      }

    }
  }

  public StartPremiumOnClickListener(FragmentActivity activity) {
    this.context = activity;
  }

  public static JoinPoint.StaticPart joinPointStaticPart = null;
  static {
    initJoinPoints();
  }
}
