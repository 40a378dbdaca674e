/*
 * Handles child-view clicks in the header list of the user info edit activity, behind the shared
 * single-click guard. onItemChildClick packs the adapter, view and boxed position into a join
 * point and passes it to onItemChildClickAspect. That method either forwards the click to
 * handleItemChildClick or drops it, using the last accepted time stored on the view.
 * handleItemChildClick reads the clicked item from the activity's header adapter. It then toggles
 * that item's lock, opens the image picker, or shows a set-or-delete dialog.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.InfoEditHeaderBean;
import com.obnotro.seeme.mvvm.info.UserInfoEditActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.runtime.internal.Conversions;

public final class ItemChildClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Prepared once by initJoinPoints in the static block and reused by every click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public final UserInfoEditActivity activity;

    static {
        initJoinPoints();
    }

    public ItemChildClickListener2(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        JoinPointFactory joinPointFactory = new JoinPointFactory("UserInfoEditActivity.kt", ItemChildClickListener2.class);
        clickJoinPoint = joinPointFactory.makeStaticPart("method-execution",
                joinPointFactory.makeMethodSignature("11", "onItemChildClick",
                "com.obnotro.seeme.mvvm.info.UserInfoEditActivity$initHeadAdapter$1",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:view:position",
                "", "void"), 216);
    }

    /**
     * Forwards the click to handleItemChildClick at most once. A click is dropped only when a
     * previous accepted time exists and the interval has not elapsed.
     */
    public static final void onItemChildClickAspect(ItemChildClickListener2 itemChildClickListener2,
                                                    BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint,
                                                    SingleClickAspect singleClickAspect, ValueHolder valueHolder) {
        // With the guard off, every click is handled and no view tag is touched.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            handleItemChildClick(itemChildClickListener2, baseQuickAdapter, view, i, valueHolder);
            return;
        }
        // Set just before the handler runs. Handler failures are rethrown, while guard failures
        // are printed and the click is handled anyway.
        boolean ran = false;
        try {
            boolean annotated = false;
            Signature signature = valueHolder.getSignature();
            if (signature instanceof MethodProvider) {
                Method method = ((MethodProvider) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    annotated = true;
                }
                // A SingleClick-annotated method is handled straight away, skipping the timing.
                if (annotated) {
                    ran = true;
                    handleItemChildClick(itemChildClickListener2, baseQuickAdapter, view, i, valueHolder);
                    return;
                }
            }
            View findView = SingleClickAspect.findView(singleClickAspect, valueHolder.getArgs());
            // When the arguments contain no view, nothing can be timed and the click goes through.
            if (findView == null) {
                ran = true;
                handleItemChildClick(itemChildClickListener2, baseQuickAdapter, view, i, valueHolder);
                return;
            }
            // The view's tag holds the time of its last accepted click; repeats inside the interval are dropped.
            Long lastClickTime = (Long) findView.getTag(R.string.singleclick_tag_key);
            // The first click on a view records the current time and is handled.
            if (lastClickTime == null) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                handleItemChildClick(itemChildClickListener2, baseQuickAdapter, view, i, valueHolder);
                return;
            }
            // Repeats inside the interval are ignored, and the stored time is left unchanged.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime.longValue())) {
                findView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                handleItemChildClick(itemChildClickListener2, baseQuickAdapter, view, i, valueHolder);
            }
        } catch (Throwable th) {
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            handleItemChildClick(itemChildClickListener2, baseQuickAdapter, view, i, valueHolder);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int i) {
        JoinPoint joinPoint = JoinPointFactory.makeJoinPointWithArgs(clickJoinPoint, this,
                this, new Object[]{adapter, view, Conversions.intObject(i)});
        // Requires the join point to also be a ValueHolder, or the cast fails.
        onItemChildClickAspect(this, adapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void handleItemChildClick(ItemChildClickListener2 itemChildClickListener2,
                                                  BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // Positions at or past the data size are ignored. For example, position 3 with 3 items
        // returns without any action. Negative positions are not checked here.
        if (i >= UserInfoEditActivity.getHeadAdapter(itemChildClickListener2.activity).getData().size()) {
            return;
        }
        InfoEditHeaderBean infoEditHeaderBean = UserInfoEditActivity.getHeadAdapter(itemChildClickListener2.activity).getData().get(i);
        // Branches on the view id. The lock view toggles locking and the head image opens picker
        // or dialog. A null view or any other id does nothing.
        if (view == null || view.getId() != R.id.lock) {
            if (view != null && view.getId() == R.id.img_info_edit_header_head) {
                // The add item opens the header image picker instead of the set-or-delete dialog.
                if (infoEditHeaderBean.isAdd) {
                    Analytics.getInstance().logEvent("infoedit_add_click");
                    UserInfoEditActivity.selectHeaderImage(itemChildClickListener2.activity, true);
                    return;
                }
                Analytics.getInstance().logEvent("infoedit_avatar_list_click");
                AppCompatActivity activity = itemChildClickListener2.activity;
                // Offers two options, set and delete. HeaderActionListener receives the item and
                // its position to act on the choice.
                DialogFactory.showRadioDialog(activity,
                        new String[]{activity.getResources().getString(R.string.infoedit_header_set), itemChildClickListener2.activity.getResources().getString(R.string.infoedit_header_del)},
                        new HeaderActionListener(itemChildClickListener2, infoEditHeaderBean, i));
                return;
            }
            return;
        }
        // Locking needs room under the adapter's limit, but unlocking always passes because a
        // locked item meets the second condition. At the limit, tapping a locked item unlocks it,
        // while tapping an unlocked one shows the limit toast.
        if (UserInfoEditActivity.getHeadAdapter(itemChildClickListener2.activity).canLockMore() || infoEditHeaderBean.isLocked) {
            infoEditHeaderBean.isLocked = !infoEditHeaderBean.isLocked;
            // Refreshes the whole list so the changed lock state is redrawn.
            UserInfoEditActivity.getHeadAdapter(itemChildClickListener2.activity).notifyDataSetChanged();
            return;
        }
        ToastUtil.show(R.string.lock_limit);
    }
}
