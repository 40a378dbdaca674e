package unnamed;

/**
 * A dialog that shows CONTENT and reports a RESULT.
 */
public interface DialogContract<CONTENT, RESULT> {
}
