package unnamed;

/**
 * Owner of the callbacks it posts.
 */
public class CallbackOwner {
}
