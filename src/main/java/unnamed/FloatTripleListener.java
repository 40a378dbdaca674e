/*
 * Callback that receives three float values together whenever they change.
 */
package unnamed;

public interface FloatTripleListener {
   void onValuesChanged(float first, float second, float third);
}
