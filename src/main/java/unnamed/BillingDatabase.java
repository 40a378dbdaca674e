package unnamed;

/**
 * Implementation side of the sku details DAO, owner of its insertion adapter.
 */
public class BillingDatabase {
}
