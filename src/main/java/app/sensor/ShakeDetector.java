/*
 * Turns accelerometer readings into a shake signal. Each reading's three axes are divided by
 * standard gravity and combined into one magnitude. A magnitude above 2.3 starts a background
 * SessionCheckTask, but only when the handler's settings and codeless setup both allow it and no
 * check is already running.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.facebook.LoggingBehavior;

import java.util.HashSet;

import sdk.SdkConfig;
import sdk.UserSettings;

public class ShakeDetector implements SensorEventListener {
    public ShakeListener listener;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Every reading is dropped while no listener is set.
        if (listener == null) return;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double gX = x / SensorManager.GRAVITY_EARTH;
        double gY = y / SensorManager.GRAVITY_EARTH;
        double gZ = z / SensorManager.GRAVITY_EARTH;
        // gForce will be close to 1 when there is no movement.
        // Change the threshold below as needed for deviations from 1
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

        // For example, a reading of (0, 0, 24.5) gives about 2.5 g and passes, while a device at
        // rest gives about 1.
        if (gForce > 2.3f) {
            // The listener must be a ShakeHandler; any other implementation makes this cast throw.
            ShakeHandler handler = (ShakeHandler) listener;
            com.facebook.internal.d_2 settings = handler.settings;
            // A null settings object counts as disabled.
            boolean eventsEnabled = settings != null && settings.h;
            HashSet<LoggingBehavior> behaviors = SdkConfig.loggingBehaviors;
            UserSettings.initialize();
            boolean setupEnabled = UserSettings.codelessSetupEnabled.getValue();
            if (eventsEnabled && setupEnabled) {
                String key = handler.key;
                // start at most one session check
                if (!SessionState.checking) {
                    SessionState.checking = Boolean.TRUE;
                    SdkConfig.getExecutor().execute(new SessionCheckTask(key));
                }
            }
        }
    }

    public interface ShakeListener {}
}
