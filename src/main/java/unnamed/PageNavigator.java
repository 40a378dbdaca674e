package unnamed;

/**
 * Which kind of page the user is on: -1 when the app is in the background, 0 for most screens,
 * 2 for a user's home page and 3 for video recording (App.updatePageType).
 */
public final class PageNavigator {
    public static volatile int pageType = -1;

    public static void setPageType(int type) {
        pageType = type;
    }

    public static int getPageType() {
        return pageType;
    }
}
