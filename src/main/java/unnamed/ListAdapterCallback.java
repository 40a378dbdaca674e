package unnamed;

/**
 * List adapter of a dialog whose choice is reported when the positive button is pressed.
 */
public interface ListAdapterCallback<IT, SL> {
    void onPositiveButtonClicked();
}
