/*
 * Builds a lookup once, at class load, from each LikeBoxCountViewCaretPosition ordinal to a switch
 * case number: LEFT 1, TOP 2, RIGHT 3, BOTTOM 4.
 */
package unnamed;

import com.facebook.share.internal.LikeBoxCountView;

public class LikeBoxPositionSwitchMap {
  /**
   * Sized to the enum's value count at run time; an ordinal given no entry stays 0 and matches no
   * case.
   */
  public static final int[] $SwitchMap$com$facebook$share$internal$LikeBoxCountView$lllIlllIIIIlllI = new int[LikeBoxCountView.LikeBoxCountViewCaretPosition.values().length];

  static {
    // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError) leaves
    // only its slot at 0 while the rest still fill in.
    try {
      $SwitchMap$com$facebook$share$internal$LikeBoxCountView$lllIlllIIIIlllI[LikeBoxCountView.LikeBoxCountViewCaretPosition.LEFT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$facebook$share$internal$LikeBoxCountView$lllIlllIIIIlllI[LikeBoxCountView.LikeBoxCountViewCaretPosition.TOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$facebook$share$internal$LikeBoxCountView$lllIlllIIIIlllI[LikeBoxCountView.LikeBoxCountViewCaretPosition.RIGHT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$facebook$share$internal$LikeBoxCountView$lllIlllIIIIlllI[LikeBoxCountView.LikeBoxCountViewCaretPosition.BOTTOM.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
