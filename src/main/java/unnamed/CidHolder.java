/*
 * Immutable holder for a single cid string set at construction.
 */
package unnamed;

public class CidHolder {
    public final String cid;

    public CidHolder(String cid) {
        this.cid = cid;
    }
}
