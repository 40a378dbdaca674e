/*
 * A Runnable that updates a RadialPickerLayout through its static helpers. It passes a boolean
 * taken from the first slot of a shared array, together with the picker's currently showing item.
 */
package unnamed;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

public class RadialPickerUpdateTask implements Runnable {
    public final RadialPickerLayout picker;
    public final Boolean[] results;

    public RadialPickerUpdateTask(RadialPickerLayout radialPickerLayout, Boolean[] tReturn) {
        this.picker = radialPickerLayout;
        this.results = tReturn;
    }

    @Override
    public void run() {
        RadialPickerLayout.lllIlllIIIIlllI(this.picker, true);
        RadialPickerLayout.lllIlllIIIIlllI(this.picker, RadialPickerLayout.lllIlllIIIIlllI(this.picker, RadialPickerLayout.IlIIIIIIIIIIIlI(this.picker), this.results[0].booleanValue(), false));
        RadialPickerLayout.lllIlllIIIIlllI(this.picker, RadialPickerLayout.lllIlllIIIIlllI(this.picker, RadialPickerLayout.IlIIlIlIllIlI(this.picker), this.picker.getCurrentItemShowing()));
        RadialPickerLayout.lllIlllIIIIlllI(this.picker, RadialPickerLayout.IlIIlIlIllIlI(this.picker), true, this.picker.getCurrentItemShowing());
        RadialPickerLayout.lllIlllIIIIlllI(this.picker).lllIlllIIIIlllI(RadialPickerLayout.IlIIlIlIllIlI(this.picker));
    }
}
