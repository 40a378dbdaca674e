/*
 * Callback that receives a single enabled or disabled state.
 */
package unnamed;

public interface BooleanListener {
    void onEnabledChanged(boolean enabled);
}
