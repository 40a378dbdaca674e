package unnamed;

/**
 * Registers, or refreshes the registration when the visibility changed.
 */
public abstract class Registrar {
    public abstract void doRegistrationOrRefresh(boolean isVisibilityUpdate);

    public static void lambdaDoRegistrationOrRefresh(Registrar registrar, boolean isVisibilityUpdate) {
        registrar.doRegistrationOrRefresh(isVisibilityUpdate);
    }
}
