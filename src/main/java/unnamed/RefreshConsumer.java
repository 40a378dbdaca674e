/*
 * RxJava consumer that copies the transformer's enabled flag onto each response as its refresh
 * setting, reading the flag at each call.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer<T extends ApiResponse> implements Consumer<T> {
    public final ToggleTransformer transformer;

    public RefreshConsumer(ToggleTransformer toggleTransformer) {
        this.transformer = toggleTransformer;
    }

    @Override
    public final void accept(T response) {
        response.setRefresh(transformer.enabled);
    }
}
