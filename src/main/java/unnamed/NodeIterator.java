package unnamed;

public class NodeIterator extends LinkedNodeMap.NodeIteratorBase {
    public NodeIterator(LinkedNodeMap.NodeHolder holder) {
        // the base iterator is an inner class of the map that owns the holder
        holder.this$0.super();
        this.holder = holder;
    }

    @Override
    public Object next() {
        // The iterator yields only each node's key, never the node or its value.
        return super.nextNode().key;
    }

    private final LinkedNodeMap.NodeHolder holder;
}
