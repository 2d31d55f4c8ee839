/*
 * One Function2 class serves as many different callbacks, chosen by the byte kind given at
 * construction. The invoke switch casts first and second to whatever types that kind expects. It
 * then renders a text label, delegates to a screen-specific render function, builds a small layout
 * node by hand, or (kind 14) handles a plan-step selection. For composable kinds the two invoke
 * arguments are a Composer and a boxed Integer of changed flags; kind 14 instead receives two id
 * strings. Instances share no state, and each call returns Unit unless a branch throws or returns
 * null.
 */
package unnamed;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.DateUtils;

import com.sepamo.app.R;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The creator must pair kind with payloads of the matching types. A mismatch is not detected at
 * construction and only fails with ClassCastException when invoke reaches that branch.
 */
public final class ContentLambda6 implements Function2 {
    /**
     * Branch selector for invoke. Kinds 12, 16, 17, 23, 27 and 28 throw. Any value with no case of
     * its own, including negative bytes, falls to the default renderItem branch.
     */
    public final byte kind;
    public final Object second;
    /**
     * The meaning of first and second depends on kind. For example, kind 8 keeps a modifier here
     * and a mapper in second, while kinds 25 and 26 call render on first with second as its
     * argument.
     */
    public final Object first;

    public ContentLambda6(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The int argument is not stored; apart from that, this behaves exactly like the
     * three-argument constructor.
     */
    public ContentLambda6(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind to 8, whose branch reads second as the ValueMapper and first as the modifier to
     * wrap; the int argument is ignored.
     */
    public ContentLambda6(int i, ValueMapper valueMapper, ComposeModifier composeModifier) {
        this.kind = (byte) 8;
        this.second = valueMapper;
        this.first = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // For composable kinds, obj is the Composer and obj2 the boxed changed flags. Kinds that
        // read the flags call shouldExecute with bit 0 and with whether the two low bits differ
        // from 2: for flags 2 the second argument is false, for flags 0 or 3 it is true. When
        // shouldExecute returns false, skipToGroupEnd skips the group and nothing is emitted.
        // Purely delegating kinds ignore obj2 and pass a fixed updateChangedFlags value of their
        // own.
        switch (this.kind) {
            case 0:
                MutableStateFlowFactory.renderEditor(
                        (EditableEntry) this.first,
                        (ValueMapper) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(49));
                break;
            case 1:
                // Shows the short weekday name in the stored locale; for example, DayOfWeek.MONDAY
                // with Locale.US gives "Mon".
                DayOfWeek dayOfWeek = (DayOfWeek) this.first;
                Locale locale = (Locale) this.second;
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Every plain label in this class uses this same call shape: the text, the
                    // composer and a fixed trailing mask, with all styling arguments left at zero,
                    // null or false.
                    SnackbarHost.text(
                            dayOfWeek.getDisplayName(TextStyle.SHORT, locale),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            0,
                            0,
                            262142);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                ReminderDate reminderDate = (ReminderDate) this.first;
                Context context = (Context) this.second;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    String strFormatDateTime;
                    // A null date falls back to the add_date string. Otherwise the date is paired
                    // with a fixed 12:00:00.0 time, turned into epoch millis in the system default
                    // zone, and formatted by DateUtils.formatDateTime with a fixed flag set.
                    if (reminderDate != null) {
                        ReminderDateTime dateTime = new ReminderDateTime(reminderDate, new ReminderTime(12, 0, 0, 0));
                        strFormatDateTime = DateUtils.formatDateTime(
                                context,
                                DateTimes.toTimestamp(
                                                dateTime,
                                                CurrentDate.systemDefaultZone())
                                        .toEpochMillis(),
                                98322);
                    } else {
                        strFormatDateTime = null;
                    }
                    if (strFormatDateTime == null) {
                        // The placeholder is resolved through groupedString, which is given its
                        // own group key. The formatted branch instead opens and closes an empty
                        // replace group under a different key, so the composer sees a distinct
                        // group for each branch and keeps their slots apart across recompositions.
                        strFormatDateTime =
                                CanvasUtils.groupedString(composer2, 401797349, R.string.add_date, composer2, false);
                    } else {
                        composer2.startReplaceGroup(401796078);
                        composer2.end(false);
                    }
                    SnackbarHost.text(
                            strFormatDateTime,
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer2,
                            0,
                            0,
                            262142);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 3:
                TravelMode travelModeState = (TravelMode) this.first;
                ValueMapper valueMapper = (ValueMapper) this.second;
                Composer composer3 = (Composer) obj;
                // Ignores obj2 and forwards the travel mode and mapper with a fixed flag value.
                ContentCards.showTravelModes(
                        travelModeState,
                        valueMapper,
                        composer3,
                        Composer.updateChangedFlags(49));
                break;
            case 4:
                Context context2 = (Context) this.first;
                UsageRange usageRange = (UsageRange) this.second;
                Composer composer4 = (Composer) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    // The ordinal picks the label: 0 today, 1 last hours, 2 week. Any other
                    // ordinal calls throwMissingBranch and returns null instead of Unit, so adding
                    // an enum constant needs a new branch here.
                    int iOrdinal = usageRange.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                Preconditions.throwMissingBranch();
                                return null;
                            }
                            String string = context2.getString(R.string.usage_window_week);
                            // getClass() is used only to force a null check on the loaded string;
                            // a null would throw NullPointerException before any text is emitted.
                            string.getClass();
                            SnackbarHost.text(
                                    string,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer4,
                                    0,
                                    0,
                                    262142);
                            break;
                        } else {
                            String string2 = context2.getString(R.string.ausage_window_lasthours);
                            string2.getClass();
                            SnackbarHost.text(
                                    string2,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer4,
                                    0,
                                    0,
                                    262142);
                            break;
                        }
                    } else {
                        String string3 = context2.getString(R.string.usage_window_today);
                        string3.getClass();
                        SnackbarHost.text(
                                string3,
                                null,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer4,
                                0,
                                0,
                                262142);
                        break;
                    }
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 5:
                Context context3 = (Context) this.first;
                UsageView dashboardView = (UsageView) this.second;
                Composer composer5 = (Composer) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // Ordinals 0 to 4 map, from the outermost test inward, to the total, top apps,
                    // category, single app and pickups labels. An ordinal above 4 takes the
                    // missing-branch path and returns null.
                    int iOrdinal2 = dashboardView.ordinal();
                    if (iOrdinal2 != 0) {
                        if (iOrdinal2 != 1) {
                            if (iOrdinal2 != 2) {
                                if (iOrdinal2 != 3) {
                                    if (iOrdinal2 != 4) {
                                        Preconditions.throwMissingBranch();
                                        return null;
                                    }
                                    String string4 = context3.getString(R.string.udash_view_pickups);
                                    string4.getClass();
                                    SnackbarHost.text(
                                            string4,
                                            null,
                                            0L,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            0,
                                            false,
                                            0,
                                            0,
                                            null,
                                            composer5,
                                            0,
                                            0,
                                            262142);
                                    break;
                                } else {
                                    String string5 = context3.getString(R.string.udash_view_single_app);
                                    string5.getClass();
                                    SnackbarHost.text(
                                            string5,
                                            null,
                                            0L,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            0L,
                                            0,
                                            false,
                                            0,
                                            0,
                                            null,
                                            composer5,
                                            0,
                                            0,
                                            262142);
                                    break;
                                }
                            } else {
                                String string6 = context3.getString(R.string.udash_view_category);
                                string6.getClass();
                                SnackbarHost.text(
                                        string6,
                                        null,
                                        0L,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        composer5,
                                        0,
                                        0,
                                        262142);
                                break;
                            }
                        } else {
                            String string7 = context3.getString(R.string.udash_view_top_apps);
                            string7.getClass();
                            SnackbarHost.text(
                                    string7,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer5,
                                    0,
                                    0,
                                    262142);
                            break;
                        }
                    } else {
                        String string8 = context3.getString(R.string.udash_view_total);
                        string8.getClass();
                        SnackbarHost.text(
                                string8,
                                null,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer5,
                                0,
                                0,
                                262142);
                        break;
                    }
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 6:
                Context context4 = (Context) this.first;
                LogEntryKind logKind = (LogEntryKind) this.second;
                Composer composer6 = (Composer) obj;
                int iIntValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // Ordinal 0 shows the text kind label, 1 the count label and 2 the value
                    // label. Any other ordinal takes the missing-branch path.
                    int iOrdinal3 = logKind.ordinal();
                    if (iOrdinal3 != 0) {
                        if (iOrdinal3 != 1) {
                            if (iOrdinal3 != 2) {
                                Preconditions.throwMissingBranch();
                                return null;
                            }
                            String string9 = context4.getString(R.string.acontent_log_kind_value);
                            string9.getClass();
                            SnackbarHost.text(
                                    string9,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer6,
                                    0,
                                    0,
                                    262142);
                            break;
                        } else {
                            String string10 = context4.getString(R.string.acontent_log_kind_count);
                            string10.getClass();
                            SnackbarHost.text(
                                    string10,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer6,
                                    0,
                                    0,
                                    262142);
                            break;
                        }
                    } else {
                        String string11 = context4.getString(R.string.acontent_log_kind_text);
                        string11.getClass();
                        SnackbarHost.text(
                                string11,
                                null,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer6,
                                0,
                                0,
                                262142);
                        break;
                    }
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 7:
                Context context5 = (Context) this.first;
                Category appCategory = (Category) this.second;
                Composer composer7 = (Composer) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    // The label comes from ConditionUtil.getAppCategoryLabel with the stored
                    // context and category rather than from a fixed resource, so it follows
                    // whatever that helper returns for the category.
                    SnackbarHost.text(
                            ConditionUtil.getAppCategoryLabel(context5, appCategory),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer7,
                            0,
                            0,
                            262142);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 8:
                // The argument order differs from the other delegating kinds: the flag value comes
                // first and the modifier last. first is passed through UiModifiers.wrap before the
                // cast to Modifier.
                PlannerPanel.EmptyState(
                        Composer.updateChangedFlags(1),
                        (ValueMapper) this.second,
                        (Composer) obj,
                        (Modifier) UiModifiers.wrap((ComposeModifier) this.first));
                break;
            // Kinds 9, 10, 11, 13, 15, 20, 21 and 24 only cast the two payloads to the callee's
            // parameter types and forward them with the composer and a fixed flag value. A payload
            // of the wrong type fails at the cast.
            case 9:
                PlannerComponents.AttachedImageItem(
                        (Uri) this.first,
                        (ActionCallback) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 10:
                PlannerComponents.ImageAttachments(
                        (String) this.first,
                        (List) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 11:
                PlannerComponents.FilteredList(
                        (List) this.first,
                        (ValueMapper) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 13:
                ConditionUtil.renderSectionHeader(
                        (ComposeModifier) this.first,
                        (Function2) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 15:
                StateFlowFactory.renderItem(
                        (CardData) this.first,
                        (ComposeModifier) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(9));
                break;
            case 18:
                // Builds a column node by hand. It measures with a policy made from
                // InsetsDefaults.top and TextStyles.start, and records the compound key hash, the
                // composition-local map and the materialized modifier. Inside that node it emits a
                // title, an optional detail block with an optional local-only note, and an
                // optional action row.
                CapabilityCheck capabilityCheck = (CapabilityCheck) this.first;
                Context context6 = (Context) this.second;
                Composer composer9 = (Composer) obj;
                int iIntValue10 = ((Number) obj2).intValue();
                if (composer9.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    DefaultPadding defaultPadding = DefaultPadding.INSTANCE;
                    ColumnMeasure columnMeasureA =
                            ColumnPolicy.measurePolicy(
                                    InsetsDefaults.top,
                                    TextStyles.start,
                                    composer9,
                                    0);
                    // The compound key hash is a long. Long.hashCode folds it to an int by XORing
                    // its upper and lower 32 bits, so 0x0000000100000002 becomes 3; the result is
                    // boxed before it is stored.
                    int iHashCode =
                            Long.hashCode(composer9.compoundKeyHash);
                    ComputeScope computeScopeL = composer9.currentCompositionLocalMap();
                    ComposeModifier modifierC =
                            ComposeLayout.materializeModifier(composer9, defaultPadding);
                    Constants.DEFAULT_VALUE
                            .getClass();
                    // startReusableNode opens the node group. While inserting (first composition)
                    // a new node is created from nodeFactory; otherwise the existing node is
                    // reused. Every emission up to the closing end(true) lands inside this node.
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(ComposeDefaults.nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    // Each property is applied through updateIfChanged under its own LocationCache
                    // type, in this order: measure policy, local map, key hash, then modifier.
                    // pushDefaultValue runs between the key-hash and modifier updates.
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_14,
                            composer9,
                            columnMeasureA);
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_13,
                            composer9,
                            computeScopeL);
                    Integer numValueOf =
                            Integer.valueOf(iHashCode);
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_15,
                            composer9,
                            numValueOf);
                    ComposeUiHelpers2.pushDefaultValue(
                            composer9);
                    ComposeUiHelpers2.updateIfChanged(
                            LocationCache.TYPE_12,
                            composer9,
                            modifierC);
                    // The title is always shown from titleRes. detail may be null, and both the
                    // detail block and the action row below depend on it.
                    int titleRes = capabilityCheck.titleRes;
                    CapabilityDetail detail =
                            capabilityCheck.detail;
                    SnackbarHost.text(
                            StringResources.resolve(titleRes, composer9),
                            null,
                            0L,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer9,
                            0,
                            0,
                            262142);
                    // With no detail, an empty replace group takes this position. Otherwise
                    // groupedSpacer adds a 14.0f spacer under its key, and the final end(false) of
                    // the else branch closes that group.
                    if (detail == null) {
                        composer9.startReplaceGroup(1605726625);
                        composer9.end(false);
                    } else {
                        CanvasUtils.groupedSpacer(
                                14.0f,
                                1605726626,
                                composer9,
                                composer9,
                                defaultPadding);
                        String strG2 =
                                StringResources.resolve(
                                        detail.messageRes,
                                        composer9);
                        Codec colorsKey =
                                LocalColors.local;
                        // The detail text is drawn with the bodySmall style from LocalColors and
                        // the mutedColor from LocalSpacing. Because an explicit color and style
                        // are passed, the call uses a different trailing mask from the plain
                        // labels.
                        TextStyleSpec detailStyle =
                                ((Typography) composer9.consume(colorsKey)).bodySmall;
                        Codec spacingKey =
                                LocalSpacing.local;
                        SnackbarHost.text(
                                strG2,
                                null,
                                ((LocalDimens) composer9.consume(spacingKey)).mutedColor,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                detailStyle,
                                composer9,
                                0,
                                0,
                                131066);
                        // The local-only decision reads the current value of
                        // NetworkPreferences.settingsFlow during composition. When localOnly is
                        // true, a 10.0f spacer and the net_request_leaves_local_only note follow
                        // the detail, and the end(false) after them closes that group. Otherwise
                        // an empty replace group under another key is emitted.
                        if (((NetworkSettings)
                                NetworkPreferences
                                        .settingsFlow
                                        .getValue())
                                .localOnly) {
                            CanvasUtils.groupedSpacer(
                                    10.0f,
                                    -932812614,
                                    composer9,
                                    composer9,
                                    defaultPadding);
                            String localOnlyNote =
                                    StringResources.resolve(
                                            R.string.net_request_leaves_local_only,
                                            composer9);
                            TextStyleSpec noteStyle =
                                    ((Typography) composer9.consume(colorsKey)).bodySmall;
                            SnackbarHost.text(
                                    localOnlyNote,
                                    null,
                                    ((LocalDimens) composer9.consume(spacingKey)).mutedColor,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    noteStyle,
                                    composer9,
                                    0,
                                    0,
                                    131066);
                            composer9.end(false);
                        } else {
                            composer9.startReplaceGroup(-932430136);
                            composer9.end(false);
                        }
                        composer9.end(false);
                    }
                    // The context is null-checked here, before findIntent can receive it.
                    context6.getClass();
                    // The action row appears only when there is no detail. With no detail, ordinal
                    // 3 shows it without further checks, ordinal 13 never shows it, and any other
                    // ordinal shows it only when findIntent(context) returns non-null.
                    // Short-circuiting means findIntent is not called for ordinals 3 and 13. For
                    // example, ordinal 5 with findIntent returning null gets the empty replace
                    // group instead.
                    if (detail == null) {
                        int iOrdinal4 = capabilityCheck.ordinal();
                        if (iOrdinal4 == 3
                                || (iOrdinal4 != 13
                                && capabilityCheck.findIntent(context6) != null)) {
                            CanvasUtils.groupedSpacer(
                                    14.0f,
                                    1606842626,
                                    composer9,
                                    composer9,
                                    defaultPadding);
                            WeatherUiHelpers.ForecastIconRow(
                                    capabilityCheck,
                                    null,
                                    composer9,
                                    0);
                            composer9.end(false);
                        } else {
                            composer9.startReplaceGroup(1606963712);
                            composer9.end(false);
                        }
                    } else {
                        composer9.startReplaceGroup(1606963712);
                        composer9.end(false);
                    }
                    // end(true) closes the node group opened by startReusableNode, so it must
                    // remain the last composer call of this branch.
                    composer9.end(true);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 19: {
                Context context7 = (Context) this.first;
                MutableState2 mutableState2 = (MutableState2) this.second;
                Composer composer10 = (Composer) obj;
                int iIntValue11 = ((Number) obj2).intValue();
                if (composer10.shouldExecute(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    // The ContextStateAction is remembered across recompositions. It is rebuilt
                    // only when changedInstance reports a different context object, or when the
                    // slot still holds the ComposerEmpty marker on first composition. A different
                    // mutableState2 alone does not rebuild it, so the remembered action keeps the
                    // state it was built with.
                    boolean zH =
                            composer10.changedInstance(context7);
                    Object objO = composer10.rememberedValue();
                    Object emptyMarker = ComposerEmpty.INSTANCE;
                    if (zH || objO == emptyMarker) {
                        objO = new ContextStateAction((byte) 2, mutableState2, context7);
                        composer10.updateRememberedValue(objO);
                    }
                    // The button runs the remembered action and shows
                    // ModifierExtensions.buttonLabel as its content; the other parameters are left
                    // null or false, with fixed masks.
                    ComposeLayout.textButton(
                            (Action) objO,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            ModifierExtensions.buttonLabel,
                            composer10,
                            805306368,
                            510);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            }
            case 20:
                BinsIconSource.renderContent(
                        (ContentBase) this.first,
                        (ComposeModifier) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(9));
                break;
            case 21:
                BinsIconSource.renderIcon(
                        (Drawable) this.first,
                        (IconResource) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 22:
                ObservableValue observableValue = (ObservableValue) this.first;
                String string12 = (String) this.second;
                Composer composer11 = (Composer) obj;
                int iIntValue12 = ((Number) obj2).intValue();
                if (composer11.shouldExecute(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    // The arrow vector is built only while ParkingIconCache.keyboardArrowDown is
                    // null and is then stored there, so later calls reuse the cached icon. The
                    // builder uses a 24 by 24 size and viewport, and the path is a series of
                    // absolute and relative line commands ending in a close, filled with black.
                    IconResource iconResource = ParkingIconCache.keyboardArrowDown;
                    if (iconResource == null) {
                        ImageVectorBuilder imageVectorBuilder =
                                new ImageVectorBuilder("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultStroke = StrokeDefaults.fillType;
                        Shape shape = new Shape(ColorValues.black);
                        ArrayList arrayList = new ArrayList(32);
                        arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.41f, 8.59f));
                        arrayList.add(new PathLineTo(12.0f, 13.17f));
                        arrayList.add(new RelativeLineTo(4.59f, -4.58f));
                        arrayList.add(new PathLineTo(18.0f, 10.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new RelativeLineTo(-6.0f, -6.0f));
                        arrayList.add(new RelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathClose.INSTANCE);
                        ImageVectorBuilder.addPath(
                                imageVectorBuilder,
                                arrayList,
                                0,
                                shape,
                                1.0f,
                                2,
                                1.0f);
                        IconResource iconResourceB =
                                imageVectorBuilder.build();
                        ParkingIconCache.keyboardArrowDown =
                                iconResourceB;
                        iconResource = iconResourceB;
                    }
                    // The tint is LocalSpacing's mutedColor passed through ColorValues.withAlpha
                    // with 0.7f, and the icon is sized 18.0f from the default padding modifier.
                    long jB =
                            ColorValues.withAlpha(
                                    0.7f,
                                    ((LocalDimens)
                                            composer11.consume(
                                                    LocalSpacing
                                                            .local))
                                            .mutedColor);
                    ComposeModifier modifierN =
                            ModifierWeight.size(
                                    DefaultPadding.INSTANCE,
                                    18.0f);
                    // The LayerBlock mapper used for graphicsLayer is remembered. It is rebuilt
                    // only when composer.changed reports a different observableValue or nothing is
                    // remembered yet, so the layer follows the current observable.
                    boolean zF =
                            composer11.changed(observableValue);
                    Object objO2 = composer11.rememberedValue();
                    Object emptyMarker2 = ComposerEmpty.INSTANCE;
                    if (zF || objO2 == emptyMarker2) {
                        objO2 = new LayerBlock(observableValue, (byte) 1);
                        composer11.updateRememberedValue(objO2);
                    }
                    IconView.show(
                            iconResource,
                            string12,
                            ModifierExtensions.graphicsLayer(
                                    modifierN,
                                    (ValueMapper) objO2),
                            jB,
                            composer11,
                            0,
                            0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 24:
                StateFlowFactory.renderAction(
                        (Action) this.first,
                        (ValueMapper) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(1));
                break;
            case 25:
                // Kinds 25 and 26 call render on the first payload, passing the second payload and
                // a fixed flag value.
                SearchActionsContent searchActionsContent = (SearchActionsContent) this.first;
                SearchActionsController searchActionsController = (SearchActionsController) this.second;
                Composer composer13 = (Composer) obj;
                searchActionsContent.render(
                        searchActionsController,
                        composer13,
                        Composer.updateChangedFlags(1));
                break;
            case 26:
                SheetContent sheetContent = (SheetContent) this.first;
                SheetScope sheetScope = (SheetScope) this.second;
                Composer composer14 = (Composer) obj;
                sheetContent.render(
                        sheetScope,
                        composer14,
                        Composer.updateChangedFlags(1));
                break;
            case 14:
                // Unlike the other kinds, this branch does not compose. obj and obj2 are a plan id
                // and a step id, both null-checked. It stores the plan id in selectedPlanId, looks
                // up the plan and the line holding the step, loads the editor state when both are
                // found, and pushes PLAN_EDITOR onto taskList even when the plan or the step is
                // missing.
                final DialogViewModel dialogViewModel = (DialogViewModel) this.first;
                final TaskList taskList = (TaskList) this.second;
                String planId = (String) obj;
                String stepId = (String) obj2;
                planId.getClass();
                stepId.getClass();
                dialogViewModel.getClass();
                MutableStateFlow mutableState = dialogViewModel.selectedPlanId;
                mutableState.getClass();
                mutableState.setValue(planId);
                // obj is reused as the loop's result variable. It ends as the first plan in
                // plansFlow's current list whose planId equals planId, or null when none matches;
                // with duplicate ids the earliest wins.
                Iterator it = ((Iterable) PlanRepository.plansFlow.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((Plan) obj).planId, planId)) {
                        break;
                    }
                }
                Plan plan = (Plan) obj;
                if (plan != null) {
                    // Finds the first line in plan.steps that has any span whose id equals stepId;
                    // the labeled break leaves both loops at once. Lines with empty span lists are
                    // skipped, and obj is null when no line matches.
                    Iterator it2 = plan.steps.iterator();
                    findLine:
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = it2.next();
                        List<Span> list = ((Line) next).spans;
                        if (!list.isEmpty()) {
                            Iterator<Span> it3 = list.iterator();
                            while (it3.hasNext()) {
                                if (Intrinsics.areEqual(it3.next().id(), stepId)) {
                                    obj = next;
                                    break findLine;
                                }
                            }
                        }
                    }
                    Line line = (Line) obj;
                    if (line != null) {
                        // The span is looked up again inside the found line. That line was picked
                        // for holding a span with stepId, so the throw below is not reached as
                        // long as its spans are unchanged between the two searches.
                        Iterator<Span> it4 = line.spans.iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                Preconditions.throwNoSuchElementWithMessage(
                                        "Collection contains no element matching the predicate.");
                                return null;
                            }
                            obj = it4.next();
                            if (Intrinsics.areEqual(((Span) obj).id(), stepId)) {
                                break;
                            }
                        }
                        Span span = (Span) obj;
                        MutableState mutableState2 = dialogViewModel.editorState;
                        // editorState receives a UiStateEmpty built from the plan, line and span.
                        // If the plan or line was not found, editorState keeps its previous value,
                        // while selectedPlanId has already been set.
                        UiStateEmpty uiStateEmpty = new UiStateEmpty(plan, line, span);
                        mutableState2.getClass();
                        mutableState2.updateState(null, uiStateEmpty);
                    }
                }
                ScreenStacks.push(taskList, Screen.PLAN_EDITOR);
                break;
            case 12: case 16: case 17: case 23: case 27: case 28:
                // These copy library internals: they are in LibraryContentLambdaKinds, out of the build.
                throw new IllegalStateException("kind " + this.kind + " is not in the build");
            default:
                // Any kind not matched above, including byte values outside 0 to 28, renders an
                // item from a CardData and an Action with a fixed flag value.
                BinsIconSource.renderItem(
                        (CardData) this.first,
                        (Action) this.second,
                        (Composer) obj,
                        Composer.updateChangedFlags(9));
                break;
        }
        // Every path that neither throws nor returns null ends here with Unit, including the
        // branches that skipped their group.
        return Unit.INSTANCE;
    }
}
