package com.example.plando;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.lang.management.ManagementFactory;

import org.robolectric.shadows.ShadowUsageStatsManager;

/**
 * The device's usage record here (what UsageStatsManager answers): once the user has allowed usage access
 * (PACKAGE_USAGE_STATS granted), the app's first resume records its time in use so far, from when this device started it
 * (the host process's start) until then, and the resume itself as an event, as the system's usage service would.
 */
public final class HostUsage {
    private HostUsage() {
    }

    public static void install(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean recorded;

            @Override
            public void onActivityResumed(Activity activity) {
                if (recorded || app.checkSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                recorded = true;
                long started = ManagementFactory.getRuntimeMXBean().getStartTime();
                long now = System.currentTimeMillis();
                ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
                usage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                        .setPackageName(app.getPackageName()).setFirstTimeStamp(started).setLastTimeStamp(now)
                        .setLastTimeUsed(now).setTotalTimeInForeground(now - started).build());
                usage.addEvent(app.getPackageName(), now, UsageEvents.Event.ACTIVITY_RESUMED);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
