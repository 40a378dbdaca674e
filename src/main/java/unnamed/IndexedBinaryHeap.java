package unnamed;

import kotlinx.coroutines.DebugKt;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A binary min-heap where each node also maintains its own index.
 *
 * The purpose of a binary heap is to get a 'best' element out of the heap,
 * based on the heap nodes' [Comparable] implementation.
 * By storing the index in the heap, we are able to find a node quickly in the
 * heap, and remove it, or move it to another index to maintain the
 * heap's [Comparable] property.
 */
public class IndexedBinaryHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * newUpdater fails at class initialisation if _size is renamed or stops being a volatile int.
     */
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(IndexedBinaryHeap.class,
            "_size");
    public T[] nodes;
    // looked up by name through SIZE_UPDATER
    public volatile int _size = 0;

    public final int getSize() {
        return _size;
    }

    public final void setSize(int _size) {
        this._size = _size;
    }

    /**
     * peeks the top node off the heap, without removing it.
     */
    public final T peek() {
        // When the heap is empty this returns null: either nodes was never allocated or removeAt
        // has cleared slot 0.
        HeapNode heapNode;
        synchronized (this) {
            heapNode = getFirst();
        }
        return (T) heapNode;
    }

    /**
     * returns true if the heap contains no nodes.
     */
    public final boolean isEmpty() {
        return getSize() == 0;
    }

    /**
     * polls and removes the top node off the heap.
     */
    public final T poll() {
        HeapNode heapNode;
        synchronized (this) {
            // Returns null on an empty heap instead of throwing.
            heapNode = getSize() > 0 ? removeAt(0) : null;
        }
        return (T) heapNode;
    }


    public final void siftUp(int idx) {
        while (idx > 0) {
            // Parent of index i is (i - 1) / 2, e.g. 5 and 6 both map to 2.
            int parent = (idx - 1) / 2;
            T nodeA = nodes[parent];
            T nodeB = nodes[idx];
            // Equal nodes are not swapped, so sifting stops at the first parent that is not
            // greater.
            if (nodeA.compareTo(nodeB) <=0) {
                return;
            }
            swap(idx, parent);
            idx = parent;
        }
    }

    /**
     * Adds a single node to the heap, at its correct position.
     * Any node must implement the [Comparable] interface, in order to determine
     * where it should be positioned in the heap.
     * @param  node the node to add.
     */
    public final void add(T node) {
        // A node may belong to only one heap at a time; it must be detached before it is added.
        if (DebugKt.getASSERTIONS_ENABLED() && !(node.getHeap() == null)) throw new AssertionError();
        node.setHeap(this);
        // Capacity is ensured before size grows, so the slot at the new last index exists.
        T[] currentNodes = ensureCapacity();
        setSize(getSize() + 1);
        currentNodes[getSize() - 1] = node;
        node.setIndex(getSize() - 1);
        siftUp(getSize() - 1);
    }

    /**
     * Removes a single node from the heap.
     * In order to find the node to remove, this implementation relies on the
     * node's index to be correct.
     * Returns false if the node does not belong to any heap.
     * @param  node is the node to look for and remove, if it exists.
     */
    public final boolean remove(T node) {
        synchronized (this) {
            boolean result;
            if (node.getHeap() == null) result = false;
            else {
                if (DebugKt.getASSERTIONS_ENABLED() && !(node.getIndex() >= 0)) throw new AssertionError();
                T nodeAtIndex = removeAt(node.getIndex());
                result = nodeAtIndex != null;
            }
            return result;
        }
    }

    public final void siftDown(int idx) {
        while (true) {
            // Children of i sit at 2i + 1 and 2i + 2, e.g. 1 has children 3 and 4.
            int left = 2 * idx + 1;
            if (left < getSize()) {
                T k = nodes[idx];
                T l = nodes[left];
                int j = left;
                if (left + 1 < getSize()) {
                    T r = nodes[left + 1];
                    // Picks the smaller child; on a tie the left child is kept.
                    if (r.compareTo((T) l) < 0) {
                        j = left + 1;
                    }
                }
                if (k.compareTo((T) nodes[j]) <= 0) {
                    return;
                }
                swap(idx, j);
                idx = j;
            } else {
                return;
            }
        }
    }

    public final T removeAt(int idx) {
        if (DebugKt.getASSERTIONS_ENABLED() && !(getSize() > 0)) throw new AssertionError();
        T currentNodes[] = this.nodes;
        // remove [at] by setting [currentNodes]
        // with [size] - 1 value to [null].
        // [setSize] will set [size] to the new value.
        setSize(getSize() - 1);
        // Removing the last slot needs no reordering; otherwise the last node moves into idx and
        // goes either up or down, never both.
        if (idx < getSize()) {
            swap(idx, getSize());
            int parent = (idx - 1) / 2;
            boolean needsUpdate = false;
            if (idx > 0) {
                T childNode = currentNodes[idx];
                T parentNode = currentNodes[parent];
                if (childNode.compareTo(parentNode) < 0) {
                    needsUpdate = true;
                }
            }
            if (needsUpdate) {
                // Swapping with the parent and then sifting up from there gives the same result as
                // siftUp(idx).
                swap(idx, parent);
                siftUp(parent);
            } else {
                siftDown(idx);
            }
        }
        T result  = (T) currentNodes[getSize()];
        if (DebugKt.getASSERTIONS_ENABLED() && !(result.getHeap() == this)) throw new AssertionError();
        // The detached node gets no heap and index -1, so it can be added to a heap again.
        result.setHeap(null);
        result.setIndex(-1);
        currentNodes[getSize()] = null;
        return result;
    }

    public final void swap(int index1, int index2) {
        T t1 = nodes[index2];
        T t2 = nodes[index1];
        nodes[index1] = t1;
        nodes[index2] = t2;
        t1.setIndex(index1);
        t2.setIndex(index2);
    }

    public final T getFirst() {
        T[] t = this.nodes;
        return t != null ? t[0] : null;
    }

    public final T[] ensureCapacity() {
        T[] currentNodes = nodes;
        if (currentNodes == null) {
            // Starts with 4 slots.
            T[] newNodes = (T[]) (new HeapNode[4]);
            nodes = currentNodes = newNodes;
        } else if (getSize() >= currentNodes.length) {
            // Grows by doubling when full, e.g. 4 to 8 to 16.
            T[] newNodes = (T[]) Arrays.copyOf(currentNodes, getSize() * 2);
            nodes = newNodes;
            currentNodes = newNodes;
        }

        return currentNodes;
    }


}
