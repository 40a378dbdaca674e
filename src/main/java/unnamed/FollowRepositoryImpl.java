/*
 * Follows or unfollows a user through HttpManager.followUser, with flag 1 for follow and 0 for
 * unfollow. Both calls then apply the same two transformers, first unwrapping the API response and
 * then applying SchedulerProvider.handleResult, so the two methods differ only in that flag.
 */
package unnamed;

import io.reactivex.Observable;

public class FollowRepositoryImpl implements FollowRepository {
    @Override
    public Observable<Payload> follow(String anchorId) {
        return HttpManager.getInstance()
                .followUser(anchorId, 1)
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(SchedulerProvider.handleResult());
    }

    @Override
    public Observable<Payload> unFollow(String anchorId) {
        return HttpManager.getInstance()
                .followUser(anchorId, 0)
                .compose(ApiResultTransformer.unwrapApiResponse())
                .compose(SchedulerProvider.handleResult());
    }
}
