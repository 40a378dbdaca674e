package unnamed;

/**
 * What a ResultListener is told about.
 */
public class ResultPayload {
}
