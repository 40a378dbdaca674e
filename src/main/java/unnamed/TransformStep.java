/*
 * Declares a step that checks applicability, combines subjects, reports its version and releases
 * resources.
 */
package unnamed;

public interface TransformStep {
    TransformSubject combine(TransformSubject subject, TransformSubject.Params params);

    boolean isApplicable(TransformSubject subject, int i);

    void release();

    StepVersion getVersion();
}
