package unnamed;

/**
 * Implementation side of the purchase DAO: owns the converter its statements store purchases with.
 */
public class PurchaseDao {
    public final PurchaseTypeConverters typeConverter = new PurchaseTypeConverters();

    public static PurchaseTypeConverters getTypeConverter(PurchaseDao dao) {
        return dao.typeConverter;
    }
}
