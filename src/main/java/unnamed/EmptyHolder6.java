/*
 * Holds no state or behaviour and only declares an empty type.
 */
package unnamed;

public class EmptyHolder6
{
}
