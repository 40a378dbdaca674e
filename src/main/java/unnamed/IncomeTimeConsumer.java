package unnamed;

import com.obnotro.seeme.model.response.HostIncomeResponse;

import io.reactivex.functions.Consumer;

/**
 * Caches each income report under "income" and the day it was asked for (past days only).
 */
public final class IncomeTimeConsumer<T> implements Consumer<HostIncomeResponse> {
    public final String time;

    public IncomeTimeConsumer(String time) {
        this.time = time;
    }

    @Override
    public void accept(HostIncomeResponse response) {
        ApiRepository.INSTANCE.cacheReport("income", this.time, response);
    }
}
