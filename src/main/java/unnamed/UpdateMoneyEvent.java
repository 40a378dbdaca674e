/*
 * Marker event that carries a type code and a gold count, both public and mutable; toString lists
 * the two fields.
 */
package unnamed;

public class UpdateMoneyEvent implements BaseMarker {

    public int type;

    public int golds;

    public UpdateMoneyEvent(int type, int golds) {
        this.type = type;
        this.golds = golds;
    }

    @Override
    public String toString() {
        return "UpdateMoneyEvent{" +
                "type=" + type +
                ", golds=" + golds +
                '}';
    }
}
