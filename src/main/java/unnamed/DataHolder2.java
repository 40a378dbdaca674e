/*
 * Mutable holder for one PurchaseData reference, left unset until assigned.
 */
package unnamed;

public class DataHolder2 {
    public PurchaseData data;
}
