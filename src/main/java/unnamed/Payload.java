package unnamed;

/**
 * The data of a reply that carries nothing but success.
 */
public class Payload {
}
