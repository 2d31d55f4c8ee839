/*
 * Sends Android autofill notifications by comparing, for each pending entry, a previous snapshot
 * with the node's current snapshot. applyAutofillChanges checks the type, the text, the toggle
 * state, a stored autofill value and the focus flag in turn. Each difference becomes a visibility
 * notice or a value change on the entry's delegate, or a show or hide call on the entry's
 * notifier. createSnapshot builds a node from the tree and session around an empty snapshot. The
 * pending bucket is created empty here and is only read by the apply loop.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.AnnotatedString;

import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
    public final ComposeDefaults session;
    public final AutofillTree autofillTree;
    public final ViewStructure viewStructure;
    public final Bucket pending;

    public AutofillNotifier(ComposeDefaults te, AutofillTree ah, ViewStructureImpl fh) {
        this.session = te;
        this.autofillTree = ah;
        this.viewStructure = fh;
        this.pending = new Bucket(2);
    }

    public final AutofillNode createSnapshot() {
        AutofillSnapshot s = new AutofillSnapshot();
        return new AutofillNode(autofillTree, false, session, s);
    }

    /**
     * s is the earlier snapshot; null is treated as a snapshot with no values, so every key counts
     * as absent before.
     */
    public final void applyAutofillChanges(ComposeDefaults te, AutofillSnapshot s) {
        Bucket d = this.pending;
        Object[] elements = d.elements;
        int size = d.size;
        // The loop stops at size rather than at the array length, so slots past size are ignored.
        for (int i = 0; i < size; i++) {
            AutofillEntry entry = (AutofillEntry) elements[i];
            // te.snapshot() is taken again for each entry, and every entry is reported under the
            // same node id f.
            AutofillSnapshot s2 = te.snapshot();
            int f = te.nodeId;
            AutofillDelegate node = entry.node;
            AndroidComposeView g = entry.view;
            AutofillType ki1 = s != null ? (AutofillType) s.values.getOrNull(AccessibilityKeys.KEY_TYPE) : null;
            AutofillType ki2 = s2 != null ? (AutofillType) s2.values.getOrNull(AccessibilityKeys.KEY_TYPE) : null;
            // A new type of ZERO_OFFSET reports the node hidden, unless it already had that type,
            // and skips the text, toggle and value checks entirely.
            if (Intrinsics.areEqual(ki2, ComposeSetters.ZERO_OFFSET)) {
                if (!Intrinsics.areEqual(ki1, ComposeSetters.ZERO_OFFSET)) {
                    node.notifyVisibility(g, f, false);
                }
            } else {
                // A move from ZERO_OFFSET to any other type reports visible first, before any
                // value change is sent.
                if (Intrinsics.areEqual(ki1, ComposeSetters.ZERO_OFFSET) && !Intrinsics.areEqual(ki2, ComposeSetters.ZERO_OFFSET)) {
                    node.notifyVisibility(g, f, true);
                }
                String text1 = null;
                if (s != null) {
                    AnnotatedString gp1 = (AnnotatedString) s.values.getOrNull(AccessibilityKeys.KEY_TEXT);
                    if (gp1 != null) {
                        text1 = gp1.text;
                    }
                }
                String text2 = null;
                if (s2 != null) {
                    AnnotatedString gp2 = (AnnotatedString) s2.values.getOrNull(AccessibilityKeys.KEY_TEXT);
                    if (gp2 != null) {
                        text2 = gp2.text;
                    }
                }
                // Compared with equals, so equal text in different instances is not a change.
                // Text appearing reports visible and text vanishing reports hidden. A changed
                // value is sent only for type ONE_OFFSET, after truncateToLimit.
                if (!Intrinsics.areEqual(text1, text2)) {
                    if (text1 == null) {
                        node.notifyVisibility(g, f, true);
                    } else if (text2 == null) {
                        node.notifyVisibility(g, f, false);
                    } else if (Intrinsics.areEqual(ki2, ComposeSetters.ONE_OFFSET)) {
                        AutofillValue value = AutofillValue.forText(StringUtilsKt.truncateToLimit(text2));
                        node.getAutofillManager().notifyValueChanged(g, f, value);
                    }
                }
                ToggleState toggle1 = s != null ? (ToggleState) s.values.getOrNull(AccessibilityKeys.KEY_TOGGLE) : null;
                ToggleState toggle2 = s2 != null ? (ToggleState) s2.values.getOrNull(AccessibilityKeys.KEY_TOGGLE) : null;
                // Reference comparison is enough because the toggle values are enum constants, as
                // the use of ordinal shows.
                if (toggle1 != toggle2) {
                    if (toggle1 == null) {
                        node.notifyVisibility(g, f, true);
                    } else if (toggle2 == null) {
                        node.notifyVisibility(g, f, false);
                    } else if (Intrinsics.areEqual(ki2, ComposeSetters.TWO_OFFSET)) {
                        // Ordinal 0 sends checked and ordinal 1 sends unchecked; any other state
                        // sends no value, although visibility was already settled above.
                        int ordinal = toggle2.ordinal();
                        Boolean checked;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                checked = null;
                            } else {
                                checked = Boolean.FALSE;
                            }
                        } else {
                            checked = Boolean.TRUE;
                        }
                        if (checked != null) {
                            AutofillValue value = AutofillValue.forToggle(checked);
                            node.getAutofillManager().notifyValueChanged(g, f, value);
                        }
                    }
                }
                AutofillValueHolder holder1 = s != null ? (AutofillValueHolder) s.values.getOrNull(AccessibilityKeys.KEY_VALUE) : null;
                AutofillValueHolder holder2 = s2 != null ? (AutofillValueHolder) s2.values.getOrNull(AccessibilityKeys.KEY_VALUE) : null;
                // Unlike text and toggle changes, a changed stored value is forwarded for every
                // type except ZERO_OFFSET, as the holder's value unchanged.
                if (!Intrinsics.areEqual(holder1, holder2)) {
                    if (holder1 == null) {
                        node.notifyVisibility(g, f, true);
                    } else if (holder2 == null) {
                        node.notifyVisibility(g, f, false);
                    } else {
                        AutofillValue value = holder2.value;
                        node.getAutofillManager().notifyValueChanged(g, f, value);
                    }
                }
            }
            // Focus is judged by whether the key is present, not by its value, and it is checked
            // even when the type is ZERO_OFFSET. Only a change calls show or hide with the node
            // id.
            boolean wasFocused = s != null && s.values.contains(AccessibilityKeys.KEY_FOCUSED);
            boolean isFocused = s2 != null && s2.values.contains(AccessibilityKeys.KEY_FOCUSED);
            if (wasFocused != isFocused) {
                IdTracker notifier = entry.notifier;
                if (isFocused) {
                    notifier.show(f);
                } else {
                    notifier.hide(f);
                }
            }
        }
    }
}
