package unnamed;

import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import kotlin.jvm.functions.Function0;

/** The armed significant-motion trigger: it fires once and disarms, so the hub forgets it, then the callback runs. */
public final class SensorTriggerListener extends TriggerEventListener {
    public final SensorHub hub;
    public final Function0 callback;

    public SensorTriggerListener(SensorHub hub, Function0 callback) {
        this.hub = hub;
        this.callback = callback;
    }

    @Override
    public void onTrigger(TriggerEvent event) {
        if (hub.tertiary == this) hub.tertiary = null;
        callback.invoke();
    }
}
