package unnamed;

/**
 * A job that is the scope of the work started in it.
 */
public interface JobScope {
}
