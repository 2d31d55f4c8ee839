package com.example.plando;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import devicekeystore.MemoryKeyStore;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a user does, under Robolectric: the application is created, the
 * activity named by -Dactivity (MainActivity by default) is launched with -Daction, -Ddata and
 * -Dextras (k=v;k2=v2), the main looper settles, the steps -Dtap names (if any) run in turn, and the
 * texts on screen are printed. A step taps the text it names (in the dialog on top, else the activity);
 * a step "FIELD=WORDS" types WORDS into the text field that shows FIELD (the first field for an empty
 * FIELD); steps are separated by ';', and after each the app runs until its screen stays the same.
 * The app's server is the stand-in (StandInServer) and the device key store its stand-in
 * (MemoryKeyStore), both set up first. Run by build/start.sh; AppLauncherNative also saves a
 * screenshot (-Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @BeforeClass
    public static void standIns() {
        System.out.println("== server: " + StandInServer.start());
        MemoryKeyStore.install();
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
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // Frames come only as the clock moves, so the home's endless animations can't keep the looper busy.
        ShadowChoreographer.setPaused(true);
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new FirstFrame());
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        View root = drawn(controller.get());
        for (String step : System.getProperty("tap", "").split(";")) {
            if (!step.isEmpty()) {
                run(step, controller.get());
                settleScreen(controller.get());
            }
        }
        root = drawn(controller.get()); // a new activity when a step recreated it
        System.out.println("== " + name + " shows:");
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

    /** Taps the text {@code step} names, or types into a field ("FIELD=WORDS"), in the window on top that shows it. */
    private static void run(String step, Activity activity) {
        int eq = step.indexOf('=');
        String text = eq < 0 ? step : step.substring(0, eq);
        List<View> windows = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) windows.add(0, drawn(dialog.getWindow().getDecorView()));
        }
        windows.add(drawn(activity));
        for (View root : windows) {
            if (eq >= 0) {
                SemanticsNode field = ScreenText.field(root, text);
                if (field != null) {
                    System.out.println("== typing into " + (text.isEmpty() ? "the field" : text) + ": " + step.substring(eq + 1));
                    field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                            .invoke(new AnnotatedString(step.substring(eq + 1), java.util.Collections.emptyList()));
                    return;
                }
                continue;
            }
            if (tap(root, root, text)) {
                return;
            }
        }
        System.out.println("== not on screen: " + text);
    }

    /**
     * Taps the text in {@code view}'s tree: a Compose text through its node's click action (as an accessibility tap
     * does: a touch sent to a Compose dialog's window is not delivered under Robolectric), anything else with a
     * finger's touch at its place in the window.
     */
    private static boolean tap(View window, View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                        && ScreenText.texts(node).contains(text)) {
                    System.out.println("== tapping: " + text);
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof RootForTest || view instanceof android.widget.TextView) {
            for (ScreenText.Item item : ScreenText.read(view)) {
                if (item.text.equals(text)) {
                    System.out.println("== tapping: " + text);
                    long t = SystemClock.uptimeMillis();
                    View target = view instanceof RootForTest ? view : window;
                    target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, item.left + 2, item.top + 2, 0));
                    target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, item.left + 2, item.top + 2, 0));
                    return true;
                }
            }
            return false;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(window, ((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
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
