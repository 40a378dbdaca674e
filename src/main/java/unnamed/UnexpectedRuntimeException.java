/*
 * RuntimeException that wraps a throwable from code outside Glide with a fixed message.
 */
package unnamed;

public final class UnexpectedRuntimeException extends RuntimeException {
  public static final long serialVersionUID = -7530898992688511851L;

  public UnexpectedRuntimeException(final Throwable t) {
    super("Unexpected exception thrown by non-Glide code", t);
  }
}
