/*
 * Mutable holder for a single cid string, set in the constructor and open to change.
 */
package unnamed;

public class CidHolder2 {

    public String cid;

    public CidHolder2(String cid) {
        this.cid = cid;
    }
}
