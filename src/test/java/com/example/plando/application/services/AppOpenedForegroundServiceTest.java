/*
 * Follows an app-opened step from the application's start. Adding a plan whose condition names a
 * package makes the app ask to start a service. The test builds that service from the requested
 * intent, plants a usage event for the package, and waits for the step's notification. The
 * notification is looked up by the hash code of its action id, "traffic".
 */
package com.example.plando.application.services;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowUsageStatsManager;

import com.example.plando.Waiting;
import com.example.plando.application.PlandoApplication;

import unnamed.Line;
import unnamed.LinkNode;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanRepository;

/** From the app's start: a step that waits for an app turns on when the service's poll sees that app come to the front. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenedForegroundServiceTest {
    @After
    public void clearPlans() {
        PlanRepository.savePlans(new ArrayList(), false);
    }

    @Test
    public void openingTheAppTurnsItsStepOn() throws InterruptedException {
        PlandoApplication app = (PlandoApplication) RuntimeEnvironment.getApplication();
        PlanRepository.INSTANCE.addPlan(new Plan("plan-maps", "Drive", List.of(new Line("step-maps", "Navigate",
                new LinkNode("com.maps", "maps-open"), List.of(new NotificationAction("traffic", "Traffic", "Check the traffic", null)))), 1L, false));
        // The scheduler hears of the plan on a background job and starts the service.
        Intent[] started = new Intent[1];
        // Robolectric only records the start request and does not run the service, so the service
        // is built by hand below from the same intent.
        Waiting.until(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertNotNull(started[0]);
        // Create then startCommand runs the service's own start path with the intent the app sent.
        ServiceController<AppOpenedForegroundService> service =
                Robolectric.buildService(AppOpenedForegroundService.class, started[0]).create().startCommand(0, 1);

        // An ACTIVITY_RESUMED event for com.maps stamped now is what the service's poll is
        // expected to see as that app coming to the front.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage("com.maps").setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build());
        Waiting.until(() -> shadowOf(app.getSystemService(NotificationManager.class)).getNotification("traffic".hashCode()) != null);
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification("traffic".hashCode());
        // The service is destroyed before the assertion, so a failed check does not leave it
        // running.
        service.destroy();
        assertNotNull(posted);
    }
}
