/*
 * A zero-argument function object whose shared INSTANCE creates a new, empty MutableLiveData for
 * statement results on each call and keeps no state of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.seeme.model.response.StatementResponse;

public final class StatementLiveDataFactory extends Lambda<MutableLiveData<Resource<ApiResponse<StatementResponse>>>>
        implements Function0<MutableLiveData<Resource<ApiResponse<StatementResponse>>>> {
   public static final StatementLiveDataFactory INSTANCE = new StatementLiveDataFactory();

   @Override
   public final MutableLiveData<Resource<ApiResponse<StatementResponse>>> invoke() {
      // No value is set yet, so observers receive nothing until one is posted.
      return new MutableLiveData<>();
   }

   public StatementLiveDataFactory() {
      super(0);
   }
}
