/*
 * Click listener for one row of the diamond store adapter, with click debouncing woven in through
 * SingleClickAspect. A static join point describing the click method is built once when the class
 * loads. Each click builds a runtime join point and goes through onClickAround, which decides
 * whether to run performClick; performClick forwards the row's item view and position to the
 * adapter's listener. The time of the last accepted click is stored as a tag on the target view,
 * so the debounce state lives on the view rather than in this object.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;

public class SingleClickListener4 implements View.OnClickListener {
    /**
     * Set once by the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final DiamondGpStoreAdapter.DiamondViewHolder holder;
    public final int position;
    public final DiamondGpStoreAdapter adapter;

    // Builds the static join point handed to the click-debounce aspect.
    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("DiamondGPStoreAdapter.java", SingleClickListener4.class);
        clickJoinPoint = factory.makeJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.obnotro.seeme.ui.adapter.DiamondGPStoreAdapter$1",
                        "android.view.View",
                        "view",
                        "",
                        "void"),
                126);
    }

    @Override
    public void onClick(View view) {
        // This listener is passed both as the executing object and the target, with the clicked
        // view as the only argument.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, view);
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void performClick(SingleClickListener4 this$0, View it, JoinPoint joinPoint) {
        // Without an adapter listener the click is dropped silently.
        if (DiamondGpStoreAdapter.getListener(this$0.adapter) != null) {
            DiamondGpStoreAdapter.getListener(this$0.adapter).onItemView(this$0.holder.itemView, this$0.position);
        }
    }

    public static final void onClickAround(SingleClickListener4 this$0, View view, JoinPoint joinPoint, SingleClickAspect aspect, ValueHolder ph) {
        // With the aspect disabled the click runs at once, with no time check.
        if (!SingleClickAspect.isEnabled(aspect)) {
            performClick(this$0, view, ph);
            return;
        }
        // Marks that performClick has started, so an exception thrown by the click handler itself
        // is rethrown instead of causing a second click from the catch block.
        boolean ran = false;
        try {
            Signature signature = ph.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                // A method carrying @SingleClick runs straight away here, without reading or
                // writing the timestamp tag.
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    performClick(this$0, view, ph);
                    return;
                }
            }

            // The view used for debouncing is looked up in the join point's arguments.
            View targetView = SingleClickAspect.findView(aspect, ph.getArgs());

            // 获取不到 View 就不处理点击事件防抖动
            if (targetView == null) {
                ran = true;
                performClick(this$0, view, ph);
                return;
            }

            // The last accepted click time, from SystemClock.elapsedRealtime, is kept as a Long
            // tag under singleclick_tag_key.
            Long last = (Long) targetView.getTag(R.string.singleclick_tag_key);
            // First click on this view: record the time and run.
            if (last == null) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                performClick(this$0, view, ph);
                return;
            }

            // A tap before the interval elapses falls through without running and leaves the tag
            // unchanged, so the window is measured from the last accepted click.
            if (SingleClickAspect.isIntervalElapsed(aspect, last.longValue())) {
                targetView.setTag(R.string.singleclick_tag_key, SystemClock.elapsedRealtime());
                ran = true;
                performClick(this$0, view, ph);
                return;
            }
        } catch (Throwable e) {
            // Errors from the click handler propagate; only errors before it started are absorbed
            // below.
            if (ran) {
                throw e;
            }
            e.printStackTrace();
            // 容错机制 如果 SingleClickAspect 出现异常就会容错为不开启防止重复点击
            performClick(this$0, view, ph);
        }
    }

    public SingleClickListener4(DiamondGpStoreAdapter adapter1, DiamondGpStoreAdapter.DiamondViewHolder holder, int position) {
        this.adapter = adapter1;
        this.holder = holder;
        this.position = position;
    }

    static {
        // Builds the shared join point before any instance handles a click.
        initJoinPoints();
    }
}
