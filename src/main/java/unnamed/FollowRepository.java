package unnamed;

import io.reactivex.Observable;

/**
 * Follows and unfollows a user.
 */
public interface FollowRepository {
    Observable<Payload> follow(String anchorId);

    Observable<Payload> unFollow(String anchorId);
}
