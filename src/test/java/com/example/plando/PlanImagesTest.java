/*
 * Writes two image files backdated past the age limit, adds a plan whose image content names only
 * one of them, then waits for the other to disappear while the named one remains.
 */
package com.example.plando;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HomeScreenNotificationAction;
import unnamed.ImageContent;
import unnamed.Line;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.PriorityLevel;

/** Saving the plans (SyncOperation kind 4) deletes the images older than an hour that no plan shows, and keeps those one shows. */
@RunWith(RobolectricTestRunner.class)
public class PlanImagesTest {
    @After
    public void clearPlans() {
        // Saves an empty plan list after each case so the next case does not start with this
        // case's plan.
        PlanRepository.savePlans(new ArrayList(), false);
    }

    @Test
    public void savingThePlansDeletesTheImagesNoPlanShows() throws Exception {
        File images = new File(RuntimeEnvironment.getApplication().getFilesDir(), "images");
        // The images folder may not exist yet in a fresh test application's files directory.
        images.mkdirs();
        File shown = new File(images, "shown.jpg");
        File stale = new File(images, "stale.jpg");
        for (File file : List.of(shown, stale)) {
            Files.write(file.toPath(), new byte[] {1});
            // 7,200,000 ms is two hours, past the one-hour limit, so only being shown can keep a
            // file.
            file.setLastModified(System.currentTimeMillis() - 7_200_000L);
        }
        // The image content names shown.jpg, which leaves stale.jpg as the only image no plan
        // shows.
        PlanRepository.INSTANCE.addPlan(new Plan("plan-2", "Photos", List.of(new Line("step-1", "Look", null,
                List.of(new HomeScreenNotificationAction("pic", PriorityLevel.MEDIUM, new ImageContent(1, 1, "shown.jpg", null))))), 1L, false));
        // Deletion happens off the test thread, so this polls; if the wait times out, the
        // assertion below fails.
        Waiting.until(() -> !stale.exists());
        assertTrue(!stale.exists() && shown.exists());
    }
}
