package unnamed;

/**
 * State carried by a Resource: a request is under way, has delivered its data, or has failed.
 */
public enum ResourceStatus {
    LOADING,
    SUCCESS,
    ERROR
}
