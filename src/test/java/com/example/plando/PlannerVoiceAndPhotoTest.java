package com.example.plando;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.node.RootForTest;
import androidx.lifecycle.ViewModelProvider;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import com.example.plando.application.PlandoApplication;
import devicekeystore.MemoryKeyStore;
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
import org.robolectric.shadows.ShadowChoreographer;
import unnamed.AiDisclosureStore;
import unnamed.AuthStateLoading;
import unnamed.NetworkPreferences;
import unnamed.NetworkSettings;
import unnamed.PlannerViewModel;
import unnamed.SessionManager;
import unnamed.SyncManager;
import unnamed.TrialLimiter;
import unnamed.UsageState;

/** The planner's voice input, a photo taken for it and a picture shared to it, and the search's voice input, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PlannerVoiceAndPhotoTest {
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void standIns() {
        StandInServer.start();
        MemoryKeyStore.install();
    }

    /** Signed in, the AI disclosure agreed to, past the network choice, with the microphone allowed. */
    @Before
    public void signedIn() throws Exception {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        HostMicrophone.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Waiting.until(() -> SessionManager.INSTANCE.getAuthStateFlow().getValue() != AuthStateLoading.INSTANCE);
        StandInServer.signIn("voice-" + System.nanoTime() + "@example.org", "spoken-1");
        AiDisclosureStore.writeEncryptedBoolean(RuntimeEnvironment.getApplication(), "ai_disclosure_acknowledged_v5", true);
        AiDisclosureStore.acknowledged = true;
        NetworkSettings current = (NetworkSettings) NetworkPreferences.settingsState.getValue();
        NetworkPreferences.settingsState.setValue(new NetworkSettings(true, false, current.enabled));
    }

    @After
    public void close() {
        Waiting.closed(controller);
        CoroutineScopeKt.cancel(((PlandoApplication) RuntimeEnvironment.getApplication()).appScope, null);
        // The case's account would stay signed in (and syncing), and its AI trial known, into the next case's application.
        SessionManager.INSTANCE.reset();
        SyncManager.INSTANCE.stop();
        TrialLimiter.state.setValue(new UsageState(0L, 0L, false));
    }

    private void tap(String text) {
        ScreenText.tap((RootForTest) ((ViewGroup) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0), text);
    }

    /** Runs the app until the draft holds what is looked for (work on other threads runs in real time). */
    private String draftHolding(PlannerViewModel model, String expected) {
        Waiting.until(() -> model.composerText.getValue().contains(expected), Duration.ofMillis(100));
        return model.composerText.getValue();
    }

    /** Runs the app while the microphone records a second and a half of its tone (in real time). */
    private static void recordASecondAndAHalf() {
        double before = HostMicrophone.recorded();
        assertTrue("nothing recorded", Waiting.until(() -> HostMicrophone.recorded() - before >= 1.5, Duration.ofMillis(100)));
    }

    @Test
    public void thePlannersVoiceButtonRecordsAndItsTranscriptLandsInTheDraft() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        tap("Plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        PlannerViewModel model = new ViewModelProvider(controller.get()).get(PlannerViewModel.class);
        model.composerText.setValue("Remind me");
        tap(controller.get().getString(com.sepamo.app.R.string.planner_cd_voice_input));
        // A second and a half of the microphone's tone goes to the transcription route.
        recordASecondAndAHalf();
        tap(controller.get().getString(com.sepamo.app.R.string.planner_cd_stop_recording));
        String draft = draftHolding(model, "seconds of speech");
        assertTrue(draft, draft.startsWith("Remind me (") && draft.endsWith(" seconds of speech)"));
    }

    /** The home bar's mic opens the search listening; its Stop makes the transcript the search's query. */
    @Test
    public void theSearchsVoiceInputMakesItsTranscriptTheQuery() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        tap(controller.get().getString(com.sepamo.app.R.string.search_cd_voice_input));
        recordASecondAndAHalf();
        tap(controller.get().getString(com.sepamo.app.R.string.planner_cd_stop_recording));
        unnamed.SearchViewModel search = new ViewModelProvider(controller.get()).get(unnamed.SearchViewModel.class);
        Waiting.until(() -> search.state.getValue().contains("seconds of speech"), Duration.ofMillis(100));
        assertTrue(search.state.getValue(), search.state.getValue().matches("\\([0-9.]+ seconds of speech\\)"));
    }

    @Test
    public void takeAPhotoHasTheCameraWriteIntoTheAppsCacheAndAttachesThePicture() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        tap("Plan");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The attach menu is a popup, which asks for a frame after every frame to see whether it moved: frames come only as
        // the clock is moved on, or the looper would run them forever.
        ShadowChoreographer.setPaused(true);
        tap(controller.get().getString(com.sepamo.app.R.string.planner_cd_attached_image));
        // The attach menu shows in a popup window of its own.
        String camera = controller.get().getString(com.sepamo.app.R.string.planner_attach_camera);
        assertTrue("no " + camera, Waiting.until(() -> java.util.Arrays.stream(WindowManagerGlobal.getInstance().getViewRootNames()).map(WindowManagerGlobal.getInstance()::getRootView)
                .anyMatch(window -> window != controller.get().getWindow().getDecorView() && ScreenText.click(window, camera, false)), Duration.ofMillis(100)));
        Waiting.until(() -> shadowOf(controller.get()).peekNextStartedActivityForResult() != null, Duration.ofMillis(500));
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.sepamo.app.fileprovider", output.getAuthority());
        assertTrue(output.toString(), output.getLastPathSegment().matches("camera_[0-9]+\\.jpg"));
        // The camera wrote the picture: it joins the draft's pictures.
        shadowOf(controller.get()).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        PlannerViewModel model = new ViewModelProvider(controller.get()).get(PlannerViewModel.class);
        assertEquals(List.of(output), model.composerImages.getValue());
    }

    @Test
    public void aPictureSharedToThePlannerFillsTheDraftWithTheTextReadFromIt() throws Exception {
        // A 2 x 3 pixel PNG.
        File picture = File.createTempFile("receipt", ".png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEklEQVR4nGP4z8DAwMDAwMAAAAj+Af9XbuIzAAAAAElFTkSuQmCC"));
        Intent share = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.fromFile(picture)).putExtra("plan_prefill_image", true);
        controller = Robolectric.buildActivity(MainActivity.class, share).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        PlannerViewModel model = new ViewModelProvider(controller.get()).get(PlannerViewModel.class);
        String draft = draftHolding(model, "picture");
        assertTrue(draft, draft.startsWith("PNG picture (image/") && draft.contains("2 \u00d7 3 pixels"));
        List<String> shown = ScreenText.texts(controller.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(draft));
    }
}
