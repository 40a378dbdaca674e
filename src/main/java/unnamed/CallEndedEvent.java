package unnamed;

/**
 * Posted when a call's presenter is torn down.
 */
public class CallEndedEvent {
}
