package unnamed;

import com.obnotro.seeme.model.response.RankResponse;

/**
 * Bus event carrying the ranking reward of the daily board.
 */
public final class RewardEvent implements BaseMarker {
    public final RankResponse.Reward reward;

    public RewardEvent(RankResponse.Reward reward) {
        this.reward = reward;
    }
}
