/*
 * Dagger-style factory that assembles a ClientConfig from four providers. Each get call asks every
 * provider for its value at that moment and builds a new ClientConfig from the four results, so
 * nothing is cached between calls.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import okhttp3.Interceptor;

public final class ProviderFactory implements Factory<ClientConfig> {
  public final InstanceProvider<Executor> executorProvider;

  /**
   * Supplies the EventStore, passed second to ClientConfig.
   */
  public final InstanceProvider<EventStore> firstProvider;

  /**
   * Supplies the WorkScheduler, passed third.
   */
  public final InstanceProvider<WorkScheduler> secondProvider;

  /**
   * Supplies the SynchronizationGuard, passed last.
   */
  public final InstanceProvider<SynchronizationGuard> thirdProvider;

  public ProviderFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<EventStore> firstProvider,
      InstanceProvider<WorkScheduler> secondProvider, InstanceProvider<SynchronizationGuard> thirdProvider) {
    this.executorProvider = executorProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  /**
   * Provider values are read on each call, not when the factory is built, so a provider whose
   * value changes is reflected in the next ClientConfig.
   */
  @Override
  public ClientConfig get() {
    // Argument order has to match the ClientConfig constructor: executor, event store, work
    // scheduler, guard.
    return new ClientConfig(executorProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ProviderFactory create(InstanceProvider<Executor> executorProvider,
      InstanceProvider<EventStore> firstProvider, InstanceProvider<WorkScheduler> secondProvider,
      InstanceProvider<SynchronizationGuard> thirdProvider) {
    return new ProviderFactory(executorProvider, firstProvider, secondProvider, thirdProvider);
  }
}
