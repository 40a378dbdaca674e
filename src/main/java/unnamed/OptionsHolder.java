/*
 * Marker interface that adds no members to ProtoInternal.Element.
 */
package unnamed;

public interface OptionsHolder extends ProtoInternal.Element {
}
