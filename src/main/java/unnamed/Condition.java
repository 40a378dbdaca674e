/*
 * Declares a single boolean check that implementers evaluate on demand.
 */
package unnamed;

/** 判断条件方法  */
public interface Condition {
    boolean check();
}
