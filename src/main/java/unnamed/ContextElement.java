/*
 * Coroutine context element that can read and write a state value of type S against a context.
 * ElementDefaults gives Java implementers static versions of the four Element operations: each
 * helper first passes its non-element argument to checkNotNullParameter with that parameter's
 * name, then forwards everything to CoroutineContext.Element.DefaultImpls.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement<S> extends CoroutineContext.Element {
   /**
    * Returns the state of type S taken from the given context.
    */
   S readState(CoroutineContext context);

   /**
    * Applies the given state to the context; pairs with readState.
    */
   void writeState(CoroutineContext context, S state);

   /**
    * Stateless holder; every method takes the element explicitly instead of using this.
    */
   public final class ElementDefaults {
      public static <S, R> R fold(ContextElement<S> element,
                                  R initial, SuspendFunction2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
         IntrinsicsKt.checkNotNullParameter(operation, "operation");
         return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
      }

      public static <S, E extends CoroutineContext.Element> E get(ContextElement<S> element,
                                                                        CoroutineContext.Key<E> key) {
         IntrinsicsKt.checkNotNullParameter(key, "key");
         return CoroutineContext.Element.DefaultImpls.get(element, key);
      }

      public static <S> CoroutineContext plus(ContextElement<S> element,
                                                    CoroutineContext context) {
         IntrinsicsKt.checkNotNullParameter(context, "context");
         return CoroutineContext.Element.DefaultImpls.plus(element, context);
      }

      public static <S> CoroutineContext minusKey(ContextElement<S> element,
                                                        CoroutineContext.Key<?> key) {
         IntrinsicsKt.checkNotNullParameter(key, "key");
         return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
      }
   }
}
