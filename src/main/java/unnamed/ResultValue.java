package unnamed;

/**
 * What a ResultCallback3 is told.
 */
public class ResultValue {
}
