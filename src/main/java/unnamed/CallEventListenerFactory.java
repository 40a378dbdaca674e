/*
 * OkHttp listener factory that gives each call its own event listener, tagged with a sequential
 * id, the request URL and a start time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallEventListenerFactory implements EventListener.Factory {
   public final AtomicLong nextCallId = new AtomicLong(1L);

   @Override
   public EventListener create(Call call) {
      // AtomicLong hands out ids 1, 2, 3 and so on, with no duplicates within one factory even
      // across threads.
      long callId = this.nextCallId.getAndIncrement();
      return new CallEventListener(callId, call.request().url(), System.nanoTime());
   }
}
