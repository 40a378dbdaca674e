// Stand-in for Firebase Dynamic Links' DynamicLink.IosParameters (not served here): only the members this app calls.
package unnamed;

/** The iOS app the link opens: its bundle id and App Store id. */
public final class IosParameters {
    public final String bundleId;
    public final String appStoreId;

    IosParameters(String bundleId, String appStoreId) {
        this.bundleId = bundleId;
        this.appStoreId = appStoreId;
    }

    public static final class Builder {
        private final String bundleId;
        private String appStoreId = "";

        public Builder(String bundleId) {
            this.bundleId = bundleId;
        }

        public Builder setAppStoreId(String appStoreId) {
            this.appStoreId = appStoreId;
            return this;
        }

        public IosParameters build() {
            return new IosParameters(bundleId, appStoreId);
        }
    }
}
