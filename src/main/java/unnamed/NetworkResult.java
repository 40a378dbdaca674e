/*
 * Enumerates four result constants with no fields or behavior.
 */
package unnamed;

public enum NetworkResult {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
