/*
 * Empty subclass of BaseHolder that adds no members or behavior of its own.
 */
package unnamed;

public class BaseDataHolder extends BaseHolder {}
