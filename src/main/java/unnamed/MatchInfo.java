package unnamed;

/**
 * A match request received over IM: the requesting user and the match id.
 */
public class MatchInfo {
    public String aid;
    public String head;
    public String name;
    public long timestamp;
    public String matchId;
    public int rid;
}
