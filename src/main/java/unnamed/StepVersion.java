package unnamed;

/**
 * The version of a TransformStep.
 */
public class StepVersion {
}
