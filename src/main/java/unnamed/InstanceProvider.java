package unnamed;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;

/**
 * Provider that always returns the same instance.
 *
 * @param <T> the type of instance provided
 */
public final class InstanceProvider<T> implements Factory<T>, Provider<T> {
  /**
   * EMPTY holds null and skips the non-null check in create, so its get returns null.
   */
  public static final InstanceProvider<Object> EMPTY = new InstanceProvider<Object>(null);

  /**
   * Creates a provider for the given instance, which must not be null.
   */
  public static <T> Factory<T> create(T instance) {
      // Throws at once on null, so providers made here never return null.
      Preconditions.checkNotNull(instance, "instance cannot be null");
      Factory<T> result = new InstanceProvider<T>(instance);
      return  result;
  }

  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
