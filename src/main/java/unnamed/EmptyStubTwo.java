/*
 * Declares another empty public class that extends only Object and has no members.
 */
package unnamed;

public class EmptyStubTwo {
}
