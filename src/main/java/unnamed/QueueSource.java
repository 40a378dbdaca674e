/*
 * Declares a subtype of BaseSource that adds no members.
 */
package unnamed;

public interface QueueSource extends BaseSource {}
