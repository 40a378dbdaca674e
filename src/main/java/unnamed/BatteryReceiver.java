/*
 * Reads the battery level from a battery-changed broadcast into the player's shared static percent
 * and refreshes the player's battery display. It then unregisters the player's battery receiver,
 * so the level is read once per registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jzvd.JzvdStd;

public class BatteryReceiver extends BroadcastReceiver {
    private final JzvdStd player;

    public BatteryReceiver(JzvdStd player) {
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            // Multiplies before dividing so integer division keeps precision: level 3 with scale 5
            // gives 300 / 5 = 60. A missing scale counts as 100.
            JzvdStd.LAST_GET_BATTERYLEVEL_PERCENT = intent.getIntExtra("level", 0) * 100
                    / intent.getIntExtra("scale", 100);
            player.setBatteryLevel();
            // An unregister failure, such as the receiver not being registered, is only printed.
            try {
                player.getContext().unregisterReceiver(player.battertReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
