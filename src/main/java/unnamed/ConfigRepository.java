package unnamed;

import android.content.Context;

/**
 * Backend registry made from the application context and the source of backend creation data.
 */
public final class ConfigRepository {
    public final Context context;
    public final ConfigDataSource configDataSource;

    public ConfigRepository(Context context, ConfigDataSource configDataSource) {
        this.context = context;
        this.configDataSource = configDataSource;
    }
}
