/*
 * A concrete subclass of AbstractRecord that adds no members.
 */
package unnamed;

public class BaseRecord extends AbstractRecord {

}
