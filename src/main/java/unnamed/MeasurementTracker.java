/*
 * Ties a measurement instance to an owner listener. Construction registers an EventForwarder for
 * measurement events and starts an empty set of event names, and the static getter exposes the
 * owner.
 */
package unnamed;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementTracker implements ParserMarker {

    public Set<String> eventNames;
    public AppMeasurement measurement;
    public MeasurementRegistry.Listener owner;
    public EventForwarder listener;


    public MeasurementTracker(AppMeasurement appMeasurement, MeasurementRegistry.Listener owner) {
        this.owner = owner;
        this.measurement = appMeasurement;
        // The forwarder is built first so that the listener passed to
        // registerOnMeasurementEventListener is not null.
        this.listener = new EventForwarder(this);
        this.measurement.registerOnMeasurementEventListener(this.listener);
        this.eventNames = new HashSet<>();
    }

    public static MeasurementRegistry.Listener getOwner(MeasurementTracker measurementTracker) {
        return measurementTracker.owner;
    }
}
