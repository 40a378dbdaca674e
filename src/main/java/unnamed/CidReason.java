/*
 * Mutable pair of an int reason code and a cid string.
 */
package unnamed;

public class CidReason {
    public int reason;
    public String cid;

    public CidReason(int reason, String cid) {
        this.reason = reason;
        this.cid = cid;
    }
}
