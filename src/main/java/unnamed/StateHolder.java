package unnamed;

/**
 * Mutable box for one int state, set in the constructor and open to reassignment.
 */
public class StateHolder {
    public int state;

    public StateHolder(int state) {
        this.state = state;
    }
}
