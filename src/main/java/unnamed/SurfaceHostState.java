/*
 * Holds the Context and LifecycleOwner given at construction, both passed through
 * checkNotNullParameter, along with a mutable render mode that starts as GL_SURFACE_VIEW. Only the
 * render mode has a setter, but the two public fields can still be reassigned directly.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class SurfaceHostState {
   public Context context;
   public LifecycleOwner lifecycleOwner;
   public GlViewType renderMode;

   public SurfaceHostState(Context context, LifecycleOwner lifecycleOwner) {
      IntrinsicsKt.checkNotNullParameter(context, "context");
      IntrinsicsKt.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.context = context;
      this.lifecycleOwner = lifecycleOwner;
      this.renderMode = GlViewType.GL_SURFACE_VIEW;
   }

   public final Context getContext() {
      return this.context;
   }

   public final LifecycleOwner getLifecycleOwner() {
      return this.lifecycleOwner;
   }

   public final GlViewType getRenderMode() {
      return this.renderMode;
   }

   public final void setRenderMode(GlViewType value) {
      // The new value goes through the same null check as the constructor arguments.
      IntrinsicsKt.checkNotNullParameter(value, "<set-?>");
      this.renderMode = value;
   }
}
