package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;

import androidx.datastore.DataStoreFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.example.plando.application.PlandoApplication;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.HomeScreenNotificationAction;
import unnamed.Line;
import unnamed.MinimizedStore;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.PriorityLevel;
import unnamed.TaskContent;

/** A home card's Minimize, in its long-press menu, toggles the card's id among the minimized (ActionDispatcher2 kind 13), which are saved and drop the ids of removed cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeMinimizeTest {
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
        PlanRepository.savePlans(new ArrayList(), false);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    @Test
    public void minimizeTogglesTheCardsId() throws Exception {
        // Animations end at once: the empty home's breathing glow would otherwise keep the main looper busy for good.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        NetworkSettings network = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, network.enabled));
        PlanRepository.INSTANCE.addPlan(new Plan("plan-m", "Morning",
                List.of(new Line("step-1", "Start", null, List.of(new HomeScreenNotificationAction("c1", PriorityLevel.MEDIUM, new TaskContent("Call the dentist", List.of()))))), 1L, false));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The task's card (with its Done); minimized, its row alone; minimized again, its card.
        doneShows(true);
        minimize();
        doneShows(false);
        assertEquals(Set.of("c1"), MinimizedStore.state.getValue());
        // Kept across starts: written to minimized_ids.json (LambdaCollector kind 7).
        File file = DataStoreFile.dataStoreFile(RuntimeEnvironment.getApplication(), "minimized_ids.json");
        Waiting.until(() -> {
            try {
                return Files.readString(file.toPath()).equals("[\"c1\"]");
            } catch (IOException e) {
                return false;
            }
        });
        assertEquals("[\"c1\"]", Files.readString(file.toPath()));
        minimize();
        doneShows(true);
        assertEquals(Set.of(), MinimizedStore.state.getValue());
        // Minimized, then its plan removed (the menu's Remove, confirmed): the id goes with it (SyncOperation kind 2).
        minimize();
        click("Call the dentist", true);
        click("Delete this plan.", false);
        click("Remove", false);
        Waiting.until(() -> MinimizedStore.state.getValue().isEmpty());
        assertEquals(Set.of(), MinimizedStore.state.getValue());
    }

    /** Long-presses the task and taps Minimize in its menu. */
    private void minimize() {
        click("Call the dentist", true);
        click("Minimize", false);
    }

    /** Waits until the task's Done {@code shows} (or not). */
    private void doneShows(boolean shows) {
        Waiting.until(() -> texts().contains("Done") == shows, Duration.ofMillis(200));
        assertEquals(MinimizedStore.state.getValue() + " " + texts(), shows, texts().contains("Done"));
    }

    /** The windows on screen, dialogs first. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).forEach(dialog -> windows.add(dialog.getWindow().getDecorView()));
        windows.add(controller.get().getWindow().getDecorView());
        return windows;
    }

    private List<String> texts() {
        List<String> shown = new ArrayList<>();
        for (View window : windows()) shown.addAll(ScreenText.texts(window));
        return shown;
    }

    /** Clicks {@code text} once a window (dialogs first) shows it (work off the main thread runs in real time). */
    private void click(String text, boolean longClick) {
        boolean clicked = Waiting.until(() -> windows().stream().anyMatch(window -> ScreenText.click(window, text, longClick)), Duration.ofMillis(200));
        assertTrue("nothing to click: " + text + " in " + texts(), clicked);
    }
}
