package unnamed;

/**
 * A context element that reads a state of type S from a context and writes one back.
 */
public interface ContextElement<S> extends CoroutineContextHolder.Element {
   S readState(CoroutineContextHolder context);

   void writeState(CoroutineContextHolder context, S state);

   /**
    * Static forwards to the Element default behaviour. Only the non-element argument is
    * null-checked, and the check fails before delegating.
    */
   public final class ElementDefaults {
      public static <S, R> R fold(ContextElement<S> element,
                                  R initial, SuspendFunction2<? super R, ? super CoroutineContextHolder.Element, ? extends R> operation) {
         IntrinsicsKt.checkNotNullParameter(operation, "operation");
         // The fold order and result are whatever DefaultImpls defines.
         return CoroutineContextHolder.Element.DefaultImpls.fold(element, initial, operation);
      }

      public static <S, E extends CoroutineContextHolder.Element> E get(ContextElement<S> element,
                                                                        CoroutineContextHolder.Key<E> key) {
         IntrinsicsKt.checkNotNullParameter(key, "key");
         return CoroutineContextHolder.Element.DefaultImpls.get(element, key);
      }

      public static <S> CoroutineContextHolder plus(ContextElement<S> element,
                                                    CoroutineContextHolder context) {
         IntrinsicsKt.checkNotNullParameter(context, "context");
         return CoroutineContextHolder.Element.DefaultImpls.plus(element, context);
      }

      public static <S> CoroutineContextHolder minusKey(ContextElement<S> element,
                                                        CoroutineContextHolder.Key<?> key) {
         IntrinsicsKt.checkNotNullParameter(key, "key");
         return CoroutineContextHolder.Element.DefaultImpls.minusKey(element, key);
      }
   }
}
