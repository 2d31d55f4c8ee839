/*
 * Reads and drives what a window shows, for tests. The read, texts, field, composeRoot, tap and
 * click methods walk the view tree depth first, each view before its children; at each Compose
 * root they scan every semantics node the semantics owner lists. The readers turn texts and icons'
 * descriptions into items in visiting order. tap matches text anywhere in a node's text, while
 * click and agree need an exact, enabled match. untickedBoxes and agree find and tick boxes, and
 * alarm polls the alarm shadow until an alarm with the given action is scheduled.
 */
package com.example.plando;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Reads what a window shows: the texts of its views and of its Compose semantics nodes (with icons' descriptions). */
public final class ScreenText {

    /** One text on screen and where it stands (in root coordinates; views: left/top only). */
    public static final class Item {
        public final String text;
        public final float left;
        public final float top;

        /**
         * Positions are stored as given; toString later drops their fractions.
         */
        Item(String text, float left, float top) {
            this.text = text;
            this.left = left;
            this.top = top;
        }

        @Override
        public String toString() {
            // The cast truncates, so left 12.7 and top 40.2 print as "(12,40) Plan".
            return "(" + (int) left + "," + (int) top + ") " + text;
        }
    }

    private ScreenText() {
    }

    public static List<Item> read(View root) {
        List<Item> out = new ArrayList<>();
        // Items come in the order collect visits them: a parent's texts before its children's, and
        // siblings in child order.
        collect(root, out);
        return out;
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (Item item : read(root)) {
            out.add(item.text);
        }
        return out;
    }

    /** The first text field (a node that takes SetText) under view whose text holds {@code shown}; any field for "". */
    public static SemanticsNode field(View view, String shown) {
        if (view instanceof RootForTest) {
            // Every node the semantics owner lists is scanned, in that order, so the first match
            // wins even when a later field also holds the text.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                SemanticsConfiguration config = node.getConfig();
                // The text properties are lists, so String.valueOf gives their list form, and
                // contains matches any substring of it. An absent property becomes the string
                // "null" and matches only a shown that is part of that word.
                if (config.contains(SemanticsActions.INSTANCE.getSetText()) && (shown.isEmpty()
                        || String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(shown)
                        || String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null)).contains(shown))) {
                    return node;
                }
            }
        }
        // The children are searched even under a Compose root that had no match, and the first hit
        // in child order is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = field(((ViewGroup) view).getChildAt(i), shown);
            if (found != null) return found;
        }
        return null;
    }

    /** The Compose view a window shows (the first under view), or null. */
    public static RootForTest composeRoot(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The boxes a window shows that are not ticked and that a tap can tick (enabled, with a click), in screen order. */
    public static List<SemanticsNode> untickedBoxes(View window) {
        List<SemanticsNode> boxes = new ArrayList<>();
        RootForTest root = composeRoot(window);
        // A window with no Compose view yields an empty list rather than failing.
        for (SemanticsNode node : root == null ? List.<SemanticsNode>of() : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            // Only Off counts as unticked; On and Indeterminate boxes are left out, as are boxes
            // without a click action or marked disabled.
            if (config.getOrElseNullable(SemanticsProperties.INSTANCE.getToggleableState(), () -> null) == androidx.compose.ui.state.ToggleableState.Off
                    && config.contains(SemanticsActions.INSTANCE.getOnClick()) && !config.contains(SemanticsProperties.INSTANCE.getDisabled())) {
                boxes.add(node);
            }
        }
        return boxes;
    }

    /** Clicks the first clickable node under root whose text or content description holds text (as a tap on it would). */
    public static void tap(RootForTest root, String text) {
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            // Unlike click, this checks no Disabled property and matches by substring. A content
            // description ["Voice input"] reads as "[Voice input]", so "Voice" matches it.
            if (config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && (String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null)).contains(text)
                    || String.valueOf(config.getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)).contains(text))) {
                config.get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        // The cast works because the roots passed in are Compose views, so the message can list
        // everything the root shows.
        throw new AssertionError("nothing to click: " + text + " in " + texts((View) root));
    }

    /** Agrees to a dialog's AI disclosure as a user does: ticks its terms box (when it shows one), then presses accept, enabled only then. */
    public static void agree(View dialog, String accept) {
        List<SemanticsNode> boxes = untickedBoxes(dialog);
        if (!boxes.isEmpty()) {
            // The last unticked box is taken as the terms box; ticking it is what enables accept.
            boxes.get(boxes.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
            // Idling lets the tick recompose the dialog, so accept is enabled before it is looked
            // for.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        }
        // click matches accept exactly and skips disabled nodes, so this fails while accept stays
        // disabled.
        if (!click(dialog, accept, false)) throw new AssertionError("no enabled " + accept + " in " + texts(dialog));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The scheduled alarm with this intent action, once the app (often a background job) has set it, or null after a minute. */
    public static ShadowAlarmManager.ScheduledAlarm alarm(String action) throws InterruptedException {
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        List<ShadowAlarmManager.ScheduledAlarm> found = new ArrayList<>();
        Waiting.until(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                // add always returns true, which both keeps the first matching alarm and ends the
                // wait.
                if (action.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) return found.add(alarm);
            }
            return false;
        });
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, List<Item> out) {
        // An invisible view ends the walk there, so none of its descendants are read either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(
                    ((RootForTest) view).getSemanticsOwner(), true, true)) {
                SemanticsConfiguration config = node.getConfig();
                Rect bounds = node.getBoundsInRoot();
                // Each node can give up to three items, in this order: its text, its editable
                // text, then its content description.
                for (Object key : new Object[]{SemanticsProperties.INSTANCE.getText(),
                        SemanticsProperties.INSTANCE.getEditableText(), SemanticsProperties.INSTANCE.getContentDescription()}) {
                    // The three keys hold different value types, so they are treated as holding
                    // Object to share one loop.
                    @SuppressWarnings("unchecked")
                    androidx.compose.ui.semantics.SemanticsPropertyKey<Object> k =
                            (androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) key;
                    if (!config.contains(k)) {
                        continue;
                    }
                    Object value = config.get(k);
                    // List values give one item per part, with an AnnotatedString reduced to its
                    // plain text. Every part takes the node's top-left corner.
                    if (value instanceof List) {
                        for (Object part : (List<?>) value) {
                            out.add(new Item(String.valueOf(part instanceof AnnotatedString
                                    ? ((AnnotatedString) part).getText() : part),
                                    bounds.getLeft(), bounds.getTop()));
                        }
                    } else if (value != null) {
                        out.add(new Item(value.toString(), bounds.getLeft(), bounds.getTop()));
                    }
                }
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty TextViews are skipped, so labels with no text add no items.
            if (text != null && text.length() > 0) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                out.add(new Item(text.toString(), at[0], at[1]));
            }
        }
        // This step also runs for a Compose view, so views nested inside it are read too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Runs the click (or long click) of the node that shows text (its text or content description), as a tap (or a
     * long press) on it does; false when no enabled node that shows text can be clicked.
     */
    public static boolean click(View view, String text, boolean longClick) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof RootForTest) {
            // The long-click flag only picks which action is looked for and run; the matching
            // rules are the same either way.
            androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>> key =
                    longClick ? androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnLongClick()
                            : androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick();
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                SemanticsConfiguration config = node.getConfig();
                // Text and content description must equal the whole string through shows. For a
                // button described as "Voice input", "Voice" does not match.
                if (config.contains(key) && !config.contains(SemanticsProperties.INSTANCE.getDisabled()) && (shows(config, SemanticsProperties.INSTANCE.getText(), text)
                        || shows(config, SemanticsProperties.INSTANCE.getContentDescription(), text))) {
                    config.get(key).getAction().invoke();
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The search stops at the first child whose subtree clicked, so at most one action
                // runs per call.
                if (click(group.getChildAt(i), text, longClick)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean shows(SemanticsConfiguration config, androidx.compose.ui.semantics.SemanticsPropertyKey<? extends List<?>> key, String text) {
        // The null check stands in for contains, since an absent key would make get throw.
        for (Object part : config.getOrElseNullable(key, () -> null) == null ? List.of() : config.get(key)) {
            if (text.equals(String.valueOf(part instanceof AnnotatedString ? ((AnnotatedString) part).getText() : part))) {
                return true;
            }
        }
        return false;
    }
}
