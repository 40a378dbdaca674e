/*
 * Click listener that collects the vids of the checked videos in the activity's list and, if there
 * are any, shows a delete message dialog with a callback that holds them. Each click goes through
 * aroundClick. The body runs at once when the aspect is off, when the method carries SingleClick,
 * or when no view is found among the arguments. Otherwise it runs only if the view has no earlier
 * click time tagged or the aspect's interval has passed since that time. The static initializer
 * builds the join point before any click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.seeme.aop.click.SingleClickAspect;
import com.obnotro.seeme.model.response.UserVideoResponse;
import com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity;
import com.obnotro.seemeandroid.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

public final class SingleClickListener5
    implements View.OnClickListener {

  static {
    initJoinPoints();
  }

  /**
   * Static join point for onClick; initJoinPoints sets it once, and each click's join point is
   * made from it.
   */
  public static JoinPoint.StaticPart clickFactory;

  public final UserInfoVideoUploadActivity activity;

  /** Runs the click body unless the same view was clicked again too soon. */
  public static final void aroundClick(SingleClickListener5 listener, View view, JoinPoint joinPoint,
      SingleClickAspect aspect, ValueHolder proceedingJoinPoint) {
    if (!SingleClickAspect.isEnabled(aspect)) {
      uploadSelectedVideos(listener, view, proceedingJoinPoint);
      return;
    }
    // Marks that the body has started, so a throw from the body is rethrown rather than treated as
    // an aspect failure.
    boolean ran = false;
    try {
      Signature signature = proceedingJoinPoint.getSignature();
      if (signature instanceof MethodSignature) {
        Method method = ((MethodSignature) signature).getMethod();
        // Methods annotated SingleClick always run, however fast the clicks come.
        if (method != null && method.isAnnotationPresent(SingleClick.class)) {
          ran = true;
          uploadSelectedVideos(listener, view, proceedingJoinPoint);
          return;
        }
      }
      View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
      if (clickedView == null) {
        ran = true;
        uploadSelectedVideos(listener, view, proceedingJoinPoint);
        return;
      }
      // The view's tag under this key holds the elapsedRealtime of the last click that was let
      // through.
      Long lastClickTime = (Long) clickedView.getTag(R.string.singleclick_tag_key);
      if (lastClickTime == null) {
        clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
        ran = true;
        uploadSelectedVideos(listener, view, proceedingJoinPoint);
        return;
      }
      // When the interval has not passed, no branch runs, so the click is dropped and the tag
      // keeps its old time.
      if (SingleClickAspect.isIntervalElapsed(aspect, lastClickTime.longValue())) {
        clickedView.setTag(R.string.singleclick_tag_key, Long.valueOf(SystemClock.elapsedRealtime()));
        ran = true;
        uploadSelectedVideos(listener, view, proceedingJoinPoint);
        return;
      }
    } catch (Throwable e) {
      // A failure before the body ran is logged and the body then runs anyway, so an error in the
      // aspect does not swallow the click.
      if (ran) {
        throw e;
      }
      e.printStackTrace();
      uploadSelectedVideos(listener, view, proceedingJoinPoint);
    }
  }

  @Override
  public final void onClick(View it) {
    JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(SingleClickListener5.clickFactory, this, this, it);
    // The join point is cast to ValueHolder, so makeJoinPoint must return an object of that type.
    aroundClick(this, it, joinPoint, SingleClickAspect.aspectOf(), (ValueHolder) joinPoint);
  }

  public static final void uploadSelectedVideos(SingleClickListener5 listener, View view, JoinPoint joinPoint) {
    final ValueHolder4 uploadList = new ValueHolder4();
    // Starts a new list on each click, which reaches the dialog callback through the holder.
    uploadList.value = new ArrayList();
    ((List) uploadList.value).clear();

    List videoList = (List) UserInfoVideoUploadActivity.getVideoList(listener.activity);
    UserVideoResponse video;
    Iterator iterator = videoList.iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      video = (UserVideoResponse) element;
      // Only checked videos add their vid.
      if ((video.isCheck)) {
        ((List) uploadList.value).add(video.vid);
      }
    }
    // With nothing checked, no dialog is shown.
    if ((((List) uploadList.value).size() > 0)) {
      DialogFactory.showDeleteMsgDialog(listener.activity, new UploadSelectedCallback(listener, uploadList));
    }
  }

  public SingleClickListener5(UserInfoVideoUploadActivity activity) {
    this.activity = activity;
  }

  /** Builds the static join point for onClick. */
  public static void initJoinPoints() {
    JoinPointFactory JoinPointFactory = new JoinPointFactory("UserInfoVideoUploadActivity.kt", SingleClickListener5.class);
    // Registers onClick, which takes one View named it and returns void, as a method-execution
    // join point.
    clickFactory = JoinPointFactory.makeJP("method-execution",
            JoinPointFactory.makeStaticPart("11", "onClick", "com.obnotro.seeme.mvvm.info.UserInfoVideoUploadActivity$setViewsAndEvents$2", "android.view.View", "it", "", "void"), 228);
  }
}
