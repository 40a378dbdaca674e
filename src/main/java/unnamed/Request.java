package unnamed;

/**
 * A permission request handed to the activity that asks the user.
 */
public interface Request {
}
