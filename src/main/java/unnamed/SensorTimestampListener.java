/*
 * Passes each sensor event's timestamp to consumer in milliseconds and ignores accuracy changes.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class SensorTimestampListener implements SensorEventListener {
    public final ValueMapper consumer;

    public SensorTimestampListener(ValueMapper consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        sensorEvent.getClass();
        // SensorEvent.timestamp is in nanoseconds, and integer division truncates, so
        // 1,234,567,890 ns becomes 1234 ms.
        Long timestampMillis = Long.valueOf(sensorEvent.timestamp / 1000000);
        this.consumer.map(timestampMillis);
    }
}
