package unnamed;

import kotlin.text.StringsKt;
import android.text.Editable;
import android.text.TextWatcher;

import com.obnotro.seeme.model.CountryBean;
import com.obnotro.seeme.mvvm.activity.ChooseCountryActivity;

import java.util.List;

/**
 * Filters the country list while the search text changes; only onTextChanged does any work.
 */
public final class CountrySearchWatcher implements TextWatcher {

    public final ChooseCountryActivity activity;
    public final ValueHolder4 queryHolder;
    public final ValueHolder4 resultHolder;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = ChooseCountryActivity.getSearch(activity).getText().toString().length();
        Logger3.log("======", "" + length + "copy" + ChooseCountryActivity.getCountries(activity).size());
        // An empty query puts the full country list back in the adapter.
        if (length > 0) {
            queryHolder.value = ChooseCountryActivity.getSearch(activity).getText().toString();
            if (ChooseCountryActivity.getCountries(activity).size() > 0) {
                int i = 0;
                for (Object value : ChooseCountryActivity.getCountries(activity)) {
                    int index = i++;
                    CountryBean country = (CountryBean) value;
                    String query = (String) queryHolder.value;
                    // Keeps countries whose name contains the query; matches stay in the order of
                    // the countries list.
                    if (query != null && StringsKt.contains((CharSequence) country.getCountryName(), (CharSequence) query, false)) {
                        ((List) resultHolder.value).add(ChooseCountryActivity.getCountries(activity).get(index));
                    }
                }
                // When nothing matches, the adapter keeps its previous data. After an update the
                // result list is cleared, so matches do not pile up across keystrokes.
                if (((List) resultHolder.value).size() > 0) {
                    ChooseCountryActivity.getContactAdapter(activity).setData((List) resultHolder.value);
                    ((List) resultHolder.value).clear();
                }
            }
        } else {
            ChooseCountryActivity.getContactAdapter(activity).setData(ChooseCountryActivity.getCountries(activity));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public CountrySearchWatcher(ChooseCountryActivity activity, ValueHolder4 queryHolder, ValueHolder4 resultHolder) {
        this.activity = activity;
        this.queryHolder = queryHolder;
        this.resultHolder = resultHolder;
    }
}
