/*
 * An RxJava consumer that passes each host income response to the shared ApiRepository cache under
 * the "callchat" key and this instance's tag.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.obnotro.seeme.model.response.HostIncomeResponse;

public final class HostIncomeConsumer<T> implements Consumer<HostIncomeResponse> {
    public final String tag;

    public HostIncomeConsumer(String str) {
        this.tag = str;
    }

    @Override
    public final void accept(HostIncomeResponse hostIncomeResponse) {
        ApiRepository.INSTANCE.cacheReport("callchat", this.tag, hostIncomeResponse);
    }
}
