package unnamed;

/**
 * An element placed in a layout.
 */
public interface LayoutElement {
}
