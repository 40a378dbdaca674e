package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obnotro.seeme.model.CountryBean;
import com.obnotro.seeme.mvvm.activity.ChooseCountryActivity;

/**
 * A picked country goes back to the screen that asked for it, as the extras "country" (its name)
 * and "countryCode".
 */
public final class ContactClickListener implements ContactAdapter.OnItemClickListener {
    public final ChooseCountryActivity activity;

    public ContactClickListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(CountryBean country) {
        Intent data = new Intent();
        data.putExtra("country", country.getCountryName());
        data.putExtra("countryCode", country.getCountryCode());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
