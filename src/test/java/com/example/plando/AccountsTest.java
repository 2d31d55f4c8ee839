package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import com.example.plando.application.PlandoApplication;
import com.sepamo.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountTier;
import unnamed.AuthResult;
import unnamed.AuthStateLoading;
import unnamed.AuthStateSignedIn;
import unnamed.EndedSession;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.Plan;
import unnamed.PlanRepository;
import unnamed.SessionManager;
import unnamed.SettingsAccountKt;
import unnamed.SyncManager;
import unnamed.SyncPrefs;
import unnamed.TierState;

/** Accounts against the stand-in server, from the app's start: Settings -> Sign in opens the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View root;

    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    @Before
    public void start() throws InterruptedException {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertTrue("session still loading", Waiting.until(() -> !(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateLoading)));
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        root = composeView(activity.getWindow().getDecorView());
        settle(() -> true);
    }

    @After
    public void close() {
        SessionManager.INSTANCE.reset();
        SyncManager.endedSessionState.setValue(null);
        SyncPrefs.setEndedSessionEmail(null);
        SyncManager.INSTANCE.stop();
        // Each case's account and plans: a later case's account would take them for another user's synced data, or for
        // data made before signing in, and wipe them or wait for a choice.
        SyncPrefs.setLastSyncedUserId(null);
        TierState.INSTANCE.set(AccountTier.FREE, false);
        PlanRepository.savePlans(new ArrayList(), false);
        Waiting.closed(controller);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
    }

    /** Sign-up asks for the e-mail's code; the code signs the account in (stored for the next start), and Settings shows it. */
    @Test
    public void signUpWithTheMailedCodeShowsTheAccountInSettings() throws InterruptedException {
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        // The session is stored, not only shown, so the next start is signed in.
        Object stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> kotlinx.coroutines.flow.FlowKt.first(SessionManager.sessionStore.getData(), c));
        assertEquals(email, ((AuthResult) stored).getEmail());
        tap(activity.getString(R.string.action_back));
        assertTrue(ScreenText.texts(root).toString(), ScreenText.texts(root).contains(email));
        assertTrue(ScreenText.texts(root).contains(activity.getString(R.string.settings_signed_in)));
    }

    /** A wrong password reads the first commit's credentials error, and nobody is signed in. */
    @Test
    public void wrongPasswordShowsTheCredentialsError() throws InterruptedException {
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        SessionManager.INSTANCE.reset();
        settle(() -> ScreenText.texts(root).contains(activity.getString(R.string.settings_sign_in)));
        signIn(email, "not-the-password");
        String error = activity.getString(R.string.login_error_credentials);
        settle(() -> ScreenText.texts(root).contains(error));
        assertTrue(ScreenText.texts(root).toString(), ScreenText.texts(root).contains(error));
        assertFalse(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
    }

    /**
     * A plan saved while signed in goes up; on a device that starts empty (the same account signing in
     * after this one's data, sync records and account link are gone) it comes down. The account has the
     * Sync entitlement (the test's own call: the billing stand-in sells nothing).
     */
    @Test
    public void aPlanSavedOnOneInstallAppearsOnAFreshInstall() throws InterruptedException {
        TierState.INSTANCE.set(AccountTier.BASIC, false);
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        Plan plan = new Plan(UUID.randomUUID().toString(), "Synced walk", java.util.Collections.emptyList(), System.currentTimeMillis(), false);
        PlanRepository.savePlans(java.util.Collections.singletonList(plan), true);
        settle(() -> SyncManager.recordCache.containsKey("plans") && SyncManager.recordCache.get("plans").containsKey(plan.planId));
        assertTrue("the plan went up", SyncManager.recordCache.get("plans").containsKey(plan.planId));

        // The fresh install: no plans, no sync bookkeeping, signed out.
        SessionManager.INSTANCE.reset();
        SettingsAccountKt.detach(SyncManager.INSTANCE, false);
        SyncPrefs.prefs.edit().clear().commit();
        settle(() -> ((List<?>) PlanRepository.plansFlow.getValue()).isEmpty());
        assertTrue(((List<?>) PlanRepository.plansFlow.getValue()).isEmpty());
        // The sign-up's entitlement fetch gave the server's free tier; the test's own grant again.
        TierState.INSTANCE.set(AccountTier.BASIC, false);
        signIn(email, "secret-one");
        // So does the sign-in's: the grant follows it, and the account is settled again with it.
        settle(() -> TierState.current() == AccountTier.FREE);
        TierState.INSTANCE.set(AccountTier.BASIC, false);
        SyncManager.refreshState();
        settle(() -> ((List<?>) PlanRepository.plansFlow.getValue()).stream().anyMatch(p -> ((Plan) p).planId.equals(plan.planId)));
        assertTrue(((List<?>) PlanRepository.plansFlow.getValue()).stream().anyMatch(p -> ((Plan) p).planName.equals("Synced walk")));
    }

    /**
     * The server refuses the session's refresh token: SessionManager tells the revoked-session listener
     * (SwitchingCallback kind 11), which, with sync on for this account and every change backed up,
     * removes this device's plans and records the ended session; then the user is signed out.
     */
    @Test
    public void aRevokedSessionWithEverythingBackedUpRemovesLocalPlans() throws Exception {
        TierState.INSTANCE.set(AccountTier.BASIC, false);
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        Plan plan = new Plan(UUID.randomUUID().toString(), "Backed-up walk", java.util.Collections.emptyList(), System.currentTimeMillis(), false);
        PlanRepository.savePlans(java.util.Collections.singletonList(plan), true);
        settle(() -> SyncManager.recordCache.containsKey("plans") && SyncManager.recordCache.get("plans").containsKey(plan.planId));
        revokeSession();
        settle(() -> ((List<?>) PlanRepository.plansFlow.getValue()).isEmpty());
        assertTrue(String.valueOf(PlanRepository.plansFlow.getValue()), ((List<?>) PlanRepository.plansFlow.getValue()).isEmpty());
        EndedSession ended = (EndedSession) SyncManager.endedSessionState.getValue();
        assertEquals(email, ended.email);
        assertFalse(ended.plansKept || SyncPrefs.prefs.getBoolean("ended_session_plans_kept", true));
        assertFalse(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
        // The home tells of it (the signed-out pill, the account's email); its Sign in opens the sign-in form.
        for (int i = 0; i < 2; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            settle(() -> true);
        }
        settle(() -> ScreenText.texts(root).contains(activity.getString(R.string.home_signed_out_pill, email)));
        assertTrue(ScreenText.texts(root).toString(), ScreenText.texts(root).contains(activity.getString(R.string.home_signed_out_pill, email)));
        tap(activity.getString(R.string.settings_sign_in));
        assertTrue(ScreenText.texts(root).toString(), ScreenText.texts(root).contains(activity.getString(R.string.login_email)));
    }

    /** A session the server ended before this start (saved by SwitchingCallback kind 11, plans kept) shows on the home; its Close forgets it. */
    @Test
    public void anEndedSessionSavedBeforeTheStartShowsOnTheHome() throws Exception {
        devicekeystore.MemoryKeyStore.install();
        SyncPrefs.setEndedSessionEmail("ended@example.com");
        SyncPrefs.prefs.edit().putBoolean("ended_session_plans_kept", true).commit();
        SyncManager.INSTANCE.init((PlandoApplication) RuntimeEnvironment.getApplication());
        String pill = activity.getString(R.string.home_signed_out_pill, "ended@example.com");
        settle(() -> ScreenText.texts(root).contains(pill));
        assertTrue(ScreenText.texts(root).toString(), ScreenText.texts(root).contains(pill));
        tap(activity.getString(R.string.action_close));
        assertFalse(ScreenText.texts(root).contains(pill));
        assertNull(SyncPrefs.getEndedSessionEmail());
    }

    /** Without sync for the account (no Sync entitlement), a revoked session keeps this device's plans and says so. */
    @Test
    public void aRevokedSessionWithoutSyncKeepsLocalPlans() throws Exception {
        TierState.INSTANCE.set(AccountTier.FREE, false);
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        Plan plan = new Plan(UUID.randomUUID().toString(), "Kept walk", java.util.Collections.emptyList(), System.currentTimeMillis(), false);
        PlanRepository.savePlans(java.util.Collections.singletonList(plan), true);
        revokeSession();
        settle(() -> SyncManager.endedSessionState.getValue() != null && !(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn));
        assertTrue(((List<?>) PlanRepository.plansFlow.getValue()).stream().anyMatch(p -> ((Plan) p).planId.equals(plan.planId)));
        EndedSession ended = (EndedSession) SyncManager.endedSessionState.getValue();
        assertEquals(email, ended.email);
        assertTrue(ended.plansKept && SyncPrefs.prefs.getBoolean("ended_session_plans_kept", false));
    }

    /** Export saves the account's rows to a picked document; delete removes the account, and its password signs in no more. */
    @Test
    public void exportSavesTheDataAndDeleteRemovesTheAccount() throws Exception {
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        // Settings' Export data: the picked document gets the account's rows, and a toast says they were saved.
        tap(activity.getString(R.string.action_back));
        tap(activity.getString(R.string.settings_export_title));
        android.net.Uri document = android.net.Uri.parse("content://documents/export.json");
        java.io.ByteArrayOutputStream saved = new java.io.ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, saved);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(document));
        settle(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.settings_export_saved), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(saved.toString(), saved.toString().contains(email));
        // Settings' Delete account: its dialog takes the password (a wrong one deletes nothing), and its confirm deletes the
        // account and signs out.
        tap(activity.getString(R.string.settings_delete_account));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String wrong = activity.getString(R.string.login_error_credentials);
        for (String password : new String[] {"not-the-password", "secret-one"}) {
            ScreenText.field(dialog, "").getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                    .invoke(new AnnotatedString(password, java.util.Collections.emptyList()));
            settle(() -> true);
            ScreenText.click(dialog, activity.getString(R.string.settings_delete_account), false);
            settle(() -> ScreenText.texts(dialog).contains(wrong) || !(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn));
            if (password.startsWith("not")) assertTrue(ScreenText.texts(dialog).toString(), ScreenText.texts(dialog).contains(wrong));
        }
        settle(() -> !(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn));
        assertFalse(SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
        // Settings' account row reads Sign in again, and opens the sign-in form.
        assertTrue(ScreenText.click(root, activity.getString(R.string.settings_sign_in), false));
        settle(() -> true);
        signIn(email, "secret-one");
        String error = activity.getString(R.string.login_error_credentials);
        settle(() -> ScreenText.texts(root).contains(error));
        assertTrue(ScreenText.texts(root).toString(), ScreenText.texts(root).contains(error));
    }

    /** A forgotten password: the mailed reset code and a new password sign the account in again. */
    @Test
    public void passwordResetWithTheMailedCodeSignsIn() throws InterruptedException {
        String email = newEmail();
        openAccount();
        signUp(email, "secret-one");
        SessionManager.INSTANCE.reset();
        settle(() -> ScreenText.texts(root).contains(activity.getString(R.string.login_forgot_password)));
        tap(activity.getString(R.string.login_forgot_password));
        type(activity.getString(R.string.login_email), email);
        tap(activity.getString(R.string.login_reset_send));
        String label = activity.getString(R.string.login_confirm_code);
        settle(() -> ScreenText.texts(root).contains(label));
        type(label, StandInServer.mailedCode(email, "recovery"));
        type(activity.getString(R.string.login_reset_new_password), "secret-two");
        type(activity.getString(R.string.login_confirm_password), "secret-two");
        tap(activity.getString(R.string.action_done));
        settle(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
        assertTrue(ScreenText.texts(root).toString(), SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
    }

    /** A Basic device holding one plan that never went up signs up a new account; returns that plan. */
    private Plan signUpWithAPlanOnTheDevice() throws InterruptedException {
        TierState.INSTANCE.set(AccountTier.BASIC, false);
        SyncPrefs.prefs.edit().clear().commit();
        Plan plan = new Plan(UUID.randomUUID().toString(), "Device walk", java.util.Collections.emptyList(), System.currentTimeMillis(), false);
        PlanRepository.savePlans(java.util.Collections.singletonList(plan), true);
        openAccount();
        signUp(newEmail(), "secret-one");
        return plan;
    }

    /** Signing in on a device that holds plans asks what becomes of them; "Add them to my account" keeps them and they go up. */
    @Test
    public void signingInWithPlansOnTheDeviceAsksAndAddsThemToTheAccount() throws InterruptedException {
        Plan plan = signUpWithAPlanOnTheDevice();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(ScreenText.texts(dialog).toString(), ScreenText.texts(dialog).contains(activity.getString(R.string.adopt_local_title)));
        ScreenText.click(dialog, activity.getString(R.string.adopt_local_add), false);
        settle(() -> true);
        ScreenText.click(dialog, activity.getString(R.string.action_done), false);
        settle(() -> SyncManager.recordCache.containsKey("plans") && SyncManager.recordCache.get("plans").containsKey(plan.planId));
        assertTrue("the plan went up", SyncManager.recordCache.get("plans").containsKey(plan.planId));
        assertTrue(((List<?>) PlanRepository.plansFlow.getValue()).stream().anyMatch(p -> ((Plan) p).planId.equals(plan.planId)));
    }

    /** Asked at sign-in, "Remove" takes the device's plans off it and the account's pass brings none back: none went up before the choice. */
    @Test
    public void removingTheDevicesPlansAtSignInKeepsThemOutOfTheAccount() throws InterruptedException {
        Plan plan = signUpWithAPlanOnTheDevice();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.click(dialog, activity.getString(R.string.delete_account_remove_local), false);
        settle(() -> true);
        long chosen = System.currentTimeMillis();
        ScreenText.click(dialog, activity.getString(R.string.action_done), false);
        settle(() -> SyncManager.syncStatus.getValue().lastSyncAt != null && SyncManager.syncStatus.getValue().lastSyncAt >= chosen);
        assertTrue("a pass ran after the choice", SyncManager.syncStatus.getValue().lastSyncAt >= chosen);
        assertFalse(((List<?>) PlanRepository.plansFlow.getValue()).stream().anyMatch(p -> ((Plan) p).planId.equals(plan.planId)));
    }

    /** An account signed in with sync off is told so; "Turn on sync" turns the sync service on and closes the notice. */
    @Test
    public void signingInWithSyncOffOffersToTurnItOn() throws InterruptedException {
        TierState.INSTANCE.set(AccountTier.BASIC, false);
        NetworkPreferences.setServiceEnabled(unnamed.NetworkService.Sync, false);
        // No plans on the device, so the only notice is the sync's.
        PlanRepository.savePlans(java.util.Collections.emptyList(), false);
        openAccount();
        signUp(newEmail(), "secret-one");
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(ScreenText.texts(notice.getWindow().getDecorView()).contains(activity.getString(R.string.sync_off_title)));
        ScreenText.click(notice.getWindow().getDecorView(), activity.getString(R.string.sync_off_turn_on), false);
        settle(() -> !notice.isShowing());
        assertTrue(NetworkPreferences.isServiceEnabled(unnamed.NetworkService.Sync));
        assertFalse(notice.isShowing());
    }

    /**
     * Settings' Send feedback opens the feedback form: signed out, Send shows why it failed under the form; signed in, the
     * server takes it and the form says it was sent.
     */
    @Test
    public void feedbackFromSettingsShowsWhyItFailedAndIsSentOnceSignedIn() throws InterruptedException {
        tap("Settings");
        sendFeedback(activity.getString(R.string.auth_error_not_signed_in), R.string.action_cancel);
        tap(activity.getString(R.string.settings_sign_in));
        signUp(newEmail(), "secret-one");
        tap(activity.getString(R.string.action_back));
        sendFeedback(activity.getString(R.string.feedback_sent_body), R.string.action_close);
    }

    /** Opens Settings' feedback form, types a message and sends it; the form then shows {@code shown}, and closeWith closes it. */
    private void sendFeedback(String shown, int closeWith) throws InterruptedException {
        tap(activity.getString(R.string.settings_feedback_action));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenText.field(dialog, activity.getString(R.string.feedback_message_label)).getConfig().get(SemanticsActions.INSTANCE.getSetText())
                .getAction().invoke(new AnnotatedString("The home is quick", java.util.Collections.emptyList()));
        settle(() -> true);
        assertTrue(ScreenText.click(dialog, activity.getString(R.string.planner_cd_send), false));
        settle(() -> ScreenText.texts(dialog).contains(shown));
        assertTrue(ScreenText.texts(dialog).toString(), ScreenText.texts(dialog).contains(shown));
        ScreenText.click(dialog, activity.getString(closeWith), false);
        settle(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static String newEmail() {
        return "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.org";
    }

    private void openAccount() throws InterruptedException {
        tap("Settings");
        tap(activity.getString(R.string.settings_sign_in));
    }

    /**
     * Fills the sign-up form and types the code the server mailed, as "123-456": the code field keeps its digits and
     * the sixth sends it (no Done); ends signed in.
     */
    private void signUp(String email, String password) throws InterruptedException {
        long start = System.currentTimeMillis();
        boolean basic = TierState.current() == AccountTier.BASIC;
        tap(activity.getString(R.string.signup_consent_title));
        type(activity.getString(R.string.login_email), email);
        type(activity.getString(R.string.login_password), password);
        type(activity.getString(R.string.login_confirm_password), password);
        tickBoxes();
        tap(activity.getString(R.string.signup_consent_title));
        String label = activity.getString(R.string.login_confirm_code);
        settle(() -> ScreenText.texts(root).contains(label));
        String code = StandInServer.mailedCode(email, "signup");
        assertNotNull("the server mailed a code", code);
        type(label, code.substring(0, 3) + "-" + code.substring(3));
        settle(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
        assertTrue(ScreenText.texts(root).toString(), SessionManager.INSTANCE.getAuthStateFlow().getValue() instanceof AuthStateSignedIn);
        if (basic) {
            // The sign-up's entitlement fetch gives the server's tier for a new account, free: the case's Basic is granted
            // again once it is in, and the account settled again with it (unless it waits for the sign-in's choice).
            settle(() -> TierState.current() == AccountTier.FREE);
            TierState.INSTANCE.set(AccountTier.BASIC, false);
            if (!SyncManager.INSTANCE.getAwaitingAccountChoice().getValue()) SyncManager.refreshState();
        }
        // The account's sync session is set up in the background, and with sync on its first pass has run (only then do the
        // device's changes go up): what the case saves next is this account's.
        settle(() -> SyncManager.scope != null && (!SyncManager.INSTANCE.isSyncEnabled()
                || SyncManager.syncStatus.getValue().lastSyncAt != null && SyncManager.syncStatus.getValue().lastSyncAt >= start));
    }

    /** The server refuses the session's refresh token (another device spent it) when the app next refreshes. */
    private static void revokeSession() throws InterruptedException {
        AuthResult current = SessionManager.INSTANCE.getCurrentSession();
        SessionManager.INSTANCE.setCurrentSession(new AuthResult(current.getAccessToken(), "spent-elsewhere", 0L, current.getIssuedAt(),
                current.getUserId(), current.getEmail(), current.getProvider(), false));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SessionManager.INSTANCE.refreshSession(c));
    }

    private void signIn(String email, String password) throws InterruptedException {
        type(activity.getString(R.string.login_email), email);
        type(activity.getString(R.string.login_password), password);
        tap(activity.getString(R.string.settings_sign_in));
    }

    /** Idles the main looper, in real time, for 300 ms at least, then until the condition holds or a minute passes. */
    private void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100L);
        }
        Waiting.until(done, Duration.ofMillis(100));
    }

    private List<SemanticsNode> nodes() {
        return SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) root).getSemanticsOwner(), true, true);
    }

    private void tap(String text) throws InterruptedException {
        ScreenText.tap((RootForTest) root, text);
        settle(() -> true);
    }

    /** Types into the text field whose label reads label. */
    private void type(String label, String text) throws InterruptedException {
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsActions.INSTANCE.getSetText())
                    && String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(label)) {
                config.get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                settle(() -> true);
                return;
            }
        }
        throw new AssertionError("no field " + label + " in " + ScreenText.texts(root));
    }

    /** Ticks every unticked box on screen (the sign-up consent's two). */
    private void tickBoxes() throws InterruptedException {
        for (SemanticsNode node : nodes()) {
            SemanticsConfiguration config = node.getConfig();
            if (config.getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null) == ToggleableState.Off) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                settle(() -> true);
            }
        }
    }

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
}
