/*
 * Holds a table indexed by each BarHide constant's ordinal that gives a fixed case number from 1
 * to 4. The table is built once, when the class loads.
 */
package unnamed;

import com.gyf.immersionbar.BarHide;

// Maps BarHideFlag ordinals to the case labels of a switch over the enum.
public class BarVisibilityMap {
	/**
	 * The array is sized from BarHide.values() at load time, so every ordinal has a slot. Slots
	 * that are never assigned stay 0, which matches no case.
	 */
	public static final int[] $SwitchMap$unnamed$BarHideFlag = new int[BarHide.values().length];

	static {
		// Each assignment sits in its own try, so a constant missing from the BarHide on the
		// classpath leaves only its own slot at 0.
		try {
			$SwitchMap$unnamed$BarHideFlag[BarHide.FLAG_HIDE_BAR.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$BarHideFlag[BarHide.FLAG_HIDE_STATUS_BAR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$BarHideFlag[BarHide.FLAG_HIDE_NAVIGATION_BAR.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$BarHideFlag[BarHide.FLAG_SHOW_BAR.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
