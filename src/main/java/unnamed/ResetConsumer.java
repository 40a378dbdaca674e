package unnamed;

/**
 * Resets the audio player host on every emission. The Long value is ignored.
 */
public class ResetConsumer implements ValueConsumer<Long> {
    public final AudioPlayerHost host;

    @Override
    public void accept(Long l) throws Exception {
        AudioPlayerHost.reset(this.host);
    }

    public ResetConsumer(AudioPlayerHost audioPlayerHost) {
        this.host = audioPlayerHost;
    }
}
