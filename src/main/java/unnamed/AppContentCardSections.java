package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.WindowInfoImpl;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.material3.SheetState;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * ContentCardSections' (first LambdaDispatcher's) content-card forms whose pieces no file holds (8: the calendar card's
 * choices, 9: the image picker), moved here verbatim. Left out of the build.
 */
public final class AppContentCardSections implements Fn3 {
    public final byte variant;
    public final Object third;
    public final Object fourth;
    public final Object first;
    public final Object second;

    /**
     * Variant 8 body. It shows a permission prompt when needed, then three titled columns for the
     * day range, the calendar and the amount, all inside an outer column with 14 spacing.
     */
    private final Object calendarSection(Object receiver, Object composerArg, Object changedArg) {
        CalendarStepState state = (CalendarStepState) this.third;
        MutableValue dayRange = (MutableValue) this.first;
        MutableValue calendar = (MutableValue) this.second;
        MutableValue amount = (MutableValue) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            SpacedArrangement outerSpacing = new SpacedArrangement(14.0F, new ArrangementAlignment((byte) 2));
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(outerSpacing, start, composer, 6);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap outerLocals = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier outerModifier = Widgets.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(setLocals, composer, outerLocals);
            Integer keyHashValue = outerKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, outerModifier);
            // The prompt appears only while calendar permission is missing. Its action comes from
            // state.requestPermission.
            if (!state.hasPermission) {
                composer.startReplaceGroup(-1255702145);
                CalendarWidgets.permissionPrompt((Fn0) state.requestPermission, composer, 0);
                composer.end(false);
            } else {
                // Both branches open and close a replace group, even an empty one, so the group
                // structure has the same shape whether or not the prompt shows.
                composer.startReplaceGroup(-1255606045);
                composer.end(false);
            }
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy daysPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int daysKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap daysLocals = composer.currentLocalMap();
            UiModifier daysModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, daysPolicy);
            NodeUpdater.set(setLocals, composer, daysLocals);
            InlineHelpers.updateKeyHash(daysKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, daysModifier);
            String daysTitle = Texts.string(R.string.acontent_step_which_days, composer);
            LocalKey typographyKey = TypographyLocals.CURRENT;
            TextStyle2 daysStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            LocalKey colorKey = ColorLocals.CURRENT;
            long titleColor = ((ColorScheme) composer.consume(colorKey)).onSurface;
            // The three day choices always appear in this order: today, tomorrow, the next seven
            // days. A chip writes its DayRange into dayRange.
            LabeledOption[] dayOptions = new LabeledOption[3];
            TextViews.text(daysTitle, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    daysStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            String todayLabel = Texts.string(R.string.cal_header_today, composer);
            dayOptions[0] = new LabeledOption(DayRange.TODAY, todayLabel);
            String tomorrowLabel = Texts.string(R.string.cal_header_tomorrow, composer);
            dayOptions[1] = new LabeledOption(DayRange.TOMORROW, tomorrowLabel);
            String nextWeekLabel = Texts.string(R.string.cal_header_next7, composer);
            dayOptions[2] = new LabeledOption(DayRange.NEXT_7_DAYS, nextWeekLabel);
            List dayOptionList = CollectionUtils.listOf(dayOptions);
            Widgets.flowRow(null, new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)),
                    new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)), null, 0, 0,
                    ComposableLambdas.composableLambda(-746909638, new OptionChipsContent(dayOptionList, dayRange, (byte) 0),
                            composer),
                    composer, 1573296, 57);
            // Closes the day-range column. The calendar column below is a sibling, not a child.
            composer.end(true);
            ColumnPolicy calendarPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int calendarKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap calendarLocals = composer.currentLocalMap();
            UiModifier calendarModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, calendarPolicy);
            NodeUpdater.set(setLocals, composer, calendarLocals);
            InlineHelpers.updateKeyHash(calendarKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, calendarModifier);
            String calendarTitle = Texts.string(R.string.acontent_step_which_calendar, composer);
            TextStyle2 calendarStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            TextViews.text(calendarTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, calendarStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            List calendars = (List) state.calendars;
            // The picker receives both the calendar list and hasPermission, so it has the
            // permission state even when the prompt above is visible.
            CalendarOption selectedCalendar = (CalendarOption) calendar.getValue();
            Object calendarSetter = composer.rememberedValue();
            if (calendarSetter == ComposerEmpty.EMPTY) {
                calendarSetter = new StateSetter(calendar, (byte) 20);
                composer.updateRememberedValue(calendarSetter);
            }
            CalendarWidgets.calendarPicker(calendars, selectedCalendar, (Fn1) calendarSetter, state.hasPermission, null,
                    composer, 384);
            // Closes the calendar column.
            composer.end(true);
            ColumnPolicy amountPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int amountKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap amountLocals = composer.currentLocalMap();
            UiModifier amountModifier = Widgets.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, amountPolicy);
            NodeUpdater.set(setLocals, composer, amountLocals);
            InlineHelpers.updateKeyHash(amountKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, amountModifier);
            String amountTitle = Texts.string(R.string.acontent_step_how_many, composer);
            TextStyle2 amountStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
            TextViews.text(amountTitle, null, ((ColorScheme) composer.consume(colorKey)).onSurface, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 0, 0, 131066);
            Elements.spacer(composer, Sizes.height(modifier, 8.0F));
            // The amount chips read and write the amount state inside their own lambda, so nothing
            // here reads its value.
            Widgets.flowRow(null, new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)),
                    new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 2)), null, 0, 0,
                    ComposableLambdas.composableLambda(-173792014, new StateContent(amount, (byte) 11), composer),
                    composer, 1573296, 57);
            // The first end closes the amount column and the second closes the outer column opened
            // at the top.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Variant 9 body. It shows an optional preview of the picked image, a pick button, a path text
     * field and a hint line, all in one column with 10 spacing.
     */
    private final Object imageSection(Object receiver, Object composerArg, Object changedArg) {
        PickerLauncher launcher = (PickerLauncher) this.third;
        MutableValue picked = (MutableValue) this.first;
        MutableValue busy = (MutableValue) this.second;
        MutableValue imagePath = (MutableValue) this.fourth;
        ColumnScope columnScope = (ColumnScope) receiver;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int flags = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(10.0F, new ArrangementAlignment((byte) 2)), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier materialized = Widgets.materialize(composer, modifier);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            PickedImage pickedValue = (PickedImage) picked.getValue();
            // The preview appears only when an image has been picked. The empty replace group on
            // the null path keeps the group count unchanged.
            if (pickedValue == null) {
                composer.startReplaceGroup(-447359942);
            } else {
                composer.startReplaceGroup(-447359941);
                ImagePreview.show(PickedImage.copyWith(pickedValue, null, "", 0, 0, 13), null, composer, 8);
            }
            composer.end(false);
            // The pick button is disabled while busy is true.
            boolean enabled = !(Boolean) busy.getValue();
            boolean launcherChanged = composer.changedInstance(launcher);
            Object onPick = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The pick action wraps the launcher, so a new launcher instance rebuilds it.
            // Otherwise the same action object is reused.
            if (launcherChanged || onPick == empty) {
                onPick = new LaunchActions(launcher, (byte) 3);
                composer.updateRememberedValue(onPick);
            }
            Widgets.button((Fn0) onPick, null, enabled, null, null, null, null,
                    ComposableLambdas.composableLambda(-1265238862, new PickButtonContent(busy, picked, (byte) 1),
                            composer),
                    composer, 805306368, 506);
            // The path field edits imagePath directly and does not depend on whether the picker
            // returned an image.
            String pathValue = (String) imagePath.getValue();
            UiModifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            Object pathSetter = composer.rememberedValue();
            if (pathSetter == empty) {
                pathSetter = new StateSetter(imagePath, (byte) 23);
                composer.updateRememberedValue(pathSetter);
            }
            TextFields.outlinedField(pathValue, (Fn1) pathSetter, fullWidth, false, null, Components.imageLabel,
                    Components.imagePlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, null,
                    null, composer, 14156208, 12582912, 8257336);
            String hint = Texts.string(R.string.acontent_image_local_hint, composer);
            TextStyle2 hintStyle = ((Typography) composer.consume(TypographyLocals.CURRENT)).bodySmall;
            TextViews.text(hint, null, ((ColorScheme) composer.consume(ColorLocals.CURRENT)).onSurfaceVariant, null,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Object unit = UnitValue.INSTANCE;
        Object empty = ComposerEmpty.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 8:
                return calendarSection(receiver, composerArg, changedArg);
            case 9:
                return imageSection(receiver, composerArg, changedArg);
            default:
                return UnitValue.INSTANCE;
        }
    }
}
