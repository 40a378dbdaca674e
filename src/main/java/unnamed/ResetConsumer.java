/*
 * Rx consumer that resets the AudioPlayerHost on each Long emission and ignores the emitted value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ResetConsumer implements Consumer<Long> {
    public final AudioPlayerHost host;

    @Override
    public void accept(Long l) throws Exception {
        AudioPlayerHost.reset(this.host);
    }

    public ResetConsumer(AudioPlayerHost audioPlayerHost) {
        this.host = audioPlayerHost;
    }
}
