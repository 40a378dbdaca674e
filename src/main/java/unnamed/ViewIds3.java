/*
 * Fixed integer view ids, looked up by value elsewhere; changing a value breaks any lookup that
 * relies on it.
 */
package unnamed;

public final class ViewIds3 {
    public static final int empty = 2131296632;
    public static final int error = 2131296642;
    public static final int horizontal = 2131296774;
    public static final int insideInset = 2131296848;
    public static final int insideOverlay = 2131296849;
    public static final int none = 2131297143;
    public static final int outsideInset = 2131297174;
    public static final int outsideOverlay = 2131297175;
    public static final int progress = 2131297219;
    public static final int ptr_layout = 2131297226;
    public static final int vertical = 2131297646;
}
