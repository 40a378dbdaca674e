/*
 * Sends the stored events for a transport context to its backend and applies the outcome to the
 * event store, scheduling a retry through the work scheduler when the work cannot finish. upload
 * hands the work to the executor. uploadEvents runs store steps inside the synchronizer's critical
 * sections. logAndUpdateState loads a batch, builds and sends the request, and hands the response
 * on for recording. The attempt number grows by one on each retry, and a new chain starts at 1
 * once a batch is settled but more events are pending.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Uploads stored events and schedules a retry when an upload fails. */
public class EventUploader {

  public final Context context;
  public final ValueProvider backendRegistry;
  public final EventStore eventStore;
  public final WorkScheduler workScheduler;
  public final Executor executor;
  public final SynchronizationGuard synchronizer;
  public final Clock clock;

  public EventUploader(
      Context context,
      ValueProvider backendRegistry,
      EventStore eventStore,
      WorkScheduler workScheduler,
      Executor executor,
      SynchronizationGuard synchronizer,
      Clock clock) {
    this.context = context;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.workScheduler = workScheduler;
    this.executor = executor;
    this.synchronizer = synchronizer;
    this.clock = clock;
  }

  /**
   * Returns false when there is no active network, so a missing network counts the same as a
   * disconnected one.
   */
  public boolean isNetworkAvailable() {
    ConnectivityManager connectivityManager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    return activeNetwork != null && activeNetwork.isConnected();
  }

  public void upload(
      TransportContext transportContext, int attemptNumber, Runnable callback) {
    executor.execute(UploadRunnable.create(this, transportContext, attemptNumber, callback));
  }

  public static void uploadEvents(
      EventUploader uploader, TransportContext transportContext, int attemptNumber, Runnable callback) {
    try {
      uploader.synchronizer.runCriticalSection(ResultSupplier.of(uploader.eventStore));
      if (!uploader.isNetworkAvailable()) {
        uploader.synchronizer.runCriticalSection(UploadSupplier.create(uploader, transportContext, attemptNumber));
      } else {
        uploader.logAndUpdateState(transportContext, attemptNumber);
      }
    } catch (SynchronizationException e) {
      // Failing to enter a critical section is not retried in place. The context is rescheduled
      // with the next attempt number, so attempt 2 schedules attempt 3.
      uploader.workScheduler.schedule(transportContext, attemptNumber + 1);
    } finally {
      // Runs in finally, so the callback fires whether the work completed, was rescheduled or
      // threw.
      callback.run();
    }
  }

  public static Object retryLater(EventUploader uploader, TransportContext transportContext, int attempt) {
    uploader.workScheduler.schedule(transportContext, attempt + 1);
    return null;
  }

  public void logAndUpdateState(TransportContext transportContext, int attempt) {
    BackendResponse response;
    CacheValue backend = backendRegistry.get(transportContext.getBackendName());
    Iterable<MatchSession> events =
        (Iterable<MatchSession>) synchronizer.runCriticalSection(EventsLoader.create(this, transportContext));
    // An empty batch returns before any request is built, so neither the store nor the scheduler
    // is touched.
    if (events.iterator().hasNext() == false) {
      return;
    }

    // With no backend registered under the context's backend name, the batch gets a fatal
    // response, and in runLogAndUpdateState that deletes the events instead of retrying them.
    if (backend == null) {
      Logging.w("Uploader", "Unknown backend for %s, deleting event batch for it...", transportContext);
      response = BackendResponse.fatal();
    } else {
      List<RequestMetadata> list;
      list = new ArrayList<>();

      // Each stored event adds its getRoomInfo value as one metadata entry, in iteration order.
      for (MatchSession event : events) {
        list.add(event.getRoomInfo());
      }

      BatchRequest.Builder batchBuilder = BatchRequest.builder();
      batchBuilder.setEvents(list);
      batchBuilder.setExtras(transportContext.getExtras());
      response = backend.send(batchBuilder.build());
    }

    synchronizer.runCriticalSection(LogStateTask.create(this, response, events, transportContext, attempt));
  }

  public static Iterable loadEventsFor(EventUploader uploader, TransportContext transportContext) {
    return uploader.eventStore.loadBatch(transportContext);
  }

  public static Object runLogAndUpdateState(
      EventUploader uploader,
      BackendResponse response,
      Iterable events,
      TransportContext transportContext,
      int attemptNumber) {
    // A transient error keeps the events, records a failure on them and retries with the next
    // attempt number.
    if (response.getStatus() == BackendResponse.ResponseStatus.TRANSIENT_ERROR) {
      uploader.eventStore.recordFailure(events);
      uploader.workScheduler.schedule(transportContext, attemptNumber + 1);
    } else {
      // Every other status, fatal included, deletes the batch. Only OK also sets the next call
      // time to now plus the backend's wait, so a clock at 10000 with a wait of 5000 gives 15000.
      uploader.eventStore.deleteEvents(events);
      if (response.getStatus() == BackendResponse.ResponseStatus.OK) {
        uploader.eventStore.setNextCallTime(
            transportContext, uploader.clock.getTime() + response.getNextRequestWaitMillis());
      }

      // Events still pending for the context start a fresh chain at attempt 1 instead of
      // continuing the count.
      if (uploader.eventStore.hasPendingEvents(transportContext)) {
        uploader.workScheduler.schedule(transportContext, 1);
      }
    }

    return null;
  }
}
