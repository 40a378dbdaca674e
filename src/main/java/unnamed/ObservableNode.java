package unnamed;

/**
 * A marker interface that adds no members to BaseNode.
 */
public interface ObservableNode extends BaseNode {
}
