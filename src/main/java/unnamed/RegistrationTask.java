/*
 * Packages a Registrar and a flag into a Runnable, so the registration-or-refresh step can be
 * passed to anything that accepts a Runnable and executed later.
 */
package unnamed;

/**
 * Runs the registration lambda of {@link Registrar} with the captured flag.
 */
public final class RegistrationTask implements Runnable{
    public final Registrar registrar;
    public final boolean isVisibilityUpdate;

    public RegistrationTask(Registrar registrar, boolean isVisibilityUpdate) {
        this.registrar = registrar;
        this.isVisibilityUpdate = isVisibilityUpdate;
    }

    /**
     * Static factory matching the constructor; it returns the task typed as a plain Runnable.
     */
    public static Runnable create(Registrar registrar, boolean isVisibilityUpdate) {
        return new RegistrationTask(registrar, isVisibilityUpdate);
    }

    @Override
    public void run() {
        Registrar.lambdaDoRegistrationOrRefresh(registrar, this.isVisibilityUpdate);
    }
}
