/*
 * Handles taps on the upload activity's video list behind a single-click throttle. onItemClick
 * packs its arguments into a join point and passes it with the aspect to aroundOnItemClick, which
 * decides whether performItemClick runs. performItemClick reads the tapped entry: nonzero dataType
 * calls the activity's callChooseVideo, type 1 with a vid opens the video player, any other entry
 * with a vid opens the photo viewer. The last accepted click time is stored as a tag on the view,
 * so throttling is per view.
 */
package unnamed;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.home.VideoPlayActivity;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seeme.mvvm.photo.PhotoActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;

/**
 * UserInfoVideoUploadActivity$initData$2
 */
public final class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final UserInfoVideoUploadActivity activity;

    public VideoItemClickListener(UserInfoVideoUploadActivity activity) {
        this.activity = activity;
    }

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        createJoinPointStaticPart();
    }

    /**
     * Built once at class load and reused for every click.
     */
    public static void createJoinPointStaticPart() {
        JoinPointFactory factory = new JoinPointFactory("UserInfoVideoUploadActivity.kt", VideoItemClickListener.class);
        joinPointStaticPart = factory.makeExecutionPoint("method-execution", factory.makeMethodSignature("11", "onItemClick", "com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity$initData$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 157);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View itemView, int position) {
        // Arguments are boxed into the join point so the aspect can search them for a view.
        JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(joinPointStaticPart, this, this, new Object[]{baseQuickAdapter, itemView, Conversions.intObject(position)});
        aroundOnItemClick(this, baseQuickAdapter, itemView, position, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
    }

    public static final void performItemClick(VideoItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View itemView, int position, JoinPoint point) {
        // Positions at or past the end of the list do nothing.
        if (position < UserInfoVideoUploadActivity.getVideoList(listener.activity).size()) {
            UserVideoResponse bean = (UserVideoResponse) UserInfoVideoUploadActivity.getVideoList(listener.activity).get(position);
            if (bean.dataType != 0) {
                UserInfoVideoUploadActivity.callChooseVideo(listener.activity);
            } else {
                if (bean.type == 1) {
                    // An empty or null vid does nothing, for videos and photos alike.
                    if (!TextUtils.isEmpty(bean.vid)) {
                        Intent intent = new Intent(listener.activity, VideoPlayActivity.class);
                        intent.putExtra("intent_video_bean", bean.vid);
                        listener.activity.startActivity(intent);
                    }
                } else if (!TextUtils.isEmpty(bean.vid)) {
                    PhotoActivity.Launcher.callStartV3$default(PhotoActivity.Companion, listener.activity, bean.vid, null, 4, null);
                }
            }
        }
    }

    // Skips clicks that come too soon after the previous one on the same view.
    public static final void aroundOnItemClick(VideoItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View itemView, int position, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ValueHolder proceedingPoint) {
        // With the aspect disabled every click passes straight through.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            performItemClick(listener, baseQuickAdapter, itemView, position, proceedingPoint);
            return;
        }
        // Records whether the click handler started, so the catch block can tell its failures from
        // the throttle's.
        boolean ran = false;
        try {
            Signature signature = proceedingPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    ran = true;
                    performItemClick(listener, baseQuickAdapter, itemView, position, proceedingPoint);
                    return;
                }
            }
            Object[] args = proceedingPoint.getArgs();
            View view = SingleClickAspect.findView(singleClickAspect, args);
            // With no view among the arguments there is nothing to key the throttle on, so the
            // click runs.
            if (view == null) {
                ran = true;
                performItemClick(listener, baseQuickAdapter, itemView, position, proceedingPoint);
                return;
            }
            Long lastClickTime = (Long) view.getTag(R.string.singleclick_tag_key);
            // The first click on a view stamps the time and always runs.
            if (lastClickTime == null) {
                view.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                performItemClick(listener, baseQuickAdapter, itemView, position, proceedingPoint);
                return;
            }
            // Later clicks run and restamp only once the aspect's interval has passed since the
            // stored time; otherwise the click is dropped and the old stamp kept, so the window
            // counts from the last accepted click.
            if (SingleClickAspect.isIntervalElapsed(singleClickAspect, lastClickTime.longValue())) {
                view.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
                ran = true;
                performItemClick(listener, baseQuickAdapter, itemView, position, proceedingPoint);
            }
        } catch (Throwable th) {
            // A failure inside performItemClick is rethrown; one in the throttle logic before it
            // is printed and the click still runs.
            if (ran) {
                throw th;
            }
            th.printStackTrace();
            performItemClick(listener, baseQuickAdapter, itemView, position, proceedingPoint);
        }
    }
}
