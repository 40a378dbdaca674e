/*
 * Callback for a ResultPayload: one method for success and one for an error with its exception,
 * each returning a boolean.
 */
package unnamed;

public interface ResultListener {
  boolean onError(ResultPayload resultPayload, Exception exc);

  boolean onResult(ResultPayload resultPayload);
}
