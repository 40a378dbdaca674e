/*
 * Handles child-view clicks in ChatActivity's message list, routed through SingleClickAspect so
 * that repeated taps within the aspect's interval are dropped. onItemChildClick builds an AspectJ
 * join point from the static part prepared once in the static initializer, and aroundClick then
 * decides whether performClick runs. performClick looks up the message at the clicked position and
 * passes it, with the view, to the activity's onMessageClick. The last-click time is kept as a tag
 * on the clicked view, so throttling applies per view, not per listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.ChatHistoryData;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;

public final class ChatItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ChatActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is boxed so the argument array can hold it; findView later searches these
        // arguments for the clicked View.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        aroundClick(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public ChatItemChildClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    /**
     * Stays null until the static block runs initJoinPoints; makeJoinPoint at click time relies on
     * it being set.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ChatActivity.kt",
                ChatItemChildClickListener.class);
        clickJoinPoint  = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("11", "onItemChildClick",
                        "com.obnotro.seeme.mvvm.msg.chat.ChatActivity$initData$1",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int",
                        "$noName_0:view:position", "",
                        "void"), 1558);
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs performClick at most once per call. The clicked flag records whether it has already
     * started, so the catch block can tell a failure inside the click from a failure in the
     * aspect's checks.
     */
    public static final void aroundClick(ChatItemChildClickListener listener, BaseQuickAdapter adapter,
                                  View view, int position, JoinPoint joinPoint,
                                  SingleClickAspect aspect, ProceedingJoinPoint joinPointContext) {
        // With the aspect disabled, every click goes straight through without throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            performClick(listener, adapter, view, position, joinPointContext);
            return;
        }
        boolean clicked = false;
        try {
            // Get annotation method.
            Signature signature  = joinPointContext.getSignature();
            // A method carrying the SingleClick annotation is let through at once here, without
            // reading or updating the view's timestamp.
            if (signature instanceof MethodProvider) {
                MethodProvider methodProvider = (MethodProvider) signature;
                Method method = methodProvider.getMethod();
                boolean isAnnotated = method != null && method.isAnnotationPresent(SingleClick.class);
                if (isAnnotated) { // hit annotation
                    clicked = true;
                    performClick(listener, adapter, view, position, joinPointContext);
                    return;
                }
            }

            // Get the view who was clicked
            View targetView = SingleClickAspect.findView(aspect, joinPointContext.getArgs());
            // With no View among the arguments there is nothing to keep a timestamp on, so the
            // click runs unthrottled.
            if (targetView == null) { // can't find view argument
                clicked = true;
                performClick(listener, adapter, view, position, joinPointContext);
                return;
            }

            // Time of the last click stored on the view
            Long lastClickTime = (Long) targetView.getTag(R.string.singleclick_tag_key);
            // First click on this view: store the current elapsed-realtime value and let the click
            // through.
            if (lastClickTime == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                clicked = true;
                performClick(listener, adapter, view, position, joinPointContext);
                return;
            }

            // Later clicks pass only when the aspect reports the interval has elapsed since the
            // stored time. The timestamp is refreshed only on a passing click, so ignored taps do
            // not extend the wait; a failing click is dropped silently.
            if (SingleClickAspect.isIntervalElapsed(aspect,lastClickTime )) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                clicked = true;
                performClick(listener, adapter, view, position, joinPointContext);
            }
        } catch (Throwable throwable){
            // An exception thrown after performClick started is rethrown unchanged. One raised
            // during the checks is printed and the click still runs, so a failing check does not
            // swallow the tap.
            if (clicked) {
                throw throwable;
            }
            throwable.printStackTrace();
            performClick(listener, adapter, view, position, joinPointContext);
        }
    }

    public static final void performClick(ChatItemChildClickListener listener, BaseQuickAdapter adapter, View view,
                                   int position, JoinPoint joinPoint) {
        ChatActivity activity = listener.activity;
        // position must be a valid index into the activity's chat list, and the element there must
        // be a ChatHistoryData.
        ChatHistoryData msg = (ChatHistoryData) ChatActivity.getChatDataList(activity).get(position);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        activity.onMessageClick(msg, view);
    }
}
