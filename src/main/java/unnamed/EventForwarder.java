/*
 * Listens to measurement events and forwards only those whose name is in the owning tracker's
 * eventNames collection. For each one it builds a bundle holding the name, run through zzb.zze,
 * under "events". It hands that bundle to the tracker's owner as message type 2.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.zzb;

import android.os.Bundle;

import com.google.android.gms.measurement.AppMeasurement;

public final class EventForwarder implements AppMeasurement.OnEventListener {
    public final MeasurementTracker owner;

    public EventForwarder(MeasurementTracker measurementTracker) {
        this.owner = measurementTracker;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (this.owner.eventNames.contains(name)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("events", zzb.zze(name));
            MeasurementTracker.getOwner(this.owner).onMessageTriggered(2, bundle2);
        }
    }
}
