package unnamed;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import okhttp3.Interceptor;

/**
 * Builds a ClientConfig from four providers. Nothing is cached here, so every get() pulls fresh
 * values from each provider and returns a new ClientConfig.
 */
public final class ProviderFactory implements InstanceFactory<ClientConfig> {
  public final InstanceProvider<Executor> executorProvider;

  public final InstanceProvider<Dispatcher> firstProvider;

  public final InstanceProvider<Interceptor> secondProvider;

  public final InstanceProvider<Task> thirdProvider;

  public ProviderFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<Dispatcher> firstProvider,
      InstanceProvider<Interceptor> secondProvider, InstanceProvider<Task> thirdProvider) {
    this.executorProvider = executorProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public ClientConfig get() {
    // Argument order has to match the ClientConfig constructor: executor, dispatcher, interceptor,
    // task.
    return new ClientConfig(executorProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static ProviderFactory create(InstanceProvider<Executor> executorProvider,
      InstanceProvider<Dispatcher> firstProvider, InstanceProvider<Interceptor> secondProvider,
      InstanceProvider<Task> thirdProvider) {
    return new ProviderFactory(executorProvider, firstProvider, secondProvider, thirdProvider);
  }
}
