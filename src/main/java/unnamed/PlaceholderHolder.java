package unnamed;

import com.obnotro.seeme.model.UpdateInfo;

/**
 * Asks App for the new-version dialog; info is the server's newer version, or null when a request
 * was refused for an outdated app.
 */
public class PlaceholderHolder {
    public UpdateInfo info;

    public PlaceholderHolder() {
    }

    public PlaceholderHolder(UpdateInfo info) {
        this.info = info;
    }
}
