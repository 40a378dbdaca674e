/*
 * The country screen's observer; it holds only its ChooseCountryActivity.
 */
package unnamed;

import com.obnotro.seeme.mvvm.activity.ChooseCountryActivity;

public final class ContactObserverImpl implements ContactObserver {
    public final ChooseCountryActivity activity;

    public ContactObserverImpl(ChooseCountryActivity activity) {
        this.activity = activity;
    }
}
