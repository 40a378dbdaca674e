/*
 * Plain holder for three public int fields, all defaulting to zero.
 */
package unnamed;

public class ItemStatusHolder {

    public int status;
    public int pos;
    public int rid;
}
