/*
 * Extends BaseCallback without adding or overriding any member.
 */
package unnamed;

public class PlaceholderCallback extends BaseCallback {
}
