package unnamed;

/**
 * Posted when the IM server refuses the session.
 */
public class LoginInvalidEvent {
}
