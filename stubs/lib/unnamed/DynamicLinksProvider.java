// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks; no registry here serves it): only the members this app calls.
package unnamed;

/**
 * Makes link builders. Without the links service, links are built locally as long links.
 */
public final class DynamicLinksProvider {
    private static final DynamicLinksProvider INSTANCE = new DynamicLinksProvider();

    public static DynamicLinksProvider getInstance() {
        return INSTANCE;
    }

    public DynamicLinkBuilder createDynamicLink() {
        return new DynamicLinkBuilder();
    }
}
