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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way a user does, under Robolectric: the application is created, the
 * activity named by -Dactivity (MainActivity by default) is launched with -Daction, -Ddata and
 * -Dextras (k=v;k2=v2), the main looper settles, the text -Dtap names (if any) is tapped, and the texts
 * on screen are printed. The app's server is the stand-in (StandInServer), started first. Run by
 * build/start.sh; AppLauncherNative also saves a screenshot (-Dscreenshot).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @BeforeClass
    public static void server() {
        System.out.println("== server: " + StandInServer.start());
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
        // -Dtap may name several texts, "|" between them, tapped one after the other (in a dialog shown over the screen too).
        for (String tap : System.getProperty("tap", "").split("\\|")) {
            if (!tap.isEmpty()) {
                tap(controller.get(), tap);
            }
        }
        View root = drawn(controller.get()); // a new activity when the tap recreated it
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

    /**
     * Taps the first text on screen that reads tap: in the topmost dialog that shows it, else in the activity's
     * window. A Compose text is tapped in its own root view, whose coordinates its bounds are in.
     */
    private static void tap(Activity activity, String tap) {
        List<View> roots = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(0, drawn(dialog.getWindow().getDecorView()));
        }
        roots.add(drawn(activity.getWindow().getDecorView()));
        List<View> targets = new ArrayList<>();
        for (View root : roots) {
            composeRoots(root, targets);
            targets.add(root);
        }
        for (View target : targets) {
            for (ScreenText.Item item : ScreenText.read(target)) {
                if (item.text.equals(tap) && target != roots.get(roots.size() - 1) && target instanceof androidx.compose.ui.node.RootForTest
                        && composeRoot(roots.get(roots.size() - 1)) != target) {
                    // In a dialog, whose content may run past its window on this small screen: the node's click action.
                    System.out.println("== tapping: " + tap);
                    clickNode((androidx.compose.ui.node.RootForTest) target, tap);
                    settle();
                    return;
                }
                if (item.text.equals(tap)) {
                    System.out.println("== tapping: " + tap);
                    long t = SystemClock.uptimeMillis();
                    boolean down = target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, item.left + 2, item.top + 2, 0));
                    boolean up = target.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, item.left + 2, item.top + 2, 0));
                    if (!(down && up) && target instanceof androidx.compose.ui.node.RootForTest) {
                        // A touch no pointer handler took (under Robolectric a window's content may not have had the
                        // frame its input needs): the node's click action, as the tap would run.
                        clickNode((androidx.compose.ui.node.RootForTest) target, tap);
                    }
                    settle();
                    return;
                }
            }
        }
        System.out.println("== not on screen: " + tap);
    }

    /** Runs the click action of the node that reads text (or is described so), or of its nearest clickable parent. */
    private static void clickNode(androidx.compose.ui.node.RootForTest root, String text) {
        for (androidx.compose.ui.semantics.SemanticsNode node : androidx.compose.ui.semantics.SemanticsOwnerKt.getAllSemanticsNodes(
                root.getSemanticsOwner(), true, false)) {
            List<Object> texts = new ArrayList<>();
            texts.addAll(node.getConfig().getOrElse(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText(), List::of));
            texts.addAll(node.getConfig().getOrElse(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), List::of));
            if (texts.stream().noneMatch(part -> String.valueOf(part).equals(text))) continue;
            for (androidx.compose.ui.semantics.SemanticsNode at = node; at != null; at = at.getParent()) {
                androidx.compose.ui.semantics.AccessibilityAction<?> click = at.getConfig().getOrElseNullable(
                        androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick(), () -> null);
                if (click != null) {
                    ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
                    return;
                }
            }
        }
    }

    private static View composeRoot(View root) {
        List<View> found = new ArrayList<>();
        composeRoots(root, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static void composeRoots(View view, List<View> out) {
        if (view instanceof androidx.compose.ui.node.RootForTest) {
            out.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                composeRoots(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The activity's window after the pass a frame's draw runs: Robolectric's legacy graphics never draw, and Compose
     * measures a change that can't resize the window (a lazy list's new items) only when it is drawn.
     */
    private static View drawn(Activity activity) {
        return drawn(activity.getWindow().getDecorView());
    }

    private static View drawn(View root) {
        root.draw(new Canvas());
        return root;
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
