package unnamed;

/**
 * Creates the registry ObjectRegistry.getGlobalInstance() hands out.
 */
public final class RegistryFactory {
    public static ObjectRegistry create() {
        return new ObjectRegistry();
    }
}
