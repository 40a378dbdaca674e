package unnamed;

/**
 * Told when a gift animation starts and ends, and of the video's size and how it is fitted.
 */
public interface GiftActionListener {
    void onActionStart();

    void onActionEnd();

    void onVideoSizeChanged(int videoWidth, int videoHeight, OrientationSource scaleType);
}
