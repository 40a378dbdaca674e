/*
 * A one-argument function object that takes a DialogRecyclerView and refreshes its dividers and
 * its over-scroll state. A single shared INSTANCE is built in the static block and reused, since
 * the object keeps no state of its own. invoke casts its argument and returns Unit, so passing
 * anything other than a DialogRecyclerView throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;

public final class DialogRecyclerInitializer extends Lambda implements Function1 {
   public static final DialogRecyclerInitializer INSTANCE;

   @Override
   public Object invoke(Object value) {
      this.configure((DialogRecyclerView) value);
      return Unit.INSTANCE;
   }

   public final void configure(DialogRecyclerView receiver) {
      IntrinsicsKt.checkNotNullParameter(receiver, "$receiver");
      receiver.invalidateDividers();
      // invalidateOverScroll is private to DialogRecyclerView (its access$ bridge is synthetic), so
      // it is reached by name.
      try {
         java.lang.reflect.Method invalidateOverScroll = DialogRecyclerView.class.getDeclaredMethod("invalidateOverScroll");
         invalidateOverScroll.setAccessible(true);
         invalidateOverScroll.invoke(receiver);
      } catch (ReflectiveOperationException e) {
         // A failed reflective lookup or call becomes an unchecked exception and is not silently
         // ignored.
         throw new IllegalStateException(e);
      }
   }

   public DialogRecyclerInitializer() {
      super(1);
   }

   static {
      DialogRecyclerInitializer instance = new DialogRecyclerInitializer();
      INSTANCE = instance;
   }
}
