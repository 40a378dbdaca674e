package unnamed;

/**
 * The ViewUtils helpers under the name the about screen uses.
 */
public class ViewClickUtils extends ViewUtils {
}
