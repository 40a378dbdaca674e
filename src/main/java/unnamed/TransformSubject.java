package unnamed;

/**
 * What a TransformStep combines, with the parameters of one combination.
 */
public class TransformSubject {
    public static class Params {
    }
}
