package unnamed;

/**
 * Settings shared by the popups.
 */
public final class PopupConfig {
    private static int animationDuration = 360;

    public static int getAnimationDuration() {
        return animationDuration;
    }
}
