/*
 * Builds the step-action forms as UI functions that each take a composer and a changed bit mask.
 * ActionBlock keeps the chosen action type and shows either ActionTypePicker or one of six
 * editors; each editor keeps its inputs in stored state and hands a save callback to
 * ConditionScaffold.render or StepContentEditor.show. The alert, device and alarm editors assemble
 * their action in the body, while the other editors leave that to their save callbacks.
 * DismissPicker, OverlayModeSection, PriorityPicker, StringFieldStub and ThemedSurface draw parts
 * of those forms, and StepScope wraps a content lambda for mf.d. On its normal path each UI
 * function folds changed and fresh argument comparisons into a dirty mask, runs its body or calls
 * composer.U(), and then stores a restart lambda with its original arguments when composer.t()
 * returns one.
 */
package unnamed;
import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.contract.ActivityResultContracts;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;


/**
 * Static functions only, with no fields of their own. All state a form keeps lives in the values
 * built on an empty slot and passed to composer.j0. selectGate and onOverlayConfirm take no
 * composer; every other function takes it just before its changed mask, and StepScope also adds a
 * defaults mask after changed.
 */
public final class AppStepActions {
    /**
     * Matched as soon as one id has a gate item and passes line.containsItem. Both results carry the full ids
     * list, and an empty list is always unmatched.
     */
    public static final GateResult selectGate(List plans, Line line, List ids) {
        if (!ids.isEmpty()) {
            for (String id : (List<String>) ids) {
                // Both tests must pass for the same id. An id that has a gate item in plans but is
                // not contained in line is passed over, and the scan moves on to the next id.
                if (AppHelpers.findGateItem(id, plans) != null && line.containsItem(id)) {
                    // The method returns on the first hit, so ids after it are never looked up in
                    // plans or line.
                    return new GateMatched(ids);
                }
            }
        }
        // GateUnmatched is also reached when ids is non-empty and no id passes both tests.
        return new GateUnmatched(ids);
    }

    /**
     * Shows the editor for the chosen action type, or the type picker while no type is chosen.
     */
    public static final void ActionBlock(ComposeScope scope, Line line, cp1 onSave, ap1 onCancel, qp1 onSaveWithIssues, Span existing,
            mq1 composer, int changed) {
        // These getClass calls throw NullPointerException for a null line, onSave, onCancel or
        // onSaveWithIssues before the composer is touched. existing may be null and is not
        // checked.
        line.getClass();
        onSave.getClass();
        onCancel.getClass();
        onSaveWithIssues.getClass();
        composer.b0(1342088034);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For line, bit 0x40 of changed chooses composer.h over composer.f. existing has the same
        // choice at bit 0x40000, so a caller can set those bits to pick the comparison without
        // filling the field.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(line) : composer.h(line)) ? 32 : 16;
        }
        // onSave, onCancel and onSaveWithIssues are always compared with composer.h when their
        // fields are empty; no bit in changed switches them to composer.f.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaveWithIssues) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.f(existing) : composer.h(existing)) ? 131072 : 65536;
        }
        // 0x12493 is bit 0 plus the low bit of each of the six slots (2, 16, 128, 1024, 8192,
        // 65536); 74898 is the same set without bit 0. The body is skipped only when bit 0 is
        // clear and every slot carries its low value. So dirty 0x12492 skips, while 0x12494 runs.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Every stored value in this function follows one pattern: composer.O() is compared
            // with Composer.Companion.getEmpty(), a value is built only on that marker and handed
            // to composer.j0, and any other result is cast and reused. So the type state is
            // created once per slot, from existing at that moment.
            Object typeSlot = composer.O();
            Object emptySlot = Composer.Companion.getEmpty();
            if (typeSlot == emptySlot) {
                // A new action starts with a null type, which sends the switch to case -1 and
                // shows the picker first. An existing action opens its editor directly.
                typeSlot = l24.x(existing != null ? RuleSerializer.stepKindOf(existing) : null);
                composer.j0(typeSlot);
            }
            // typeState is read again below through getValue, so the switch follows whatever type
            // it holds on this run, not the type it started with.
            v03 typeState = (v03) typeSlot;
            ap1 onChangeType;
            // Changing the type is offered only while creating; editors for an existing action get
            // a null onChangeType.
            if (existing == null) {
                // Each branch pairs composer.a0 with its own key and a closing composer.p(false).
                // The editing branch opens and closes its group with nothing in between, which
                // keeps the two branches' keys apart.
                composer.a0(294613581);
                Object resetSlot = composer.O();
                if (resetSlot == emptySlot) {
                    // The reset handler captures only typeState and is never rebuilt. typeState
                    // itself is created once, so the first handler stays valid for the life of the
                    // slot.
                    resetSlot = new m5(typeState, (byte) 2);
                    composer.j0(resetSlot);
                }
                onChangeType = (ap1) resetSlot;
                composer.p(false);
            } else {
                composer.a0(294638907);
                composer.p(false);
                onChangeType = null;
            }
            // A null value here is expected for a new action, and it is the only way the switch
            // reaches case -1.
            SpanKind type = (SpanKind) typeState.getValue();
            // A null type maps to -1 so the picker can share the switch with the enum ordinals.
            switch (type == null ? -1 : type.ordinal()) {
                case -1:
                    {
                        composer.a0(1256431909);
                        Object selectSlot = composer.O();
                        if (selectSlot == emptySlot) {
                            // The select handler, like the reset handler, captures only typeState.
                            // It has no rebuild test and is built once on the empty marker.
                            selectSlot = new l5(typeState, (byte) 21);
                            composer.j0(selectSlot);
                        }
                        // The bits are repacked for ActionTypePicker. Scope keeps 0xe, 0x30 is
                        // fixed for onSelect, and onCancel's slot moves down three bits: 0x800 >>
                        // 3 = 0x100, inside the picker's 0x380 slot.
                        ActionTypePicker(scope, (cp1) selectSlot, onCancel, composer, dirty >> 3 & 0x380 | (dirty & 0xe | 0x30));
                        composer.p(false);
                        break;
                    }
                // existing is cast to the editor's own action class, or passed as null when it is
                // another class. Each case uses this pattern, so an editor never receives an
                // action of a foreign type. The fixed 0x40 makes the callee compare line with
                // composer.h, and its onChangeType field is left empty so the callee compares it
                // itself.
                case 0:
                    composer.a0(1256435974);
                    // The first six slots line up with NotificationPicker's parameters, so they
                    // pass unshifted, with 0x40 and 0x40000 as fixed bits.
                    NotificationPicker(scope, line, onSave, onCancel, onSaveWithIssues,
                            existing instanceof HomeScreenNotificationAction ? (HomeScreenNotificationAction) existing : null,
                            onChangeType, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x40000);
                    composer.p(false);
                    break;
                // NotificationEditor has no onSaveWithIssues parameter, so its existing field sits
                // at 0xe000. The mask therefore drops dirty & 0xe000 and fixes 0x8000, the bit at
                // which NotificationEditor compares existing with composer.h. Its existing field
                // and its onChangeType field at 0x70000 stay empty for it to fill.
                case 1:
                    composer.a0(1256447646);
                    NotificationEditor(scope, line, onSave, onCancel,
                            existing instanceof NotificationAction ? (NotificationAction) existing : null, onChangeType, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x8000);
                    composer.p(false);
                    break;
                // TimerEditor takes the same seven parameters in the same order as
                // NotificationPicker, so it gets the identical mask: the first five fields pass
                // unshifted, and 0x40 and 0x40000 pick composer.h for line and existing.
                case 2:
                    composer.a0(1256451981);
                    TimerEditor(scope, line, onSave, onCancel, onSaveWithIssues,
                            existing instanceof OverlayAction ? (OverlayAction) existing : null, onChangeType, composer,
                            dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | 0x40000);
                    composer.p(false);
                    break;
                case 3:
                    {
                        composer.a0(1256456784);
                        // Only a SetAlarmAction reaches AlarmEditor; any other existing becomes
                        // null. The fixed 0x1000 sits in AlarmEditor's existing field, where it
                        // makes that editor compare existing with composer.h. Its existing and
                        // onChangeType fields are not passed, so AlarmEditor fills them itself.
                        SetAlarmAction alarm = existing instanceof SetAlarmAction ? (SetAlarmAction) existing : null;
                        int shifted = dirty >> 3;
                        // AlarmEditor has no line parameter, so onSave and onCancel move down one
                        // slot. onSave's 0x380 >> 3 = 0x70 and onCancel's 0x1c00 >> 3 = 0x380.
                        // Scope keeps 0xe, and 0x1000 is fixed.
                        AlarmEditor(scope, onSave, onCancel, alarm, onChangeType, composer,
                                dirty & 0xe | shifted & 0x70 | shifted & 0x380 | 0x1000);
                        composer.p(false);
                        break;
                    }
                case 4:
                    {
                        composer.a0(1256460620);
                        // DeviceEditor has the same parameter order as AlarmEditor, so the mask is
                        // built the same way. A non-DeviceAction existing is passed as null.
                        DeviceAction device = existing instanceof DeviceAction ? (DeviceAction) existing : null;
                        int shifted = dirty >> 3;
                        // Same shift as in the alarm branch.
                        DeviceEditor(scope, onSave, onCancel, device, onChangeType, composer,
                                dirty & 0xe | shifted & 0x70 | shifted & 0x380 | 0x1000);
                        composer.p(false);
                        break;
                    }
                case 5:
                    {
                        composer.a0(1256464298);
                        // The operands are OR'd in a different order than in the alarm and device
                        // branches, but the resulting bits are the same.
                        AlertAction alert = existing instanceof AlertAction ? (AlertAction) existing : null;
                        int shifted = dirty >> 3;
                        // Same shift as in the alarm branch.
                        AlertEditor(scope, onSave, onCancel, alert, onChangeType, composer,
                                shifted & 0x380 | (dirty & 0xe | shifted & 0x70) | 0x1000);
                        composer.p(false);
                        break;
                    }
                default:
                    // An ordinal outside 0..5 ends in the exception built by d03.h.
                    throw d03.h(1256431878, composer, false);
            }
        } else {
            // On the skip path composer.U() is the only call. No state is read, no child is
            // called, and no editor or picker runs.
            composer.U();
        }
        // composer.t() is called on both the run and the skip path, after every group is closed. A
        // null result leaves nothing to attach.
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda captures the original changed value, not dirty, so each restart
            // repeats the comparisons.
            restartScope.d = new y4(scope, line, onSave, onCancel, onSaveWithIssues, existing, changed, (byte) 0);
        }
    }

    /**
     * Builds one PickerItem per SpanKind entry, in entries order, with an icon, label and
     * description chosen by ordinal, and passes the list to q14.f with the title and subtitle.
     * Availability comes from AccessGate.evaluateAccess for each type's feature set at
     * AccountTier.FREE. An available type gets a handler built from onSelect, and a locked one
     * takes the gate's own action and status text.
     */
    public static final void ActionTypePicker(ComposeScope scope, cp1 onSelect, ap1 onCancel, mq1 composer, int changed) {
        composer.b0(562300477);
        int dirty;
        // Three fields only: scope 0xe through composer.f, and onSelect 0x70 and onCancel 0x380
        // through composer.h. None has a switch bit.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCancel) ? 256 : 128;
        }
        // Three slots here: 0x93 is bit 0 plus 2, 16 and 128, and 146 is the same without bit 0.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            // context and requestPermission are read on every run and passed to
            // AccessGate.evaluateAccess for each type, so the gate result follows the current
            // values.
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.jvm.functions.Function1 requestPermission = (kotlin.jvm.functions.Function1) composer.j(AppLocals.ACTION_HANDLER);
            composer.j(AppLocals.UPGRADE_HANDLER);
            String title = q14.G(com.sepamo.app.R.string.action_picker_title, composer);
            String subtitle = q14.G(com.sepamo.app.R.string.action_picker_subtitle, composer);
            composer.a0(-795105559);
            kotlin.enums.EnumEntries types = SpanKind.entries;
            // collectionSizeOrDefault returns the entry count when types is a Collection, so the
            // list is sized to the number of types. 10 applies only to a plain Iterable.
            int capacity = CollectionsKt.collectionSizeOrDefault(types, 10);
            ArrayList options = new ArrayList<>(capacity);
            i0 iterator = new i0(types, (byte) 0);
            while (iterator.hasNext()) {
                SpanKind type = (SpanKind) iterator.next();
                kotlin.Triple<e32, String, String> entry;
                // Each case opens its own group with a distinct key and closes it after building
                // the Triple. An ordinal beyond 5 throws through d03.h, as in ActionBlock's
                // default branch.
                switch (type.ordinal()) {
                    case 0:
                        {
                            composer.a0(1455514956);
                            e32 icon = qg.e;
                            // The dashboard icon is built on first use and cached in qg.e; later
                            // compositions reuse it.
                            if (icon == null) {
                                d32 builder = new d32("Filled.Dashboard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = VectorDefaults.defaultFillType;
                                long black = df0.b;
                                SolidColor fill = new SolidColor(black);
                                PathData path = new PathData((byte) 2);
                                path.k(3.0F, 13.0F);
                                path.h(8.0F);
                                path.i(11.0F, 3.0F);
                                path.i(3.0F, 3.0F);
                                path.p(10.0F);
                                path.c();
                                gi0.A(path, 3.0F, 21.0F, 8.0F, -6.0F);
                                path.i(3.0F, 15.0F);
                                path.p(6.0F);
                                path.c();
                                path.k(13.0F, 21.0F);
                                path.h(8.0F);
                                path.i(21.0F, 11.0F);
                                path.h(-8.0F);
                                path.p(10.0F);
                                path.c();
                                path.k(13.0F, 3.0F);
                                path.p(6.0F);
                                path.h(8.0F);
                                path.i(21.0F, 3.0F);
                                path.h(-8.0F);
                                path.c();
                                d32.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                                // The icon is only built and assigned to qg.e on a null read.
                                // Every later type loop and composition takes the qg.e branch and
                                // skips the path building.
                                icon = builder.b();
                                qg.e = icon;
                            }
                            String label = q14.G(com.sepamo.app.R.string.action_type_home_card, composer);
                            String description = q14.G(com.sepamo.app.R.string.action_type_home_card_desc, composer);
                            entry = new kotlin.Triple(icon, label, description);
                            composer.p(false);
                            break;
                        }
                    case 1:
                        {
                            composer.a0(1455520726);
                            // The notification and layers icons come from the material icon set
                            // through IconResource.of. The alarm, device and alert icons are taken
                            // from w72.k, ts1.u and jt1.I.
                            e32 icon = IconResource.of(androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE));
                            String label = q14.G(com.sepamo.app.R.string.action_type_notification, composer);
                            String description = q14.G(com.sepamo.app.R.string.action_type_notification_desc, composer);
                            entry = new kotlin.Triple(icon, label, description);
                            composer.p(false);
                            break;
                        }
                    case 2:
                        {
                            composer.a0(1455526789);
                            e32 icon = IconResource.of(androidx.compose.material.icons.filled.LayersKt.getLayers(androidx.compose.material.icons.Icons.Filled.INSTANCE));
                            String label = q14.G(com.sepamo.app.R.string.action_type_overlay, composer);
                            String description = q14.G(com.sepamo.app.R.string.action_type_overlay_desc, composer);
                            entry = new kotlin.Triple(icon, label, description);
                            composer.p(false);
                            break;
                        }
                    case 3:
                        {
                            composer.a0(1455532320);
                            e32 icon = w72.k();
                            String label = q14.G(com.sepamo.app.R.string.action_type_alarm, composer);
                            String description = q14.G(com.sepamo.app.R.string.action_type_alarm_desc, composer);
                            entry = new kotlin.Triple(icon, label, description);
                            composer.p(false);
                            break;
                        }
                    case 4:
                        {
                            composer.a0(1455537705);
                            e32 icon = ts1.u();
                            String label = q14.G(com.sepamo.app.R.string.action_type_device, composer);
                            String description = q14.G(com.sepamo.app.R.string.action_type_device_desc, composer);
                            entry = new kotlin.Triple(icon, label, description);
                            composer.p(false);
                            break;
                        }
                    case 5:
                        {
                            composer.a0(1455543374);
                            e32 icon = jt1.I();
                            String label = q14.G(com.sepamo.app.R.string.action_type_alert, composer);
                            String description = q14.G(com.sepamo.app.R.string.action_type_alert_desc, composer);
                            entry = new kotlin.Triple(icon, label, description);
                            composer.p(false);
                            break;
                        }
                    default:
                        throw d03.h(1455513969, composer, false);
                }
                // Unpacking the Triple after the switch lets all six types share the gate check
                // and item construction below.
                e32 icon = (e32) entry.getFirst();
                String label = (String) entry.getSecond();
                String description = (String) entry.getThird();
                Set allFeatures = ContentRequirements.ALL;
                Set features = KindSets.c(type);
                hv0 onLocked = new hv0((byte) 21);
                // A type that is not available gets gate.action as its click action and shows gate.statusText,
                // instead of selecting the type.
                AccessResult gate = AccessGate.evaluateAccess(context, features, requestPermission, AccountTier.FREE, onLocked);
                // available and statusText are read once from the gate result. Both go into the
                // PickerItem whether or not the type is locked.
                boolean available = gate.available;
                String sku = gate.statusText;
                ActionCallback onClick;
                if (available) {
                    composer.a0(-2122290422);
                    // The select handler is rebuilt when onSelect changes (slot value 32) or the
                    // type ordinal changes.
                    boolean clickChanged = (dirty & 0x70) == 32 | composer.d(type.ordinal());
                    Object clickSlot = composer.O();
                    if (clickChanged || clickSlot == Composer.Companion.getEmpty()) {
                        // d2 captures onSelect and this loop's type. composer.d on the ordinal
                        // runs on every pass of the loop, so the rebuild test happens once per
                        // available type, in entries order.
                        clickSlot = new d2(onSelect, type, (byte) 2);
                        composer.j0(clickSlot);
                    }
                    onClick = (ActionCallback) clickSlot;
                    composer.p(false);
                } else {
                    composer.a0(1455560565);
                    composer.p(false);
                    // A locked type stores nothing: its group holds no composer.O or composer.j0
                    // call, and gate.action is used directly on every run.
                    onClick = gate.action;
                }
                // Items are appended in the same order as SpanKind.entries. The picker therefore
                // shows the types in declaration order, with locked ones in place.
                options.add(new PickerItem(icon, label, description, onClick, available, sku));
            }
            composer.p(false);
            // dirty & 0x38e passes scope and onCancel in place. onSelect's slot is dropped because
            // the options already hold handlers built from it.
            q14.f(scope, title, onCancel, options, subtitle, null, composer, dirty & 0x38e, 16);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            // The restart lambda takes changed, not dirty, so scope, onSelect and onCancel are
            // compared again on a restart unless the caller set their fields.
            restartScope.d = new i5(scope, onSelect, onCancel, changed, (byte) 0);
        }
    }

    /**
     * Unlike the editors, every parameter except existing is compared on each call, ignoring any
     * bits already in changed.
     */
    public static final void StepScope(Line line, cp1 onSave, ap1 onCancel, qp1 onSaveWithIssues, Span existing, mq1 composer,
            int changed, int defaults) {
        line.getClass();
        onSave.getClass();
        onCancel.getClass();
        onSaveWithIssues.getClass();
        composer.b0(675862620);
        int dirtyBase = (composer.h(line) ? 4 : 2) | changed | (composer.h(onSave) ? 32 : 16) | (composer.h(onCancel) ? 256 : 128)
                | (composer.h(onSaveWithIssues) ? 2048 : 1024);
        // Bit 0x10 of defaults marks existing as defaulted. Its slot is set to 0x6000 without a
        // comparison, and existing becomes null inside the body.
        int noExisting = defaults & 0x10;
        int dirty;
        if (noExisting != 0) {
            dirty = dirtyBase | 0x6000;
        } else {
            // Bit 0x8000 of changed switches the existing comparison to composer.h. The result
            // lands in the 0x6000 field as 16384 or 8192.
            dirty = dirtyBase | (((0x8000 & changed) == 0 ? composer.f(existing) : composer.h(existing)) ? 16384 : 8192);
        }
        // 0x2493 covers bit 0 and the low bit of five fields, and 9362 is the same set without bit
        // 0. With the defaults bit set, the existing field holds 0x6000, whose low bit 0x2000 is
        // on, so that field counts as unchanged here.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (noExisting != 0) {
                existing = null;
            }
            // The content lambda gets line, both save callbacks, onCancel and the possibly nulled
            // existing, and is handed to mf.d with onCancel. dirty >> 6 & 0xe moves onCancel's
            // 0x380 field down to 0xe (0x100 >> 6 = 0x4), and 0x30 is fixed.
            mf.d(onCancel, kj.G(1197420282, new ScreenContentLambda3(line, onSave, onCancel, onSaveWithIssues, existing), composer), composer,
                    dirty >> 6 & 0xe | 0x30);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            // The restart keeps the original existing and defaults, so the default is reapplied on
            // every restart.
            restartScope.d = new z5(line, onSave, onCancel, onSaveWithIssues, existing, changed, defaults);
        }
    }

    /**
     * Form for an AlertAction. Nine values are kept in state, each initialised from existing or a
     * default. On every run the current values are trimmed, parsed and clamped into a new
     * AlertAction, which is checked for validity and captured by the save callback. The form
     * content lambda receives each state object, and the scaffold receives the validity flag and
     * the save callback.
     */
    public static final void AlertEditor(ComposeScope scope, cp1 onSave, ap1 onCancel, AlertAction existing, ap1 onChangeType, mq1 composer,
            int changed) {
        onSave.getClass();
        onCancel.getClass();
        composer.b0(-1549841969);
        int dirty;
        // Fields: scope 0xe, onSave 0x70, onCancel 0x380, existing 0x1c00 (bit 0x1000 switches it
        // to composer.h) and onChangeType 0xe000. AlarmEditor and DeviceEditor use the same
        // layout.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(existing) : composer.h(existing)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onChangeType) ? 16384 : 8192;
        }
        // 0x2493 is bit 0 plus the low bits 2, 16, 128, 1024 and 8192 of the five fields. 9362 is
        // the same set without bit 0.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.jvm.functions.Function1 requestPermission = (kotlin.jvm.functions.Function1) composer.j(AppLocals.ACTION_HANDLER);
            Object titleSlot = composer.O();
            // empty serves as the message's fallback. It is overwritten with existing.body when
            // that is non-null, so it is used as is only for a new alert or a null body.
            String empty = "";
            Object emptySlot = Composer.Companion.getEmpty();
            if (titleSlot == emptySlot) {
                String initialTitle;
                // A null existing or a null title both start the title text empty.
                if (existing == null || (initialTitle = existing.title) == null) {
                    initialTitle = "";
                }
                titleSlot = l24.x(initialTitle);
                composer.j0(titleSlot);
            }
            v03 titleState = (v03) titleSlot;
            Object messageSlot = composer.O();
            if (messageSlot == emptySlot) {
                if (existing != null) {
                    String initialMessage = existing.body;
                    if (initialMessage != null) {
                        empty = initialMessage;
                    }
                }
                messageSlot = l24.x(empty);
                composer.j0(messageSlot);
            }
            v03 messageState = (v03) messageSlot;
            Object soundSlot = composer.O();
            if (soundSlot == emptySlot) {
                AlertSound initialSound;
                // A new alert, or one stored without sound or haptics, starts at AlertSound.ALARM
                // and AlertHaptics.LONG_BUZZ. The sound-or-vibration test in the validity check
                // therefore passes from the start.
                if (existing == null || (initialSound = existing.sound) == null) {
                    initialSound = AlertSound.ALARM;
                }
                soundSlot = l24.x(initialSound);
                composer.j0(soundSlot);
            }
            v03 soundState = (v03) soundSlot;
            Object vibrationSlot = composer.O();
            if (vibrationSlot == emptySlot) {
                AlertHaptics initialVibration;
                if (existing == null || (initialVibration = existing.haptics) == null) {
                    initialVibration = AlertHaptics.LONG_BUZZ;
                }
                vibrationSlot = l24.x(initialVibration);
                composer.j0(vibrationSlot);
            }
            v03 vibrationState = (v03) vibrationSlot;
            Object durationSlot = composer.O();
            if (durationSlot == emptySlot) {
                // The duration text starts at existing.durationSeconds, or "30" for a new alert.
                durationSlot = l24.x(String.valueOf(existing != null ? existing.durationSeconds : 30));
                composer.j0(durationSlot);
            }
            v03 durationState = (v03) durationSlot;
            Object snoozeEnabledSlot = composer.O();
            // Snooze starts enabled only when the existing alert has an Escalation.
            v03 snoozeEnabledState = (v03) (snoozeEnabledSlot == emptySlot
                    ? oh4.d((existing != null ? existing.escalation : null) != null, composer) : snoozeEnabledSlot);
            Object snoozeMinutesSlot = composer.O();
            if (snoozeMinutesSlot == emptySlot) {
                Escalation snooze;
                String minutes;
                // The snooze interval is stored in seconds but edited in whole minutes. 300 s
                // shows "5", but 90 s shows "1" and becomes 60 s on save unless edited.
                if (existing == null || (snooze = existing.escalation) == null || (minutes = String.valueOf(snooze.everySeconds / 60)) == null) {
                    minutes = "5";
                }
                snoozeMinutesSlot = l24.x(minutes);
                composer.j0(snoozeMinutesSlot);
            }
            v03 snoozeMinutesState = (v03) snoozeMinutesSlot;
            Object snoozeCountSlot = composer.O();
            if (snoozeCountSlot == emptySlot) {
                Escalation snooze;
                String count;
                // A new alert starts with a snooze count of "3".
                if (existing == null || (snooze = existing.escalation) == null || (count = String.valueOf(snooze.rounds)) == null) {
                    count = "3";
                }
                snoozeCountSlot = l24.x(count);
                composer.j0(snoozeCountSlot);
            }
            v03 snoozeCountState = (v03) snoozeCountSlot;
            Object persistentSlot = composer.O();
            v03 persistentState = (v03) (persistentSlot == emptySlot
                    ? oh4.d(existing != null ? existing.takeover : false, composer) : persistentSlot);
            String id;
            if (existing == null || (id = existing.id) == null) {
                id = d03.l();
            }
            // Title and message are trimmed before the alert is built, so surrounding whitespace
            // never reaches the saved alert. A whitespace-only title is blank after trimming and
            // fails the check below.
            String title = StringsKt.trim((String) titleState.getValue()).toString();
            String message = StringsKt.trim((String) messageState.getValue()).toString();
            AlertSound sound = (AlertSound) soundState.getValue();
            AlertHaptics vibration = (AlertHaptics) vibrationState.getValue();
            // Worked duration values: "45" gives 45, "0" gives 1, "900" gives 300, and "abc" gives
            // 30.
            Integer parsedDuration = StringsKt.toIntOrNull((String) durationState.getValue());
            // Unparsable duration text falls back to 30, and RangesKt.coerceIn then gets the bounds 1 and 300,
            // the same range the validity check accepts.
            int duration = RangesKt.coerceIn(parsedDuration != null ? parsedDuration.intValue() : 30, 1, 300);
            Escalation snooze;
            // With snooze off, no Escalation is built and the minutes and count texts are ignored.
            // Their states keep the text, so turning snooze back on restores it.
            if (!(Boolean) snoozeEnabledState.getValue()) {
                snooze = null;
            } else {
                // Bounds examples: "0" minutes gives 0 s, raised to 30, and "90" gives 5400 s, cut
                // to 3600.
                Integer parsedMinutes = StringsKt.toIntOrNull((String) snoozeMinutesState.getValue());
                // Minutes are converted to seconds before the bounds 30 and 3600 apply. "2" gives
                // 120, and unparsable text falls back to 5 minutes, i.e. 300.
                int interval = RangesKt.coerceIn((parsedMinutes != null ? parsedMinutes.intValue() : 5) * 60, 30, 3600);
                Integer parsedCount = StringsKt.toIntOrNull((String) snoozeCountState.getValue());
                // Unparsable count text falls back to 1, not to the initial "3".
                int count = RangesKt.coerceIn(parsedCount != null ? parsedCount.intValue() : 1, 1, 10);
                snooze = new Escalation(interval, count);
            }
            boolean persistent = (Boolean) persistentState.getValue();
            // The alert is rebuilt from the current state on every run, so the save callback's
            // rebuild test below sees a new alert value whenever any field changes.
            AlertAction alert = new AlertAction(id, title, message, sound, vibration, duration, snooze, persistent);
            String screenTitle = q14.G(com.sepamo.app.R.string.alert_action_title, composer);
            String screenSubtitle = q14.G(com.sepamo.app.R.string.alert_action_subtitle, composer);
            // Duration and snooze are already clamped into the tested ranges, so in practice only
            // a blank title, or sound and vibration both at NONE, makes the alert invalid.
            boolean valid;
            // Saving needs all of the following:
            if (!StringsKt.isBlank(title) && 1 <= duration && (duration < 301 && (sound != AlertSound.NONE || vibration != AlertHaptics.NONE))) {
                if (snooze != null) {
                    int interval = snooze.everySeconds;
                    if (30 > interval || interval >= 3601) {
                        valid = false;
                    } else {
                        int count = snooze.rounds;
                        valid = 1 <= count && count < 11;
                    }
                } else {
                    valid = true;
                }
            } else {
                valid = false;
            }
            // The save callback is rebuilt when context, requestPermission, the assembled alert or
            // onSave (slot value 32) changes.
            boolean saveChanged = composer.h(context) | composer.f(requestPermission) | composer.h(alert) | (dirty & 0x70) == 32;
            Object saveSlot = composer.O();
            if (saveChanged || saveSlot == emptySlot) {
                saveSlot = new d5(context, requestPermission, alert, onSave, (byte) 1);
                composer.j0(saveSlot);
            }
            // Scope and onCancel keep their slots (0xe, 0x380). onChangeType's 0xe000 slot moves
            // up nine bits: 0x4000 << 9 = 0x800000, inside 0x1c00000. 0x30000000 is fixed.
            ConditionScaffold.render(scope, screenTitle, onCancel, screenSubtitle, valid, null, (ap1) saveSlot, onChangeType,
                    kj.G(1444626896, new FormSectionsLambda((MutableState2) titleState, (MutableState2) messageState, context,
                            (MutableState2) soundState, (MutableState2) vibrationState, alert, (MutableState2) durationState,
                            (MutableState2) snoozeEnabledState, (MutableState2) persistentState, (MutableState2) snoozeMinutesState,
                            (MutableState2) snoozeCountState), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 144);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new g5(scope, onSave, onCancel, existing, onChangeType, changed, (byte) 0);
        }
    }

    /**
     * Lays out a spaced group through zg.j whose content lambda p5 receives days, onDaysChange and
     * the default Locale.
     */
    public static final void ThemedSurface(Set days, cp1 onDaysChange, mq1 composer, int changed) {
        composer.b0(-1286571438);
        // Only days is compared (4/2), and onDaysChange's field comes from changed alone. 0x13
        // against 18 checks bit 0 and the low bits of the first two fields.
        int dirty = (composer.f(days) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // Locale.getDefault() is read on each run rather than stored, so the content always
            // gets the locale current at that run.
            Locale locale = Locale.getDefault();
            zg.j(null, new qv(8.0F, new hk((byte) 2)), null, null, 0, 0,
                    kj.G(1776181751, new p5(days, onDaysChange, locale, (byte) 0), composer), composer, 1572912, 61);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new q5(days, onDaysChange, changed, (byte) 0);
        }
    }

    /**
     * Form for a DeviceAction. The kind, text, phone number and contact label are held in state,
     * and each run builds a DeviceAction from the fields the chosen kind uses, validates it, and
     * passes a save callback to the scaffold. The launcher from lx0.W with
     * ActivityResultContracts.PickContact goes to the form content together with every state.
     */
    public static final void DeviceEditor(ComposeScope scope, cp1 onSave, ap1 onCancel, DeviceAction existing, ap1 onChangeType,
            mq1 composer, int changed) {
        onSave.getClass();
        onCancel.getClass();
        composer.b0(-796631783);
        int dirty;
        // Same field layout as AlertEditor: scope 0xe, onSave 0x70, onCancel 0x380, existing
        // 0x1c00 with the 0x1000 switch, and onChangeType 0xe000.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(existing) : composer.h(existing)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onChangeType) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // This list is passed to h5 and also serves as the allow-list for an existing action's
            // kind.
            DeviceActionKind[] kindArr = new DeviceActionKind[10];
            // launchApp, openUrl, sendMessage and dial are kept in locals because the text and
            // contact tests below compare the current kind against them.
            DeviceActionKind launchApp = kindArr[0] = DeviceActionKind.LAUNCH_APP;
            DeviceActionKind openUrl = kindArr[1] = DeviceActionKind.OPEN_URL;
            DeviceActionKind sendMessage = kindArr[2] = DeviceActionKind.MESSAGE;
            DeviceActionKind dial = kindArr[3] = DeviceActionKind.DIAL;
            kindArr[4] = DeviceActionKind.DND_ON;
            kindArr[5] = DeviceActionKind.DND_OFF;
            kindArr[6] = DeviceActionKind.FLASHLIGHT;
            kindArr[7] = DeviceActionKind.MEDIA_PLAY_PAUSE;
            kindArr[8] = DeviceActionKind.MEDIA_NEXT;
            kindArr[9] = DeviceActionKind.MEDIA_PREVIOUS;
            List kinds = CollectionsKt.listOf(kindArr);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Object kindSlot = composer.O();
            Object emptySlot = Composer.Companion.getEmpty();
            if (kindSlot == emptySlot) {
                DeviceActionKind initialKind;
                if (existing != null) {
                    initialKind = existing.kind;
                    if (initialKind != null) {
                        // An existing kind missing from kinds opens as OPEN_URL, the same as a
                        // null kind or a new action.
                        if (!kinds.contains(initialKind)) {
                            initialKind = null;
                        }
                        if (initialKind == null) {
                            initialKind = openUrl;
                        }
                    } else {
                        initialKind = openUrl;
                    }
                } else {
                    initialKind = openUrl;
                }
                kindSlot = l24.x(initialKind);
                composer.j0(kindSlot);
            }
            v03 kindState = (v03) kindSlot;
            Object textSlot = composer.O();
            if (textSlot == emptySlot) {
                String initialText;
                // The text starts from existing.data, the same field the validity check reads back
                // as action.data.
                if (existing == null || (initialText = existing.data) == null) {
                    initialText = "";
                }
                textSlot = l24.x(initialText);
                composer.j0(textSlot);
            }
            v03 textState = (v03) textSlot;
            Object numberSlot = composer.O();
            if (numberSlot == emptySlot) {
                // numberState and contactState start from existing's phoneNumber and label, and
                // both may hold null.
                numberSlot = l24.x(existing != null ? existing.phoneNumber : null);
                composer.j0(numberSlot);
            }
            v03 numberState = (v03) numberSlot;
            Object contactSlot = composer.O();
            if (contactSlot == emptySlot) {
                contactSlot = l24.x(existing != null ? existing.label : null);
                composer.j0(contactSlot);
            }
            v03 contactState = (v03) contactSlot;
            // LAUNCH_APP and OPEN_URL use the text field; DIAL and MESSAGE use the picked
            // contact's number.
            boolean needsText = (DeviceActionKind) kindState.getValue() == launchApp || (DeviceActionKind) kindState.getValue() == openUrl;
            boolean needsContact = (DeviceActionKind) kindState.getValue() == dial
                    || (DeviceActionKind) kindState.getValue() == sendMessage;
            // A new PickContact contract is created on each run and handed with the result handler
            // to lx0.W. The returned launcher is what the form content receives.
            ActivityResultContracts.PickContact pickContact = new ActivityResultContracts.PickContact();
            boolean contextChanged = composer.h(context);
            Object contactResultSlot = composer.O();
            // The contact result handler is rebuilt only when context changes. It writes into
            // numberState and contactState, which are created once.
            if (contextChanged || contactResultSlot == emptySlot) {
                contactResultSlot = new DispatchLambda(context, numberState, contactState, (byte) 1);
                composer.j0(contactResultSlot);
            }
            // The 0 passed last means no changed bits are supplied for this call.
            ResultCallback contactLauncher = lx0.W(pickContact, (cp1) contactResultSlot, composer, 0);
            String callLabel = q14.G(com.sepamo.app.R.string.device_label_call, composer);
            String messageLabel = q14.G(com.sepamo.app.R.string.device_label_message, composer);
            String id;
            if (existing == null || (id = existing.id) == null) {
                id = d03.l();
            }
            DeviceActionKind kind = (DeviceActionKind) kindState.getValue();
            String text;
            // For the two text kinds, text for which StringsKt.isBlank holds becomes null. MESSAGE text goes
            // through StringsKt.take with 300 and is nulled the same way. Every other kind drops the text.
            if (needsText) {
                // For OPEN_URL or LAUNCH_APP, "  " trims to empty and becomes null, while " x "
                // becomes "x".
                text = StringsKt.trim((String) textState.getValue()).toString();
                if (StringsKt.isBlank(text)) {
                    text = null;
                }
            } else if ((DeviceActionKind) kindState.getValue() != sendMessage) {
                text = null;
            } else {
                // Trimming happens before take, so a 350-character message with no outer spaces
                // saves its first 300 characters.
                text = StringsKt.take(StringsKt.trim((String) textState.getValue()).toString(), 300);
                if (StringsKt.isBlank(text)) {
                    text = null;
                }
            }
            // The number is kept only for the two contact kinds. A number picked earlier stays in
            // numberState after switching to another kind, but is left out of the action.
            String number = needsContact ? (String) numberState.getValue() : null;
            String contactName;
            String label;
            // A label is built only after a contact name was picked. DIAL uses the call string and
            // every other contact kind the message string; each string must take one argument.
            if (needsContact && (contactName = (String) contactState.getValue()) != null) {
                label = String.format((DeviceActionKind) kindState.getValue() != dial ? messageLabel : callLabel,
                        Arrays.copyOf(new Object[]{contactName}, 1));
            } else {
                label = null;
            }
            // text goes into the field read back below as action.data, and number into
            // action.phoneNumber, so validity is judged on exactly what will be saved.
            DeviceAction action = new DeviceAction(id, kind, text, null, null, number, label, null);
            String screenTitle = q14.G(com.sepamo.app.R.string.action_type_device, composer);
            // Ordinals 0 and 1 need text, 3 and 4 need a number, and ordinals above 4 are valid
            // without input.
            int ordinal = kind.ordinal();
            boolean valid;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 2) {
                    valid = false;
                } else if (ordinal == 3 || ordinal == 4) {
                    String actionNumber = action.phoneNumber;
                    valid = actionNumber != null && !StringsKt.isBlank(actionNumber);
                } else {
                    valid = true;
                }
            } else {
                String actionText = action.data;
                valid = actionText != null && !StringsKt.isBlank(actionText);
            }
            // Save is rebuilt when onSave (slot value 32) or the assembled action changes.
            boolean saveChanged = (dirty & 0x70) == 32 | composer.h(action);
            Object saveSlot = composer.O();
            if (saveChanged || saveSlot == emptySlot) {
                saveSlot = new d2(onSave, action, (byte) 1);
                composer.j0(saveSlot);
            }
            // The bits follow AlertEditor's call: onChangeType's 0xe000 field moves up nine bits
            // into 0x1c00000. No subtitle is passed, and the last argument is 148 instead of 144.
            ConditionScaffold.render(scope, screenTitle, onCancel, null, valid, null, (ap1) saveSlot, onChangeType,
                    kj.G(-740140838, new h5(kinds, needsContact, contactLauncher, needsText, kindState, contactState, numberState,
                            textState), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new g5(scope, onSave, onCancel, existing, onChangeType, changed, (byte) 1);
        }
    }

    /**
     * Draws a full-width clickable row holding the fullscreen label and description in a weighted
     * column, with a toggle switch at the end. The row's click handler captures onFullscreenChange
     * and the current fullscreen value, and the switch gets onFullscreenChange directly.
     */
    public static final void OverlayModeSection(boolean fullscreen, cp1 onFullscreenChange, mq1 composer, int changed) {
        composer.b0(-2077163154);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            dirtyFirst = changed | (composer.g(fullscreen) ? 4 : 2);
        } else {
            dirtyFirst = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyFirst | (composer.h(onFullscreenChange) ? 32 : 16) : dirtyFirst;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            nx2 root = nx2.a;
            qx2 fillWidth = yd4.e(root, 1.0F);
            // The toggle handler is rebuilt when fullscreen (slot value 4) or the callback (32)
            // changes, since x5 captures both.
            boolean clickChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object clickSlot = composer.O();
            if (clickChanged || clickSlot == Composer.Companion.getEmpty()) {
                clickSlot = new x5(onFullscreenChange, fullscreen, (byte) 0);
                composer.j0(clickSlot);
            }
            qx2 rowModifier = ne5.G(lx0.I(fillWidth, false, null, null, (ap1) clickSlot, 15), 0.0F, 6.0F, 1);
            c00 centerVertically = h12.r;
            u14 rowPolicy = s14.a(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            th3 rowLocals = composer.l();
            qx2 rowMaterialized = zg.C(composer, rowModifier);
            ri0.b.getClass();
            composer.d0();
            // When composer.S is true, composer.k is called with the node factory, and otherwise
            // composer.m0. After that, n04.E is called with y24.o, y24.n, y24.p and y24.m for the
            // policy, locals, hash and modifier, in that order. The column and every other layout
            // in this class repeat the same sequence.
            boolean inserting = composer.S;
            NodeFactory nodeFactory = te2.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ai0 setMeasurePolicy = y24.o;
            n04.E(setMeasurePolicy, composer, rowPolicy);
            ai0 setLocals = y24.n;
            n04.E(setLocals, composer, rowLocals);
            Integer rowHashBoxed = rowHash;
            ai0 setHash = y24.p;
            n04.E(setHash, composer, rowHashBoxed);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, rowMaterialized);
            jf2 weight = new jf2(1.0F, true);
            tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            qx2 columnMaterialized = zg.C(composer, weight);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, columnPolicy);
            n04.E(setLocals, composer, columnLocals);
            gi0.u(columnHash, composer, setHash, composer);
            n04.E(setModifier, composer, columnMaterialized);
            // The label and description use the typography entries j and l and the color entries q
            // and s, read through the b15.a and lf0.a locals.
            String label = q14.G(com.sepamo.app.R.string.overlay_fullscreen_label, composer);
            ca1 typographyLocal = b15.a;
            au4 labelStyle = ((z05) composer.j(typographyLocal)).j;
            ca1 colorsLocal = lf0.a;
            gt4.b(label, null, ((jf0) composer.j(colorsLocal)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 131066);
            String description = q14.G(com.sepamo.app.R.string.overlay_fullscreen_desc, composer);
            au4 descriptionStyle = ((z05) composer.j(typographyLocal)).l;
            gt4.b(description, null, ((jf0) composer.j(colorsLocal)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, descriptionStyle, composer, 0, 0, 131066);
            composer.p(true);
            d14.i(composer, yd4.r(root, 12.0F));
            // The parameters line up with Switches.toggleSwitch's first two, so dirty & 0x7e passes both slots
            // unshifted.
            Switches.toggleSwitch(fullscreen, onFullscreenChange, null, false, null, composer, dirty & 0x7e, 124);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new y5(fullscreen, onFullscreenChange, changed);
        }
    }

    /**
     * The id is remembered once, from existing or d03.l(), so both save callbacks and later
     * recompositions share it.
     */
    public static final void NotificationPicker(ComposeScope scope, Line line, cp1 onSave, ap1 onCancel, qp1 onSaveWithIssues,
            HomeScreenNotificationAction existing, ap1 onChangeType, mq1 composer, int changed) {
        line.getClass();
        onSave.getClass();
        onCancel.getClass();
        onSaveWithIssues.getClass();
        composer.b0(-1520432417);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(line) : composer.h(line)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaveWithIssues) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.f(existing) : composer.h(existing)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onChangeType) ? 1048576 : 524288;
        }
        // Seven slots here: 0x92493 is bit 0 plus bits 1, 4, 7, 10, 13, 16 and 19, and 599186 is
        // the same without bit 0.
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object idSlot = composer.O();
            Object emptySlot = Composer.Companion.getEmpty();
            if (idSlot == emptySlot) {
                // existing.id is assigned straight into idSlot, so a non-null id is kept as it is
                // and only a null one falls back to d03.l().
                if (existing == null || (idSlot = existing.id) == null) {
                    idSlot = d03.l();
                }
                composer.j0(idSlot);
            }
            String id = (String) idSlot;
            Object prioritySlot = composer.O();
            if (prioritySlot == emptySlot) {
                PriorityLevel initialPriority;
                // A new notification starts at MEDIUM priority.
                if (existing == null || (initialPriority = (PriorityLevel) existing.priority) == null) {
                    initialPriority = PriorityLevel.MEDIUM;
                }
                prioritySlot = l24.x(initialPriority);
                composer.j0(prioritySlot);
            }
            // priorityState starts from existing.priority, cast to PriorityLevel, and is read by
            // both save handlers and by the content lambda k5.
            v03 priorityState = (v03) prioritySlot;
            // save is rebuilt only when onSave (slot value 256) changes. id and priorityState stay
            // fixed for as long as the slot exists.
            boolean saveChanged = (dirty & 0x380) == 256;
            Object saveSlot = composer.O();
            if (saveChanged || saveSlot == emptySlot) {
                // DispatchLambda captures onSave, id and the priorityState object itself rather
                // than its current value. That is why a change of priority does not appear in the
                // rebuild test.
                saveSlot = new DispatchLambda(onSave, id, priorityState, (byte) 2);
                composer.j0(saveSlot);
            }
            cp1 save = (cp1) saveSlot;
            // Likewise, only a change of onSaveWithIssues (slot value 16384) rebuilds this
            // handler.
            boolean issuesChanged = (0xe000 & dirty) == 16384;
            Object issuesSlot = composer.O();
            if (issuesChanged || issuesSlot == emptySlot) {
                // bs0 captures onSaveWithIssues, the same id and the same priorityState, so both
                // save paths report one id and one priority.
                issuesSlot = new bs0(onSaveWithIssues, id, priorityState, (byte) 3);
                composer.j0(issuesSlot);
            }
            // onChangeType's 0x380000 slot moves up three bits: 0x100000 << 3 = 0x800000, inside
            // 0x1c00000. Scope, line and onCancel pass unshifted, and 0x6000040 and 0x40000 are
            // fixed.
            StepContentEditor.show(scope, line, save, onCancel, (qp1) issuesSlot, existing != null ? existing.content : null, null, onChangeType,
                    kj.G(1423396185, new k5(priorityState, (byte) 0), composer), composer,
                    dirty << 3 & 0x1c00000 | (dirty & 0xe | 0x6000040 | dirty & 0x70 | dirty & 0x1c00 | 0x40000), 32);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c5(scope, line, onSave, onCancel, onSaveWithIssues, existing, onChangeType, changed, (byte) 1);
        }
    }

    /**
     * Package chooser. While editing is off and packageName names an installed app, the chosen app
     * shows in a surface. Otherwise a search field matches the query against the installed apps
     * and lists up to six rows. The submit handler captures the results, and each row handler
     * captures its app; both also get onPackageChange, queryState and editingState.
     */
    public static final void StringFieldStub(String packageName, cp1 onPackageChange, mq1 composer, int changed) {
        composer.b0(-1548880132);
        // Only packageName is compared (4/2), and onPackageChange's field comes from changed
        // alone.
        int dirty = changed | (composer.f(packageName) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object querySlot = composer.O();
            Object emptySlot = Composer.Companion.getEmpty();
            if (querySlot == emptySlot) {
                // The query starts empty on each new slot, so no results are computed until text
                // is typed.
                querySlot = l24.x("");
                composer.j0(querySlot);
            }
            v03 queryState = (v03) querySlot;
            Object editingSlot = composer.O();
            if (editingSlot == emptySlot) {
                // Editing starts on when StringsKt.isBlank holds for packageName, so the search field shows
                // right away.
                editingSlot = l24.x(StringsKt.isBlank(packageName));
                composer.j0(editingSlot);
            }
            yi4 editingState = (v03) editingSlot;
            // installedApps holds the current value of InstalledAppsCache's apps flow. Both the
            // selected lookup and the results filter read that value.
            StateView installedApps = Effects.collectAsState(InstalledAppsCache.INSTANCE.getAppsFlow(), composer);
            // selected is rebuilt when packageName (slot value 4) or the installed list changes.
            // It is the first app whose packageName equals packageName, or null.
            boolean selectionChanged = (dirty & 0xe) == 4 | composer.f((List) installedApps.getValue());
            Object selectedSlot = composer.O();
            if (selectionChanged || selectedSlot == emptySlot) {
                // The loop stops at the first equal packageName. Running off the end sets
                // candidate to null before breaking, so a missing package never leaves the last
                // element in candidate.
                Iterator iterator = ((List) installedApps.getValue()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((AppEntry) candidate).packageName.equals(packageName));
                selectedSlot = (AppEntry) candidate;
                composer.j0(selectedSlot);
            }
            AppEntry selected = (AppEntry) selectedSlot;
            String query = (String) queryState.getValue();
            List apps = (List) installedApps.getValue();
            // Both comparisons run on every pass, because | does not short-circuit.
            boolean resultsChanged = composer.f(query) | composer.f(apps);
            Object resultsSlot = composer.O();
            if (resultsChanged || resultsSlot == emptySlot) {
                // When StringsKt.isBlank holds for the query, results are EmptyList.INSTANCE and no search runs.
                if (StringsKt.isBlank((String) queryState.getValue())) {
                    resultsSlot = EmptyList.INSTANCE;
                } else {
                    // The search runs over InstalledAppsCache.INSTANCE.getApps().primary, not the
                    // collected list, and take keeps at most the first 6 hits. For example, with 9
                    // hits of which 2 of the first 6 are missing from the collected list, 4
                    // results remain.
                    Iterable matches = kotlin.collections.CollectionsKt.take(PlannerUtils.search(InstalledAppsCache.INSTANCE.getApps().primary,
                            (String) queryState.getValue(), new SearchSelector((byte) 15)), 6);
                    ArrayList results = new ArrayList<>();
                    // A match with no entry of the same package name in the current installed list is
                    // dropped, so results only hold apps from that list.
                    for (SearchHit match : (Iterable<SearchHit>) matches) {
                        // This is the same first-match scan as above, keyed on each hit's key
                        // instead of packageName.
                        Iterator iterator = ((List) installedApps.getValue()).iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!((AppEntry) candidate).packageName.equals(match.key));
                        AppEntry app = (AppEntry) candidate;
                        if (app != null) {
                            results.add(app);
                        }
                    }
                    resultsSlot = results;
                }
                composer.j0(resultsSlot);
            }
            List results = (List) resultsSlot;
            qv spacing = new qv(6.0F, new hk((byte) 2));
            Alignment.Horizontal start = h12.t;
            tf0 columnPolicy = sf0.a(spacing, start, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            nx2 root = nx2.a;
            qx2 columnMaterialized = zg.C(composer, root);
            ri0.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = te2.W;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ai0 setMeasurePolicy = y24.o;
            n04.E(setMeasurePolicy, composer, columnPolicy);
            ai0 setLocals = y24.n;
            n04.E(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            ai0 setHash = y24.p;
            n04.E(setHash, composer, columnHashBoxed);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, columnMaterialized);
            String label = q14.G(com.sepamo.app.R.string.device_app_package, composer);
            ca1 typographyLocal = b15.a;
            au4 labelStyle = ((z05) composer.j(typographyLocal)).m;
            ca1 colorsLocal = lf0.a;
            gt4.b(label, null, ((jf0) composer.j(colorsLocal)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 0, 0, 131066);
            // The chosen app shows only when not editing and packageName was found; an unknown
            // packageName falls back to the search field.
            if (!(Boolean) editingState.getValue() && selected != null) {
                composer.a0(1954849575);
                // The surface content bs0 captures selected, editingState and queryState, so it
                // can reach both the editing flag and the query.
                ButtonHelper.surface(yd4.e(root, 1.0F), ((dc4) composer.j(ThemeLocal.SHAPES)).c, ((jf0) composer.j(colorsLocal)).F, 0L, 0.0F, 0.0F, null,
                        kj.G(1130457552, new bs0(selected, editingState, queryState, (byte) 4), composer), composer, 12582918,
                        120);
                composer.p(false);
            } else {
                composer.a0(1955433274);
                String currentQuery = (String) queryState.getValue();
                Object queryChangeSlot = composer.O();
                if (queryChangeSlot == emptySlot) {
                    // The query-change and clear handlers each capture only queryState. They have
                    // no rebuild test and are built once.
                    queryChangeSlot = new l5(queryState, (byte) 20);
                    composer.j0(queryChangeSlot);
                }
                cp1 onQueryChange = (cp1) queryChangeSlot;
                Object clearSlot = composer.O();
                if (clearSlot == emptySlot) {
                    clearSlot = new m5(queryState, (byte) 1);
                    composer.j0(clearSlot);
                }
                ap1 onClear = (ap1) clearSlot;
                // submit is rebuilt whenever the results list object changes, so it never captures
                // an earlier list.
                boolean resultsListChanged = composer.h(results);
                Object submitSlot = composer.O();
                if (resultsListChanged || submitSlot == emptySlot) {
                    d5 submit = new d5(results, onPackageChange, queryState, editingState, (byte) 2);
                    composer.j0(submit);
                    submitSlot = submit;
                }
                tg.b(currentQuery, onQueryChange, onClear, (ap1) submitSlot, yd4.e(root, 1.0F), composer, 25008);
                // With a non-blank query, an empty result shows do_no_results_title formatted with
                // the query, and otherwise every result becomes a clickable row. A blank query
                // shows neither.
                if (!StringsKt.isBlank((String) queryState.getValue())) {
                    composer.a0(1955740484);
                    if (results.isEmpty()) {
                        composer.a0(1955786116);
                        String noResults = q14.H(com.sepamo.app.R.string.do_no_results_title,
                                new Object[]{(String) queryState.getValue()}, composer);
                        au4 noResultsStyle = ((z05) composer.j(typographyLocal)).l;
                        gt4.b(noResults, null, ((jf0) composer.j(colorsLocal)).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, noResultsStyle, composer, 0, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.a0(1956061985);
                        tf0 listPolicy = sf0.a(Arrangements.top, start, composer, 0);
                        int listHash = Long.hashCode(composer.T);
                        th3 listLocals = composer.l();
                        qx2 listMaterialized = zg.C(composer, root);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, listPolicy);
                        n04.E(setLocals, composer, listLocals);
                        gi0.u(listHash, composer, setHash, composer);
                        Iterator iterator = oh4.p(composer, listMaterialized, setModifier, -896349023, results);
                        while (iterator.hasNext()) {
                            AppEntry app = (AppEntry) iterator.next();
                            qx2 rowModifier = tg.o(root, ((dc4) composer.j(ThemeLocal.SHAPES)).a);
                            // Each row's pick handler is rebuilt when its app compares as changed.
                            // It captures that app together with the same callback and states as
                            // submit.
                            boolean appChanged = composer.h(app);
                            Object pickSlot = composer.O();
                            if (appChanged || pickSlot == emptySlot) {
                                d5 pick = new d5(app, onPackageChange, queryState, editingState, (byte) 3);
                                composer.j0(pick);
                                pickSlot = pick;
                            }
                            tg.a(app, lx0.I(rowModifier, false, null, null, (ap1) pickSlot, 15), composer, 8);
                        }
                        composer.p(false);
                        composer.p(true);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.a0(1956501596);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new u5(packageName, onPackageChange, changed, (byte) 0);
        }
    }

    /**
     * Form for a NotificationAction with a title and a body. The subtitle formats line.number into
     * for_step, and the save handler d5 captures onSave, existing and both text states.
     */
    public static final void NotificationEditor(ComposeScope scope, Line line, cp1 onSave, ap1 onCancel, NotificationAction existing,
            ap1 onChangeType, mq1 composer, int changed) {
        line.getClass();
        onSave.getClass();
        onCancel.getClass();
        composer.b0(1086470999);
        int dirtyFirst;
        if ((changed & 6) == 0) {
            dirtyFirst = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirtyFirst = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFirst |= ((changed & 0x40) == 0 ? composer.f(line) : composer.h(line)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFirst |= composer.h(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyFirst |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyFirst |= ((changed & 0x8000) == 0 ? composer.f(existing) : composer.h(existing)) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? dirtyFirst | (composer.h(onChangeType) ? 131072 : 65536) : dirtyFirst;
        // Six slots, checked the same way as in ActionBlock.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object titleSlot = composer.O();
            // As in AlertEditor, empty is replaced by existing.body when present and becomes the
            // body's starting text.
            String empty = "";
            Object emptySlot = Composer.Companion.getEmpty();
            if (titleSlot == emptySlot) {
                String initialTitle;
                if (existing == null || (initialTitle = existing.title) == null) {
                    initialTitle = "";
                }
                titleSlot = l24.x(initialTitle);
                composer.j0(titleSlot);
            }
            v03 titleState = (v03) titleSlot;
            Object bodySlot = composer.O();
            if (bodySlot == emptySlot) {
                if (existing != null) {
                    String initialBody = existing.body;
                    if (initialBody != null) {
                        empty = initialBody;
                    }
                }
                bodySlot = l24.x(empty);
                composer.j0(bodySlot);
            }
            v03 bodyState = (v03) bodySlot;
            String screenTitle = q14.G(com.sepamo.app.R.string.notif_action_title, composer);
            // line.number is passed as the single format argument of for_step.
            String screenSubtitle = q14.H(com.sepamo.app.R.string.for_step, new Object[]{line.number}, composer);
            // Save is enabled only when StringsKt.isBlank is false for both title and body.
            boolean valid = !StringsKt.isBlank((String) titleState.getValue()) && !StringsKt.isBlank((String) bodyState.getValue());
            // Rebuilt when onSave (256) changes or existing's slot reports 16384. With bit 0x8000
            // set, it is also rebuilt when composer.h flags existing.
            boolean saveChanged = (dirty & 0x380) == 256
                    | ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer.h(existing));
            Object saveSlot = composer.O();
            if (saveChanged || saveSlot == emptySlot) {
                saveSlot = new d5(onSave, existing, titleState, bodyState, (byte) 0);
                composer.j0(saveSlot);
            }
            // onCancel's 0x1c00 slot moves down three bits to 0x380 (0x800 >> 3 = 0x100).
            // onChangeType's 0x30000 slot moves up six bits: 0x20000 << 6 = 0x800000.
            ConditionScaffold.render(scope, screenTitle, onCancel, screenSubtitle, valid, null, (ap1) saveSlot, onChangeType,
                    kj.G(-38463050, new e5(titleState, bodyState, (byte) 0), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty >> 3 & 0x380 | 0x1c00000 & dirty << 6, 144);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new y4(scope, line, onSave, onCancel, existing, onChangeType, changed, (byte) 1);
        }
    }

    /**
     * Form for an OverlayAction's content, dismiss policy and fullscreen flag.
     * StepContentEditor.show receives two callbacks, ProcessorCallback and a5, both built from the
     * same id, context, permission router, save callbacks and two states. onOverlayConfirm's
     * parameters match those captured values in the same order, followed by a condition and an
     * issues list.
     */
    public static final void TimerEditor(ComposeScope scope, Line line, cp1 onSave, ap1 onCancel, qp1 onSaveWithIssues, OverlayAction existing,
            ap1 onChangeType, mq1 composer, int changed) {
        line.getClass();
        onSave.getClass();
        onCancel.getClass();
        onSaveWithIssues.getClass();
        composer.b0(-1026440715);
        int dirty;
        // Same seven-field layout as NotificationPicker, including the 0x40 and 0x40000 switches
        // for line and existing.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(line) : composer.h(line)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onCancel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaveWithIssues) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ((changed & 0x40000) == 0 ? composer.f(existing) : composer.h(existing)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onChangeType) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            kotlin.jvm.functions.Function1 requestPermission = (kotlin.jvm.functions.Function1) composer.j(AppLocals.ACTION_HANDLER);
            Object idSlot = composer.O();
            Object emptySlot = Composer.Companion.getEmpty();
            // The id is remembered once, so both save paths use the same id.
            if (idSlot == emptySlot) {
                if (existing == null || (idSlot = existing.id) == null) {
                    idSlot = d03.l();
                }
                composer.j0(idSlot);
            }
            String id = (String) idSlot;
            Object dismissSlot = composer.O();
            if (dismissSlot == emptySlot) {
                DismissPolicy initialDismiss;
                // A new timer action starts with ButtonDismiss and fullscreen off.
                if (existing == null || (initialDismiss = existing.dismiss) == null) {
                    initialDismiss = ButtonDismiss.a;
                }
                dismissSlot = l24.x(initialDismiss);
                composer.j0(dismissSlot);
            }
            v03 dismissState = (v03) dismissSlot;
            Object fullscreenSlot = composer.O();
            // fullscreenState starts from existing.fullscreen, or false for a new action, and is
            // shared by both callbacks and the content lambda b5.
            v03 fullscreenState = (v03) (fullscreenSlot == emptySlot
                    ? oh4.d(existing != null ? existing.fullscreen : false, composer) : fullscreenSlot);
            boolean environmentChanged = composer.h(context) | composer.f(requestPermission);
            int saveBits = dirty & 0x380;
            int issuesBits = dirty & 0xe000;
            // Both callbacks capture context and requestPermission, so each is rebuilt when either
            // of those changes. A change of onSave (256) or onSaveWithIssues (16384) also rebuilds
            // them.
            boolean saveChanged = issuesBits == 16384 | (environmentChanged | saveBits == 256);
            Object saveSlot = composer.O();
            if (saveChanged || saveSlot == emptySlot) {
                saveSlot = new ProcessorCallback(id, context, requestPermission, onSave, onSaveWithIssues, dismissState, fullscreenState); // z4 is ProcessorCallback kind 0
                composer.j0(saveSlot);
            }
            cp1 save = (cp1) saveSlot;
            // The same inputs are tested again in another order, so both callbacks are rebuilt
            // together on any change to them.
            boolean issuesChanged = saveBits == 256 | (composer.h(context) | composer.f(requestPermission)) | issuesBits == 16384;
            Object issuesSlot = composer.O();
            if (issuesChanged || issuesSlot == emptySlot) {
                a5 saveWithIssues = new a5(id, context, requestPermission, onSave, onSaveWithIssues, dismissState, fullscreenState);
                composer.j0(saveWithIssues);
                issuesSlot = saveWithIssues;
            }
            // Same bit layout as the NotificationPicker call: onChangeType moves up three bits
            // into 0x1c00000.
            StepContentEditor.show(scope, line, save, onCancel, (qp1) issuesSlot, existing != null ? existing.content : null, null, onChangeType,
                    kj.G(2103490031, new b5(dismissState, fullscreenState, (byte) 0), composer), composer,
                    dirty & 0xe | 0x6000040 | dirty & 0x70 | dirty & 0x1c00 | 0x40000 | dirty << 3 & 0x1c00000, 32);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new c5(scope, line, onSave, onCancel, onSaveWithIssues, existing, onChangeType, changed, (byte) 0);
        }
    }

    /**
     * The overlay permission is requested when missing, but saving goes ahead either way. Whether
     * issues is empty decides between onSave and onSaveWithIssues.
     */
    public static final void onOverlayConfirm(String id, Context context, kotlin.jvm.functions.Function1 requestPermission, cp1 onSave,
            qp1 onSaveWithIssues, v03 dismissState, v03 fullscreenState, ContentBase condition, List issues) {
        // The action is built first, from the dismiss and fullscreen values read at this moment.
        // The permission request and the save then both use that single snapshot.
        OverlayAction timerAction = new OverlayAction(id, condition, (DismissPolicy) dismissState.getValue(),
                (Boolean) fullscreenState.getValue());
        // context.getClass() throws NullPointerException on a null context before
        // Settings.canDrawOverlays is reached.
        context.getClass();
        // Settings.canDrawOverlays is the platform check for drawing over other apps. When it
        // returns false, CapabilityCheck.Overlay is passed to requestPermission.
        if (!Settings.canDrawOverlays(context)) {
            requestPermission.invoke(CapabilityCheck.Overlay);
        }
        // An empty issues list calls onSave.f with the action and returns. With two issues, the
        // action and both issues go to onSaveWithIssues.invoke instead.
        if (issues.isEmpty()) {
            onSave.f(timerAction);
            return;
        }
        onSaveWithIssues.invoke(timerAction, issues);
    }

    /**
     * Lists five dismiss kinds as selectable rows through mm1.d, each with a selected flag, a
     * label and a select handler. A seconds field appears under the Timed row, and
     * OverlayModeSection for the fullscreen toggle comes last.
     */
    public static final void DismissPicker(DismissPolicy dismissPolicy, cp1 onDismissChange, boolean fullscreen,
            cp1 onFullscreenChange, mq1 composer, int changed) {
        composer.b0(-661918582);
        // Only dismissPolicy (2/4) and fullscreen (128/256) are compared; the callback slots come
        // only from changed. 0x493 against 1170 covers bit 0 and slots 0 to 3.
        int dirty = changed | (composer.h(dismissPolicy) ? 4 : 2) | (composer.g(fullscreen) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Object secondsSlot = composer.O();
            Object emptySlot = Composer.Companion.getEmpty();
            if (secondsSlot == emptySlot) {
                TimedDuration timed;
                // A policy of any other class leaves timed null, and the seconds text then starts
                // at "10".
                if (dismissPolicy instanceof TimedDuration) {
                    timed = (TimedDuration) dismissPolicy;
                } else {
                    timed = null;
                }
                // The seconds text starts at a TimedDuration's milliseconds / 1000 (15000 gives
                // "15"), or "10" otherwise. It is remembered once and does not follow later
                // changes to dismissPolicy.
                secondsSlot = l24.x(String.valueOf(timed != null ? timed.durationMillis / 1000L : 10L));
                composer.j0(secondsSlot);
            }
            v03 secondsState = (v03) secondsSlot;
            tf0 columnPolicy = sf0.a(new qv(2.0F, new hk((byte) 2)), h12.t, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            nx2 root = nx2.a;
            qx2 columnMaterialized = zg.C(composer, root);
            ri0.b.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            n04.E(y24.p, composer, columnHashBoxed);
            n04.A(composer);
            n04.E(y24.m, composer, columnMaterialized);
            mm1.f(q14.G(com.sepamo.app.R.string.dismiss_picker_title, composer), null, composer, 0);
            composer.a0(520765797);
            // Rows appear in this order: Button, Swipe, TapAnywhere, Timed, None. Timed's kind is
            // kept in timedKind for the seconds field test below.
            Pair[] options = new Pair[5];
            Integer buttonLabel = com.sepamo.app.R.string.dismiss_button;
            options[0] = new Pair(DismissKind.Button, buttonLabel);
            Integer swipeLabel = com.sepamo.app.R.string.dismiss_swipe;
            options[1] = new Pair(DismissKind.Swipe, swipeLabel);
            Integer tapAnywhereLabel = com.sepamo.app.R.string.dismiss_tap_anywhere;
            options[2] = new Pair(DismissKind.TapAnywhere, tapAnywhereLabel);
            Integer timedLabel = com.sepamo.app.R.string.dismiss_timed;
            DismissKind timedKind;
            options[3] = new Pair(timedKind = DismissKind.Timed, timedLabel);
            Integer noneLabel = com.sepamo.app.R.string.dismiss_none;
            options[4] = new Pair(DismissKind.None, noneLabel);
            for (Pair option : CollectionsKt.listOf(options)) {
                DismissKind kind = (DismissKind) option.getFirst();
                int labelRes = ((Number) option.getSecond()).intValue();
                // Matching goes through dismissKindOf, so a FallbackDismiss highlights the kind of
                // its first entry.
                boolean selected = AppHelpers.dismissKindOf(dismissPolicy) == kind;
                String label = q14.G(labelRes, composer);
                // Each row's handler r5 captures onDismissChange, its own kind and secondsState.
                // The composer.d test on the kind's ordinal runs once per row, in list order.
                boolean kindChanged = composer.d(kind.ordinal());
                Object selectSlot = composer.O();
                if (kindChanged || selectSlot == emptySlot) {
                    selectSlot = new r5(onDismissChange, kind, secondsState, (byte) 0);
                    composer.j0(selectSlot);
                }
                mm1.d(selected, label, (ap1) selectSlot, null, null, false, composer, 0, 56);
                // The seconds field appears only on the Timed row, and only while the current
                // policy is already a TimedDuration.
                if (kind == timedKind && dismissPolicy instanceof TimedDuration) {
                    composer.a0(-2131318774);
                    String seconds = (String) secondsState.getValue();
                    qx2 fieldModifier = ne5.I(yd4.e(root, 1.0F), 52.0F, 0.0F, 0.0F, 6.0F, 6);
                    Object secondsChangeSlot = composer.O();
                    if (secondsChangeSlot == emptySlot) {
                        // s5 captures secondsState and onDismissChange and is built once.
                        secondsChangeSlot = new s5(secondsState, onDismissChange, (byte) 0);
                        composer.j0(secondsChangeSlot);
                    }
                    qt1.p(seconds, (cp1) secondsChangeSlot, fieldModifier, false, null, mt2.b, null, null, null, null, null,
                            false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    composer.p(false);
                } else {
                    composer.a0(-2130784985);
                    composer.p(false);
                }
            }
            composer.p(false);
            d14.i(composer, yd4.g(root, 8.0F));
            // The fullscreen and onFullscreenChange slots move down six bits to
            // OverlayModeSection's first two: 0x100 >> 6 = 0x4 and 0x800 >> 6 = 0x20.
            OverlayModeSection(fullscreen, onFullscreenChange, composer, dirty >> 6 & 0x7e);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new t5(dismissPolicy, onDismissChange, fullscreen, onFullscreenChange, changed);
        }
    }

    /**
     * Shows the three priority levels as a choice list through mm1.c, in the order LOW, MEDIUM,
     * HIGH, then the description string for the current level.
     */
    public static final void PriorityPicker(PriorityLevel priorityLevel, cp1 onPriorityChange, mq1 composer, int changed) {
        composer.b0(-1036398251);
        // Priority is compared by its ordinal through composer.d.
        int dirty = (composer.d(priorityLevel.ordinal()) ? 4 : 2) | changed;
        // onPriorityChange's field comes only from changed, and 0x13 against 18 checks bit 0 and
        // the low bits of both fields.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            tf0 columnPolicy = sf0.a(new qv(4.0F, new hk((byte) 2)), h12.t, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            th3 columnLocals = composer.l();
            qx2 columnMaterialized = zg.C(composer, nx2.a);
            ri0.b.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(te2.W);
            } else {
                composer.m0();
            }
            n04.E(y24.o, composer, columnPolicy);
            n04.E(y24.n, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            n04.E(y24.p, composer, columnHashBoxed);
            n04.A(composer);
            n04.E(y24.m, composer, columnMaterialized);
            mm1.f(q14.G(com.sepamo.app.R.string.priority_picker_title, composer), null, composer, 0);
            Pair[] options = new Pair[3];
            String low = q14.G(com.sepamo.app.R.string.priority_low, composer);
            options[0] = new Pair(PriorityLevel.LOW, low);
            String medium = q14.G(com.sepamo.app.R.string.priority_medium, composer);
            options[1] = new Pair(PriorityLevel.MEDIUM, medium);
            String high = q14.G(com.sepamo.app.R.string.priority_high, composer);
            options[2] = new Pair(PriorityLevel.HIGH, high);
            // dirty << 3 & 0x3f0 moves slots 0 and 1 up one slot (0x4 << 3 = 0x20), because
            // priorityLevel and onPriorityChange are mm1.c's second and third parameters.
            mm1.c(CollectionsKt.listOf(options), priorityLevel, onPriorityChange, null, composer, dirty << 3 & 0x3f0);
            // The description follows the ordinal: 0 gives priority_low_desc, 1
            // priority_medium_desc and 2 priority_high_desc.
            int ordinal = priorityLevel.ordinal();
            int descriptionRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ya2.c();
                        return;
                    }
                    descriptionRes = com.sepamo.app.R.string.priority_high_desc;
                } else {
                    descriptionRes = com.sepamo.app.R.string.priority_medium_desc;
                }
            } else {
                descriptionRes = com.sepamo.app.R.string.priority_low_desc;
            }
            mm1.e(q14.G(descriptionRes, composer), null, composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new v5(priorityLevel, onPriorityChange, changed, (byte) 0);
        }
    }

    /**
     * Form for a SetAlarmAction in one of two modes: an alarm with hour, minute and days, or a
     * timer with a length in minutes, both sharing a label. Field texts live in state, and the
     * spec is rebuilt only when a field or the mode changes. It is then validated by its kind and
     * captured by the save callback.
     */
    public static final void AlarmEditor(ComposeScope scope, cp1 onSave, ap1 onCancel, SetAlarmAction existing, ap1 onChangeType, mq1 composer,
            int changed) {
        onSave.getClass();
        onCancel.getClass();
        composer.b0(-356571783);
        int dirty;
        // Same field layout as AlertEditor: scope 0xe, onSave 0x70, onCancel 0x380, existing
        // 0x1c00 (0x1000 switch) and onChangeType 0xe000.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onSave) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCancel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.f(existing) : composer.h(existing)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onChangeType) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object timerSlot = composer.O();
            AlarmKind timerKind = AlarmKind.TIMER;
            Object emptySlot = Composer.Companion.getEmpty();
            // Timer mode starts on only for an existing TIMER spec; new specs start as alarms.
            v03 timerState = (v03) (timerSlot == emptySlot
                    ? oh4.d((existing != null ? existing.kind : null) == timerKind, composer) : timerSlot);
            Object hourSlot = composer.O();
            if (hourSlot == emptySlot) {
                Integer hour;
                String text;
                // New specs default to hour "8", minute "0", a "10"-minute timer, an empty label
                // and an empty set as days.
                if (existing == null || (hour = existing.hour) == null || (text = String.valueOf(hour.intValue())) == null) {
                    text = "8";
                }
                hourSlot = l24.x(text);
                composer.j0(hourSlot);
            }
            v03 hourState = (v03) hourSlot;
            Object minuteSlot = composer.O();
            if (minuteSlot == emptySlot) {
                Integer minute;
                String text;
                if (existing == null || (minute = existing.minute) == null || (text = String.valueOf(minute.intValue())) == null) {
                    text = "0";
                }
                minuteSlot = l24.x(text);
                composer.j0(minuteSlot);
            }
            v03 minuteState = (v03) minuteSlot;
            Object timerMinutesSlot = composer.O();
            if (timerMinutesSlot == emptySlot) {
                Number length;
                String text;
                // The length is stored in seconds and shown in whole minutes, so 90 s shows "1".
                if (existing == null || (length = existing.durationSeconds) == null || (text = String.valueOf(length.intValue() / 60)) == null) {
                    text = "10";
                }
                timerMinutesSlot = l24.x(text);
                composer.j0(timerMinutesSlot);
            }
            v03 timerMinutesState = (v03) timerMinutesSlot;
            Object labelSlot = composer.O();
            if (labelSlot == emptySlot) {
                String label;
                if (existing == null || (label = existing.message) == null) {
                    label = "";
                }
                labelSlot = l24.x(label);
                composer.j0(labelSlot);
            }
            v03 labelState = (v03) labelSlot;
            Object daysSlot = composer.O();
            if (daysSlot == emptySlot) {
                Set days;
                // A null days set becomes EmptySet.INSTANCE, so the days state never holds null.
                if (existing == null || (days = existing.days) == null) {
                    days = EmptySet.INSTANCE;
                }
                daysSlot = l24.x(days);
                composer.j0(daysSlot);
            }
            v03 daysState = (v03) daysSlot;
            boolean isTimer = (Boolean) timerState.getValue();
            String hourText = (String) hourState.getValue();
            String minuteText = (String) minuteState.getValue();
            String timerMinutesText = (String) timerMinutesState.getValue();
            String labelText = (String) labelState.getValue();
            Set selectedDays = (Set) daysState.getValue();
            // Each comparison is joined with the non-short-circuit |, so composer.g and every
            // composer.f call run on every pass, whatever the earlier results.
            boolean timerChanged = composer.g(isTimer);
            boolean textsChanged = composer.f(hourText) | timerChanged | composer.f(minuteText) | composer.f(timerMinutesText)
                    | composer.f(labelText);
            // The spec is rebuilt when any field or the mode changes; otherwise the remembered
            // spec is reused.
            boolean specChanged = composer.f(selectedDays) | textsChanged;
            Object specSlot = composer.O();
            if (specChanged || specSlot == emptySlot) {
                // The spec's kind follows timerState: TIMER with only seconds and message set, or
                // ALARM with hour, minute, message and days. The other mode's fields are passed as
                // null, so switching modes drops them from the spec but not from their states.
                if ((Boolean) timerState.getValue()) {
                    String id;
                    if (existing == null || (id = existing.id) == null) {
                        id = d03.l();
                    }
                    Number minutes = StringsKt.toIntOrNull((String) timerMinutesState.getValue());
                    // Timer minutes become seconds, so "90" gives 5400. Unparsable text gives a
                    // null length, which then fails validation.
                    Integer seconds = minutes != null ? Integer.valueOf(minutes.intValue() * 60) : null;
                    String label = (String) labelState.getValue();
                    // A label for which StringsKt.isBlank holds is sent as no message.
                    String message = StringsKt.isBlank(label) ? null : label;
                    specSlot = new SetAlarmAction(id, timerKind, null, null, seconds, message, null);
                } else {
                    String id;
                    if (existing == null || (id = existing.id) == null) {
                        id = d03.l();
                    }
                    // An empty or non-numeric hour or minute parses to null, which the alarm check
                    // below rejects.
                    Integer hour = StringsKt.toIntOrNull((String) hourState.getValue());
                    Integer minute = StringsKt.toIntOrNull((String) minuteState.getValue());
                    String label = (String) labelState.getValue();
                    String message = StringsKt.isBlank(label) ? null : label;
                    Set days = (Set) daysState.getValue();
                    specSlot = new SetAlarmAction(id, AlarmKind.ALARM, hour, minute, null, message, days);
                }
                composer.j0(specSlot);
            }
            SetAlarmAction alarmSpec = (SetAlarmAction) specSlot;
            // groupKey and titleRes are chosen together per mode and handed to oh4.l with the
            // composer.
            int groupKey;
            int titleRes;
            boolean valid;
            // valid starts false in both modes and becomes true only through the range checks
            // below.
            if ((Boolean) timerState.getValue()) {
                groupKey = 931944355;
                titleRes = com.sepamo.app.R.string.alarm_start_timer;
                valid = false;
            } else {
                valid = false;
                groupKey = 931945889;
                titleRes = com.sepamo.app.R.string.alarm_set_alarm;
            }
            String title = oh4.l(composer, groupKey, titleRes, composer, false);
            Integer minute = alarmSpec.minute;
            // The check switches on the spec's kind ordinal. Ordinal 0 is checked as an alarm on
            // hour and minute, and ordinal 1 as a timer on its length.
            int ordinal = alarmSpec.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ya2.c();
                    return;
                }
                Integer length = alarmSpec.durationSeconds;
                int seconds;
                // A null length counts as 0 seconds and so fails the 1..86400 range.
                if (length != null) {
                    seconds = length;
                } else {
                    seconds = 0;
                }
                // A timer is valid for 1..86400 seconds, i.e. up to 1440 minutes. "1441" gives
                // 86460 and is rejected.
                if (1 <= seconds && seconds < 86401) {
                    valid = true;
                }
            } else {
                Integer hour = alarmSpec.hour;
                // An alarm needs both an hour of 0..23 and a minute of 0..59. Unparsable text
                // leaves a null and keeps the alarm invalid.
                if (hour != null && minute != null) {
                    // Worked values: hour "24" or minute "60" fails, while "23" with "59" passes.
                    int hourValue = hour;
                    if (hourValue >= 0 && hourValue < 24) {
                        int minuteValue = minute;
                        if (minuteValue >= 0 && minuteValue < 60) {
                            valid = true;
                        }
                    }
                }
            }
            // The save handler d2 captures onSave and the current spec, and is rebuilt when either
            // changes.
            boolean onSaveChanged = (dirty & 0x70) == 32;
            boolean saveChanged = composer.h(alarmSpec) | onSaveChanged;
            Object saveSlot = composer.O();
            if (saveChanged || saveSlot == emptySlot) {
                saveSlot = new d2(onSave, alarmSpec, (byte) 3);
                composer.j0(saveSlot);
            }
            // The title passed here depends on the mode, and the last argument is 148, as in
            // DeviceEditor.
            ConditionScaffold.render(scope, title, onCancel, null, valid, null, (ap1) saveSlot, onChangeType,
                    kj.G(-750298950, new j5(timerState, timerMinutesState, hourState, minuteState, daysState, labelState,
                            (byte) 0), composer), composer,
                    dirty & 0xe | 0x30000000 | dirty & 0x380 | dirty << 9 & 0x1c00000, 148);
        } else {
            composer.U();
        }
        zv3 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new g5(scope, onSave, onCancel, existing, onChangeType, changed, (byte) 2);
        }
    }
}
