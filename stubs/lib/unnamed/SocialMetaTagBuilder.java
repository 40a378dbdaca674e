// Stand-in for Firebase Dynamic Links' DynamicLink.SocialMetaTagParameters (not served here): only the members this app calls.
package unnamed;

/** The link's preview text. */
public final class SocialMetaTagBuilder {
    public final String description;

    SocialMetaTagBuilder(String description) {
        this.description = description;
    }

    public static final class Builder {
        private String description = "";

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SocialMetaTagBuilder build() {
            return new SocialMetaTagBuilder(description);
        }
    }
}
