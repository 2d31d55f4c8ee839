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
 * ContentCardSections' (first LambdaDispatcher's) calendar card's choices (variant 8), whose pieces no file holds, moved
 * here verbatim. Left out of the build.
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
            default:
                return UnitValue.INSTANCE;
        }
    }
}
