package unnamed;

/**
 * Posted on the event bus when an area is picked in the discover tab's chooser; the user lists
 * reload for that area id.
 */
public final class EventMessage {
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
