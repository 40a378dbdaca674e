/*
 * Zero-argument Kotlin function whose every invoke returns a new, empty MutableLiveData for home
 * page gift results; the shared INSTANCE reuses the factory object, not the data it creates.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.HomePageGiftResponse;

public final class HomePageGiftLiveDataFactory extends Lambda<MutableLiveData<Resource<HomePageGiftResponse>>>
      implements Function0<MutableLiveData<Resource<HomePageGiftResponse>>> {
   public static final HomePageGiftLiveDataFactory INSTANCE = new HomePageGiftLiveDataFactory();

   public HomePageGiftLiveDataFactory() {
      super(0);
   }

   @Override
   public final MutableLiveData<Resource<HomePageGiftResponse>> invoke() {
      return new MutableLiveData<>();
   }
}
