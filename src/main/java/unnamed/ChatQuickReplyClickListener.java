/*
 * Handles a tap on a quick-reply item in a chat screen by passing the call through a single-click
 * aspect before the reply logic runs. onItemClick builds a join point from the static part
 * prepared in the static initializer and hands it to onItemClickAround. That method uses the
 * clicked view's stored click time to decide whether onItemClickBody runs. The body logs analytics
 * events, closes the input panel, reads the reply at the tapped position, and then either fills
 * the text field or schedules a delayed runnable.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.QuickReplyResponse;
import com.obnotro.seeme.mvvm.msg.chat.ChatActivity;
import com.obnotro.seeme.utils.LifecycleHandler;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;

public final class ChatQuickReplyClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static join point description built once by initStaticInfo during class initialization;
     * onItemClick reads it on every tap, so it is set before any click can arrive.
     */
    public static JoinPoint.StaticPart onItemClickStaticInfo;

    public final ChatActivity activity;

    static {
        initStaticInfo();
    }

    public ChatQuickReplyClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    public static void initStaticInfo() {
        JoinPointFactory factory = new JoinPointFactory("ChatActivity.kt", ChatQuickReplyClickListener.class);
        // The signature strings built here are what context.getSignature() later reports in
        // onItemClickAround, including the method that is checked for SingleClick.
        onItemClickStaticInfo = factory.makeStaticInfo("method-execution",
                factory.makeMethodSignature("11", "onItemClick", "com.obnotro.seeme.mvvm.msg.chat.ChatActivity$initKeyboard$2",
                        "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:pos", "",
                        "void"), 798);
    }

    // Runs the click body only if the clicked view was not clicked again too soon
    public static final void onItemClickAround(ChatQuickReplyClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint context) {
        if (!SingleClickAspect.isEnabled(aspect)) {
            onItemClickBody(listener, adapter, view, position, context);
            return;
        }
        // ran records whether the body has started, so the catch can tell a failure in the check
        // from a failure thrown by the body itself.
        boolean ran = false;
        try {
            Signature signature = context.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // A method that carries SingleClick runs here without the interval
                // check.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    onItemClickBody(listener, adapter, view, position, context);
                    return;
                }
            }
            // When no view is found among the join point arguments there is nothing to time, so
            // the tap is let through.
            View clickedView = SingleClickAspect.findClickedView(aspect, context.getArgs());
            if (clickedView == null) {
                ran = true;
                onItemClickBody(listener, adapter, view, position, context);
                return;
            }
            // The last accepted click time is stored on the view itself under a tag key, so each
            // view keeps its own interval.
            Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
            // First click on this view: stamp it with the current elapsedRealtime and run the
            // body.
            if (lastClickTime == null) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemClickBody(listener, adapter, view, position, context);
                return;
            }
            // The stamp is refreshed and the body run only when the aspect reports that the
            // interval since the stored time has passed; otherwise control falls out of the try
            // and the method returns without running the body, which drops the repeat tap.
            if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
                clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                onItemClickBody(listener, adapter, view, position, context);
                return;
            }
        } catch (Throwable e) {
            // Any throwable from the check is printed and the body runs anyway.
            if (ran) {
                // A throwable raised by the body itself is rethrown, so the body is not run a
                // second time for one tap.
                throw e;
            }
            e.printStackTrace();
            onItemClickBody(listener, adapter, view, position, context);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position is boxed with Conversions.intObject so the argument array matches the int
        // parameter in the signature.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onItemClickStaticInfo, this, this,
                new Object[]{adapter, view, Conversions.intObject(position)});
        // The same join point is passed both as joinPoint and, after a cast, as context, so the
        // cast requires makeJoinPoint to return a ProceedingJoinPoint.
        onItemClickAround(this, adapter, view, position, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemClickBody(ChatQuickReplyClickListener listener, BaseQuickAdapter adapter, View view,
            int position, JoinPoint joinPoint) {
        AnalyticsTracker.getInstance().logEvent("au_quick_reply_send");
        ChatActivity.getInputBar(listener.activity).closePanel();
        // The position indexes the data of the activity's quick-reply adapter, not the adapter
        // argument, so it must be in range for that list.
        QuickReplyResponse response = (QuickReplyResponse) ChatActivity.getQuickReplyAdapter(listener.activity).getData().get(position);
        // The event name carries the reply type; for example, type 1 logs
        // sent_msg_by_quick_reply_1.
        AnalyticsTracker.getInstance().logEvent(
                "sent_msg_by_quick_reply_" + response.getType());
        if (response.getType() == 0) {
            // Type 0 copies the reply body into the text field and puts the cursor after its last
            // character; a 5-character body leaves the selection at 5.
            ChatActivity.getInputBar(listener.activity).getMEtText().setText(response.getBody());
            ChatActivity.getInputBar(listener.activity).getMEtText().setSelection(response.getBody().length());
        } else if (response.getType() == 1) {
            ChatActivity.getInputBar(listener.activity).hideSoftInput();
            // Type 1 hides the keyboard and posts QuickReplySendRunnable 500 ms later through a
            // LifecycleHandler built on the activity; any other type only logs the two events.
            new LifecycleHandler(listener.activity).postDelayed(new QuickReplySendRunnable(listener, response), 500L);
        }
    }
}
