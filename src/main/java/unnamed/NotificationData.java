/*
 * Immutable bundle of a NotificationCompat.Builder, a text string and an int priority, fixed at
 * construction so they travel together.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

public final class NotificationData {
    public final NotificationCompat.Builder builder;
    public final String text;
    public final int priority;

    public NotificationData(NotificationCompat.Builder builder, String text, int priority) {
        this.builder = builder;
        this.text = text;
        this.priority = priority;
    }
}
