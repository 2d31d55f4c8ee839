package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;

/**
 * A sensor of the movement tracker. Kind 5 is the step detector (primary the sensor, secondary
 * the SensorManager, tertiary the registered SensorTimestampListener); kind 4 the significant
 * motion trigger (primary the SensorManager, secondary the sensor, tertiary the armed listener).
 */
public final class SensorHub {
    public final byte kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public SensorHub(Context context, byte kind) {
        this.kind = kind;
        SensorManager manager = context.getSystemService(SensorManager.class);
        Sensor sensor = manager == null ? null
                : manager.getDefaultSensor(kind == 5 ? Sensor.TYPE_STEP_DETECTOR : Sensor.TYPE_SIGNIFICANT_MOTION);
        primary = kind == 5 ? sensor : manager;
        secondary = kind == 5 ? manager : sensor;
    }

    /** Step times (elapsed ms) go to onStep; false without a step detector. */
    public boolean registerStepListener(ValueMapper onStep) {
        SensorManager manager = (SensorManager) secondary;
        Sensor sensor = (Sensor) primary;
        if (manager == null || sensor == null) return false;
        SensorTimestampListener listener = new SensorTimestampListener(onStep);
        if (!manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)) return false;
        tertiary = listener;
        return true;
    }

    /** Cancels the armed trigger listener, if any. */
    public void unregisterSensor() {
        TriggerEventListener listener = (TriggerEventListener) tertiary;
        tertiary = null;
        if (listener != null && primary != null && secondary != null) {
            ((SensorManager) primary).cancelTriggerSensor(listener, (Sensor) secondary);
        }
    }
}
