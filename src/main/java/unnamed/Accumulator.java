/*
 * Declares folding elements of type E into a state object, which is later recycled.
 */
package unnamed;

public interface Accumulator<E> {
    Object createState();

    Object fold(E e, Object obj);

    void recycle(Object obj);
}
