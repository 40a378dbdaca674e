/*
 * Coroutine cancel handler that wraps a Kotlin function of Throwable and calls it with the
 * cancellation cause. The generic invoke(Object) casts its argument and delegates to
 * invoke(Throwable), returning Unit; the handler is null-checked once at construction.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InvokeOnCancel extends CancelHandlerBase {
   public final Function1<Throwable, Unit> handler;

   public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
      super();
      IntrinsicsKt.checkNotNullParameter(handler, "handler");
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((Throwable)value);
      return Unit.INSTANCE;
   }

   @Override
   public void invoke(Throwable cause) {
      this.handler.invoke(cause);
   }

   /**
    * Produces InvokeOnCancel[handler class simple name@this object's hex address] for debugging.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InvokeOnCancel[");
      builder.append(DebugStringsKt.getClassSimpleName(this.handler));
      builder.append("@");
      builder.append(DebugStringsKt.getHexAddress(this));
      builder.append("]");
      return builder.toString();
   }
}
