package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import devicekeystore.MemoryKeyStore;
import unnamed.AiDisclosureStore;
import unnamed.AiSharingSettings;
import unnamed.ChecklistContent;
import unnamed.InlineCalculator;
import unnamed.Line;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.NotificationAction;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.SharingTool;
import unnamed.Wrapper;

/** The dialogs MainActivity's extras lead to: the planner's AI disclosure (plan_prefill) and the "Save to" sheet (save_text). */
@RunWith(RobolectricTestRunner.class)
public class PlannerShareDialogsTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void keyStore() {
        // The home's glow runs forever; with animations off (as the system setting allows) the looper settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        MemoryKeyStore.install();
    }

    @After
    public void close() {
        Waiting.closed(controller);
        PlanRepository.savePlans(new ArrayList(), false);
    }

    /** Starts the app past the network choice with one extra, and returns the dialog it shows. */
    private Dialog launchWith(String extra, String value) {
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(extra, value)).setup();
        Waiting.until(() -> ShadowDialog.getLatestDialog() != null, Duration.ofMillis(2000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog for " + extra, dialog);
        return dialog;
    }

    /** Clicks the dialog's clickable node whose text holds {@code text}, as a tap on it would. */
    private static void tap(Dialog dialog, String text) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(ScreenText.composeRoot(dialog.getWindow().getDecorView()).getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text)) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                return;
            }
        }
        throw new AssertionError("nothing to click: " + text);
    }

    /** The disclosure lists what the AI service is given, each kind with its switch: one switched off there and agreed to is not shared. */
    @Test
    public void aKindOfDataSwitchedOffInTheDisclosureIsNotShared() {
        Dialog dialog = launchWith("plan_prefill", "a picnic on Sunday");
        assertTrue(AiSharingSettings.isEnabled(SharingTool.CALENDAR));
        tap(dialog, controller.get().getString(com.sepamo.app.R.string.ai_share_calendar));
        ScreenText.agree(dialog.getWindow().getDecorView(), controller.get().getString(com.sepamo.app.R.string.ai_disclosure_accept));
        assertFalse(AiSharingSettings.isEnabled(SharingTool.CALENDAR));
        assertTrue(AiSharingSettings.isEnabled(SharingTool.CONTACTS));
    }

    /** The planner asks for the AI disclosure before its first turn; agreeing records it, so the chat client no longer refuses. */
    @Test
    public void openingThePlannerAsksForTheDisclosureAndAgreeingRecordsIt() {
        Dialog dialog = launchWith("plan_prefill", "a picnic on Sunday");
        assertFalse(AiDisclosureStore.acknowledged);
        ScreenText.agree(dialog.getWindow().getDecorView(), controller.get().getString(com.sepamo.app.R.string.ai_disclosure_accept));
        // Recorded where the app reads it at its next start, and the chat client's check passes now.
        assertTrue(AiDisclosureStore.readEncryptedBoolean(RuntimeEnvironment.getApplication(), "ai_disclosure_acknowledged_v5"));
        AiDisclosureStore.requireAcknowledged();
        assertFalse(dialog.isShowing());
        assertTrue(ScreenText.texts(controller.get().getWindow().getDecorView()).contains("Make a plan from this: a picnic on Sunday"));
    }

    /** A text shared through "Save to" offers the cards that take text (with their plan and step); the picked one gets it, and a toast says where. */
    @Test
    public void aTextSharedToSaveToGoesIntoThePickedCard() {
        PlanRepository.INSTANCE.addPlan(new Plan("plan-1", "Day", List.of(new Line("step-1", "Morning", null, List.of(
                new NotificationAction("shop", "Shop", null, new ChecklistContent("Shop", List.of(new Wrapper("milk", false)), List.of()))))),
                1L, false));
        Dialog dialog = launchWith("save_text", "eggs");
        // Each card under its plan and step.
        assertTrue(ScreenText.texts(dialog.getWindow().getDecorView()).contains("Day \u00b7 Morning"));
        tap(dialog, "Shop");
        assertEquals("eggs", ((Wrapper) ((ChecklistContent) InlineCalculator.findEntry("shop").content).items.get(1)).text);
        assertEquals("Added to Shop", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
