package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.ui.node.RootForTest;
import androidx.core.os.LocaleListCompat;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AiSharingSettings;
import unnamed.AuthStateLoading;
import unnamed.AuthStateSignedIn;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.PlanRepository;
import unnamed.SessionManager;
import unnamed.SharingTool;
import unnamed.SuggestionSettings;

/** The settings' account section of a signed-in user, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAccountTest {

    /** Clicks the first clickable node under root whose text or content description holds text. */
    private static void tap(View root, String text) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) root).getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && (String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text)
                    || String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains(text))) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                for (int i = 0; i < 4; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                }
                return;
            }
        }
        throw new AssertionError("nothing to click: " + text);
    }

    /** The Compose view a window shows. */
    private static View composeView(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = composeView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ActivityController<MainActivity> controller;

    /** Waits for the session's first state, so that a sign-in set by the test is not overwritten. */
    private static void waitForSession() throws InterruptedException {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertTrue("session still loading", Waiting.until(() -> !(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateLoading)));
    }

    /** Signs ann@example.org in with the online features on, starts the app and opens its settings. */
    private MainActivity openSettingsSignedIn() {
        SessionManager.INSTANCE.getAuthState().setValue(new AuthStateSignedIn("ann@example.org", "u1"));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(composeView(activity.getWindow().getDecorView()), "Settings");
        return activity;
    }

    @After
    public void close() {
        SessionManager.INSTANCE.reset();
        if (controller != null) {
            Waiting.closed(controller);
        }
        PlanRepository.savePlans(new ArrayList(), false);
        // The application's plan-list collector runs on a background thread and would outlive this test's application.
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    /**
     * Signed in, the settings' account row opens the signed-in account, whose Sign out asks first (keep or remove this
     * device's plans: ComposeLambda4 variant 14) and signs out once a choice is made.
     */
    @Test
    public void signedInAccountRowOpensTheAccountAndSignOutAsksFirst() throws InterruptedException {
        waitForSession();
        MainActivity activity = openSettingsSignedIn();
        View root = composeView(activity.getWindow().getDecorView());
        tap(root, "ann@example.org");
        List<String> shown = ScreenText.texts(root);
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.settings_signed_in)));
        assertFalse(shown.toString(), shown.contains(activity.getString(R.string.settings_export_title)));
        tap(root, activity.getString(R.string.settings_sign_out));
        View dialog = composeView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> asked = ScreenText.texts(dialog);
        assertTrue(asked.toString(), asked.contains(activity.getString(R.string.delete_account_keep_local)));
        // Sign out is enabled once a choice is made: keeping this device's plans signs out and closes the dialog.
        Dialog shownDialog = ShadowDialog.getLatestDialog();
        tap(dialog, activity.getString(R.string.delete_account_keep_local));
        tap(dialog, activity.getString(R.string.settings_sign_out));
        Waiting.until(() -> !shownDialog.isShowing(), Duration.ofMillis(100));
        assertFalse(shownDialog.isShowing());
    }

    /** With no server to reach, deleting the account tells the user why in words, not as the session's error code. */
    @Test
    public void deleteAccountShowsTheFailureAsAUserMessage() throws InterruptedException {
        waitForSession();
        MainActivity activity = openSettingsSignedIn();
        View root = composeView(activity.getWindow().getDecorView());
        tap(root, activity.getString(R.string.settings_delete_account));
        View dialog = composeView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> before = ScreenText.texts(dialog);
        // The title and the confirm button both read "Delete account"; only the button takes clicks.
        tap(dialog, activity.getString(R.string.settings_delete_account));
        List<String> shown = ScreenText.texts(dialog);
        assertTrue(before + " -> " + shown, shown.contains(activity.getString(R.string.auth_error_not_signed_in)));
    }

    /**
     * The network section lists each service with its switch: under the online AI what the planner may send, under
     * the account its sync. A sharing row's switch stores the choice; with the AI off its sharing rows go.
     */
    @Test
    public void networkSectionShowsTheAiSharingUnderTheAiAndItsSwitchesStoreTheChoice() throws InterruptedException {
        waitForSession();
        MainActivity activity = openSettingsSignedIn();
        View root = composeView(activity.getWindow().getDecorView());
        String calendar = activity.getString(R.string.ai_share_calendar);
        List<String> shown = ScreenText.texts(root);
        assertTrue(shown.toString(), shown.contains(calendar) && shown.contains(activity.getString(R.string.ai_share_messages))
                && shown.contains(activity.getString(R.string.cap_online_sync)) && shown.contains(activity.getString(R.string.net_account)));
        assertTrue(AiSharingSettings.isEnabled(SharingTool.CALENDAR));
        tap(root, calendar);
        assertFalse(AiSharingSettings.isEnabled(SharingTool.CALENDAR));
        AiSharingSettings.saveState(activity, SharingTool.CALENDAR, true);
        tap(root, activity.getString(R.string.cap_online_ai));
        List<String> aiOff = ScreenText.texts(root);
        assertFalse(aiOff.toString(), aiOff.contains(calendar));
        assertTrue(aiOff.toString(), aiOff.contains(activity.getString(R.string.cap_online_sync)));
    }

    /** The language card's button lists the app's languages; the one picked becomes the app's locale. */
    @Test
    public void theLanguagePickedBecomesTheAppsLocale() throws InterruptedException {
        waitForSession();
        MainActivity activity = openSettingsSignedIn();
        tap(composeView(activity.getWindow().getDecorView()), activity.getString(R.string.settings_language_title));
        try {
            tap(composeView(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "Deutsch");
            assertEquals("de", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
        }
    }

    /** The Suggestions switch turns the plan suggestions off (and on again). */
    @Test
    public void theSuggestionsSwitchTurnsSuggestionsOff() throws InterruptedException {
        waitForSession();
        MainActivity activity = openSettingsSignedIn();
        boolean before = SuggestionSettings.INSTANCE.getEnabled().getValue();
        try {
            tap(composeView(activity.getWindow().getDecorView()), activity.getString(R.string.settings_suggestions_toggle));
            // The switch's state reaches the flow through the coordinator's scope, off the main thread.
            Waiting.until(() -> SuggestionSettings.INSTANCE.getEnabled().getValue() != before);
            assertEquals(!before, SuggestionSettings.INSTANCE.getEnabled().getValue());
        } finally {
            SuggestionSettings.INSTANCE.setEnabled(before);
        }
    }
}
