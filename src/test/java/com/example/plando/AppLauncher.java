package com.example.plando;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import devicekeystore.MemoryKeyStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a user does, under Robolectric: the application is created, the
 * activity named by -Dactivity (MainActivity by default) is launched with -Daction, -Ddata and
 * -Dextras (k=v;k2=v2; true and false as booleans) the permissions -Dgrant names (a,b) granted and the device at -Dlocation (lat,lon), the main looper settles, the texts -Dtap names (if any) are tapped (a "FIELD=WORDS"
 * step types WORDS into a text field), and the texts on screen are printed. An activity that finishes having started one of
 * the app's own goes on to that one, as the system would (an alias starts its target activity). -Dplans names a plan file (a JSON
 * array of plans) the app has before it starts. The app's server is the stand-in (StandInServer, with -Dserver.options) and the device
 * key store its stand-in (MemoryKeyStore), both set up first; the microphone is HostMicrophone's tone and the usage record HostUsage's. Run by
 * build/start.sh; AppLauncherNative also saves a screenshot (-Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @BeforeClass
    public static void standIns() {
        String options = System.getProperty("server.options", "").trim();
        System.out.println("== server: " + StandInServer.start(options.isEmpty() ? new String[0] : options.split(" +")));
        MemoryKeyStore.install();
        HostMicrophone.install();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.example.plando.MainActivity");
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        String data = System.getProperty("data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                // "true" and "false" are boolean extras (plan_prefill_image=true), as the app's own senders put them.
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(pair.substring(0, eq), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(pair.substring(0, eq), value);
                }
            }
        }
        // -Dgrant: runtime permissions the user allowed before (android.permission.RECORD_AUDIO,...).
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // -Dlocation=LAT,LON: where the device is (its GPS fix), as the location service would report it.
        String[] where = System.getProperty("location", "").split(",");
        if (where.length == 2) {
            android.location.LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(where[0].trim()));
            fix.setLongitude(Double.parseDouble(where[1].trim()));
            fix.setAccuracy(10f);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        }
        HostUsage.install(RuntimeEnvironment.getApplication());
        // Frames come only as the clock moves, so the home's endless animations can't keep the looper busy.
        ShadowChoreographer.setPaused(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new FirstFrame());
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        String plans = System.getProperty("plans", "");
        if (!plans.isEmpty()) {
            // Saved as the app's plan file holds them (a JSON array of plans), as if the app had them from before.
            try (java.io.InputStream in = new java.io.FileInputStream(plans)) {
                unnamed.PlanRepository.savePlans((java.util.List) unnamed.PlanDirectory.PLANS.readFrom(in, null), true);
            }
            System.out.println("== plans: " + plans);
        }
        ActivityController<? extends Activity> controller = goOn(launch(intent));
        View root = drawn(controller.get());
        // One text or several, "|" between them, tapped in turn (on the screen or a dialog over it); "long:" before a
        // text long-presses it; "FIELD=WORDS" types WORDS into the text field that shows FIELD (the first field for an
        // empty FIELD; "{mailed code}" in WORDS is the code the stand-in server last mailed); "{tick}" ticks the last unticked
        // box shown (a box with no label, as the AI disclosure's terms box); "{back}" presses Back.
        // After each step the app runs until its screen stays the same.
        for (String tap : System.getProperty("tap", "").split("\\|")) {
            boolean hold = tap.startsWith("long:");
            String text = hold ? tap.substring(5) : tap;
            if (text.isEmpty()) continue;
            java.util.List<View> windows = new java.util.ArrayList<>();
            windows.add(drawn(controller.get()));
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) windows.add(0, drawn(dialog.getWindow().getDecorView()));
            }
            int eq = text.indexOf('=');
            boolean done = false;
            if (text.equals("{back}")) {
                System.out.println("== pressing Back");
                ((androidx.activity.ComponentActivity) controller.get()).getOnBackPressedDispatcher().onBackPressed();
                done = true;
            }
            if (text.equals("{tick}")) {
                for (View window : windows) {
                    java.util.List<SemanticsNode> boxes = ScreenText.untickedBoxes(window);
                    if (boxes.isEmpty()) continue;
                    System.out.println("== ticking the last unticked box");
                    boxes.get(boxes.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    done = true;
                    break;
                }
            }
            search:
            for (int w = 0; w < windows.size() && !done; w++) {
                View window = windows.get(w);
                SemanticsNode field = eq < 0 ? null : ScreenText.field(window, text.substring(0, eq));
                if (field != null) {
                    // "{mailed code}" stands for the code the stand-in server last mailed (as read in the e-mail).
                    String words = text.substring(eq + 1);
                    if (words.contains("{mailed code}")) words = words.replace("{mailed code}", String.valueOf(StandInServer.lastMailedCode()));
                    System.out.println("== typing: " + text.substring(0, eq + 1) + words);
                    field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString(words, java.util.Collections.emptyList()));
                    done = true;
                    break;
                }
                if (ScreenText.click(window, text, hold)) {
                    System.out.println("== " + (hold ? "long-pressing: " : "tapping: ") + text);
                    done = true;
                    break;
                }
                for (ScreenText.Item item : ScreenText.read(window)) {
                    if (!item.text.equals(text) || hold) continue;
                    System.out.println("== tapping: " + text);
                    long t = SystemClock.uptimeMillis();
                    window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, item.left + 2, item.top + 2, 0));
                    window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, item.left + 2, item.top + 2, 0));
                    done = true;
                    break search;
                }
            }
            if (!done) System.out.println("== not on screen: " + text);
            settleScreen(controller.get());
            controller = goOn(controller);
            // What the step started outside the app (a link, another app), as the system would be asked to open it.
            for (Intent started; (started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                System.out.println("== started: " + started.getAction() + " " + (started.getDataString() != null ? started.getDataString()
                        : started.getComponent() != null ? started.getComponent().flattenToShortString() : started.getPackage()));
            }
        }
        root = drawn(controller.get()); // a new activity when the tap recreated it
        System.out.println("== " + controller.get().getClass().getName() + " shows:");
        for (ScreenText.Item item : ScreenText.read(root)) {
            System.out.println("   " + item);
        }
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            System.out.println("== over it, a dialog shows:");
            for (ScreenText.Item item : ScreenText.read(drawn(dialog.getWindow().getDecorView()))) System.out.println("   " + item);
        }
        String shot = System.getProperty("screenshot", "");
        if (!shot.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(shot))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + shot);
        }
    }

    /**
     * Builds and sets up the activity the intent names, as the system starts it: an alias (the manifest's
     * activity-alias) starts its target activity, the intent keeping the alias as its component.
     */
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.targetActivity != null ? info.targetActivity : info.name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** While the activity has finished having started one of the app's own activities, goes on with that one, as the system would. */
    private static ActivityController<? extends Activity> goOn(ActivityController<? extends Activity> controller) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent next; controller.get().isFinishing() && (next = app.peekNextStartedActivity()) != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()); ) {
            app.getNextStartedActivity();
            System.out.println("== going on with " + next.getComponent().getClassName());
            controller = launch(next);
        }
        return controller;
    }

    /**
     * Runs the app until what it shows has stayed the same for 3 s of real time (at most 60 s): work on other
     * threads (a request to the server) posts its results back to the main looper.
     */
    private static void settleScreen(Activity activity) throws InterruptedException {
        String shown = null;
        long since = System.currentTimeMillis();
        for (long end = since + 60_000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            settle();
            StringBuilder now = new StringBuilder(ScreenText.texts(drawn(activity)).toString());
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) now.append(ScreenText.texts(drawn(dialog.getWindow().getDecorView())));
            }
            if (!now.toString().equals(shown)) {
                shown = now.toString();
                since = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - since > 3000) {
                return;
            }
        }
    }

    /**
     * The activity's window after a frame's layout pass: Robolectric never runs frames here, and Compose measures a
     * change that can't resize the window (a lazy list's new items) only in the frame's pass. Where Robolectric's
     * graphics are real (native) the window is drawn as a frame would; legacy graphics can't draw Compose's vector
     * icons (their cached bitmap can't be made), so there only the measure and layout pass runs.
     */
    private static View drawn(Activity activity) {
        return drawn(activity.getWindow().getDecorView());
    }

    private static View drawn(View root) {
        if (ShadowView.useRealGraphics()) {
            root.draw(new Canvas());
        } else {
            measureAndLayout(root);
        }
        return root;
    }

    private static void measureAndLayout(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            measureAndLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Lets the main looper run for 2.5 s of the fake clock. */
    private static void settle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Gives a window that is being shown its first frame at once, as a device does, and pauses frames again once it
     * is attached. Robolectric's ActivityController.recreate() (Activity.recreate()) asks for window focus straight
     * after showing the new window, which needs that first frame: with frames paused it fails in windowFocusChanged
     * (a NullPointerException, for a plain Activity too).
     */
    static final class FirstFrame implements Application.ActivityLifecycleCallbacks, View.OnAttachStateChangeListener {
        @Override
        public void onActivityResumed(Activity activity) {
            View decor = activity.getWindow().getDecorView();
            if (!decor.isAttachedToWindow()) {
                // First deliver a frame the old window asked for: the Choreographer waits on one vsync at a time.
                ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay());
                ShadowChoreographer.setPaused(false);
                decor.addOnAttachStateChangeListener(this);
            }
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            ShadowChoreographer.setPaused(true);
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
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
    }
}
