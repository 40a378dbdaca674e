/*
 * A response model whose only field is a msg string. It is marked with BaseMarker.
 */
package unnamed;

public class MessageResponse2 implements BaseMarker {
    public String msg;
}
