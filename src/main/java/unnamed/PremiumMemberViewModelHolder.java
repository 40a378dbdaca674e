package unnamed;

/**
 * Holds the Me tab for the video-record permission check.
 */
public final class PremiumMemberViewModelHolder {
    public final FollowFragment followFragment;

    public PremiumMemberViewModelHolder(FollowFragment followFragment) {
        this.followFragment = followFragment;
    }
}
