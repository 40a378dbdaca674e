package unnamed;

/**
 * What an Initializable2 exposes once set up.
 */
public class Model {
}
