package unnamed;

/**
 * A node of an IndexedBinaryHeap: it knows the heap holding it and its index there.
 */
public interface HeapNode {
    IndexedBinaryHeap<?> getHeap();

    void setHeap(IndexedBinaryHeap<?> heap);

    int getIndex();

    void setIndex(int index);
}
