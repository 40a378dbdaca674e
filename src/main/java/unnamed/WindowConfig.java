/*
 * Measures a window's insets and screen heights and keeps one ScreenInsets result per orientation.
 * resolveInfo refreshes the portrait, cutout and full-screen flags on every call. It then returns
 * the stored result for the current orientation when cache is true and one exists, or else
 * recomputes the result from WindowUtils and stores it. The large-screen flag is fixed at
 * construction, while the other flag getters reflect the latest resolveInfo call and read false
 * until it has run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.view.Window;

public final class WindowConfig {
   public boolean portrait;
   public boolean cutout;
   public boolean largeScreen;
   public boolean fullScreen;
   public final Context context;
   public final Window window;
   public ScreenInsets portraitInfo;
   public ScreenInsets landscapeInfo;

   // Default-argument bridge: bit 0 of mask set means cache was omitted and defaults to false.
   public static ScreenInsets resolveInfo$default(WindowConfig config, boolean cache, int mask, Object marker) {
      // For example, mask 1 with cache true still recomputes, while mask 0 passes cache through
      // unchanged.
      if ((mask & 1) != 0) {
         cache = false;
      }

      return config.resolveInfo(cache);
   }

   public final ScreenInsets resolveInfo(boolean cache) {
      this.portrait = WindowUtils.isPortrait(this.context);
      // The cutout flag takes the result of WindowUtils.hasNavigationBar for this window.
      this.cutout = WindowUtils.hasNavigationBar(this.context, this.window);
      this.fullScreen = WindowUtils.isFullScreen(this.window);
      ScreenInsets info;
      // An entry stored for an orientation is reused as long as cache is true; only a call with
      // cache false rebuilds and overwrites it.
      if (cache) {
         if (this.portrait && this.portraitInfo != null) {
            info = this.portraitInfo;
            Intrinsics.checkNotNull(info);
            return info;
         }

         if (!this.portrait && this.landscapeInfo != null) {
            info = this.landscapeInfo;
            Intrinsics.checkNotNull(info);
            return info;
         }
      }

      int mInsetNavigation = WindowUtils.getNavigationBarHeight(this.context);
      int mInsetStatus = WindowUtils.getStatusBarHeight(this.window);
      int mInsetTitle = WindowUtils.getContentTop(this.window);
      // A content top equal to the status bar height is treated as having no separate title inset,
      // e.g. 63 and 63 give 0, while 63 and 168 keep 168.
      if (mInsetTitle == mInsetStatus) {
         mInsetTitle = 0;
      }

      int screenHeight = WindowUtils.INSTANCE.getRealScreenHeight(this.window);
      int appInScreenHeight = WindowUtils.getVisibleHeight(this.window);
      int screenAppHeight = WindowUtils.getScreenHeight(this.context);
      // The new result overwrites only the entry for the current orientation, leaving the other
      // orientation's stored value as it was.
      if (this.portrait) {
         this.portraitInfo = new ScreenInsets(
            this.window, this.portrait, mInsetStatus, mInsetNavigation, mInsetTitle, screenHeight, appInScreenHeight, screenAppHeight
         );
         info = this.portraitInfo;
         Intrinsics.checkNotNull(info);
      } else {
         this.landscapeInfo = new ScreenInsets(
            this.window, this.portrait, mInsetStatus, mInsetNavigation, mInsetTitle, screenHeight, appInScreenHeight, screenAppHeight
         );
         info = this.landscapeInfo;
         Intrinsics.checkNotNull(info);
      }

      return info;
   }

   public final boolean isPortrait() {
      return this.portrait;
   }

   public final boolean getCutout() {
      return this.cutout;
   }

   public final boolean isLargeScreen() {
      return this.largeScreen;
   }

   public final boolean isFullScreen() {
      return this.fullScreen;
   }

   public WindowConfig(Context context, Window window) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(window, "window");
      this.context = context;
      this.window = window;
      Resources resources = this.context.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
      // Screen size class of large or bigger.
      this.largeScreen = (resources.getConfiguration().screenLayout & 15) >= 3;
   }
}
