/*
 * Singleton CursorMapper that casts its argument to Throwable and passes it to
 * ActiveContextsLoader._lambda$ensureBeginTransaction$16; lambdaFactory$ returns the one shared
 * instance.
 */
package unnamed;

public final class TransactionErrorHandler implements ActiveContextsLoader.CursorMapper {
    @Override
    public Object apply(Object object) {
        ActiveContextsLoader._lambda$ensureBeginTransaction$16((Throwable) object);
        throw null;
    }

    public final static TransactionErrorHandler  instance = new TransactionErrorHandler();

    public static ActiveContextsLoader.CursorMapper lambdaFactory$() {
        return instance;
    }


}
