/*
 * Creates each thread with one fixed name, wrapping the submitted runnable in an
 * ActiveResourceRunnable that also receives this factory.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class ActiveResourcesThreadFactory implements ThreadFactory {

  @Override
  public Thread newThread(@NonNull Runnable r) {
    return new Thread(
        new ActiveResourceRunnable(this, r), "glide-active-resources");
  }
}
