package unnamed;

/**
 * Edge positions of the content area inside a layout element, one value per side.
 */
public interface ContentInsets extends LayoutElement {

    /**
     * Returns the bottom of where content should be.
     */
    int getContentBottom();

    /**
     * Returns the left of where content should be.
     */
    int getContentLeft();

    /**
     * Returns the right of where content should be.
     */
    int getContentRight();

    /**
     * Returns the top of where content should be.
     */
    int getContentTop();
}
