/*
 * Implements one two-argument callback (qp1) whose behaviour is picked by the kind byte fixed at
 * construction, while four untyped fields carry the values that the chosen branch casts back to
 * its own types. Most kinds take p1 as the composer and p2 as an Integer flag word, and either
 * build a layout node by node or pass their four values to a screen-level function. Kind 13 is
 * different: it merges incoming style nodes into snapshot lists and ignores the composer entirely.
 * The constructors differ only in which argument lands in which field, so a caller must use the
 * order its kind's branch reads back. Kinds 17 and 20 go to private helpers, and every other value
 * with no case of its own, 12 included, runs the default launch branch.
 */
package unnamed;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import android.app.Activity;
import android.content.Context;

import com.sepamo.app.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

/**
 * Shared lambda class for several screens; {@code kind} selects which body {@link #invoke} runs.
 */
public final class PlannerCalendarLambda implements qp1 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 11 and 13 to 20 have their own case, and
     * any other byte runs the default branch, which casts first to Activity and second to a v03
     * holding a LaunchState.
     */
    public final byte kind;
    /**
     * First captured value, with a type that depends on kind. Examples are the CalendarDraft for
     * kind 0, the message String for kind 17, the alignment for kind 7 and the Activity for the
     * default branch.
     */
    public final Object first;
    /**
     * Second captured value. Examples are the CalendarEventProposal for kind 0, the v03 state for
     * kinds 2 and 17, the SheetState for kind 10 and the launch state for the default branch.
     */
    public final Object second;
    /**
     * Third captured value, usually a callback. Examples are onRemove for kind 7, onPrimary for
     * kind 17, onDismiss for kind 10 and onCancel for the default branch.
     */
    public final Object third;
    /**
     * Fourth captured value. For kind 7 it is the CapabilityCheck, which may be null, and in that
     * case the turn-on action is not shown. For kind 17 it is onSecondary, and for kind 10 it is
     * the SheetOptions.
     */
    public final Object fourth;

    /**
     * Builds a kind 7 row. capability is stored in fourth and onRemove in third, which is the
     * reverse of the parameter order, because case 7 reads them back from exactly those fields.
     */
    public PlannerCalendarLambda(c00 alignment, eh0 content, CapabilityCheck capability, ap1 onRemove) {
        kind = 7;
        this.first = alignment;
        this.second = content;
        this.fourth = capability;
        this.third = onRemove;
    }

    /**
     * General form that stores first to fourth as given. The caller must supply a kind whose
     * branch casts each field to the type passed here, otherwise invoke fails with
     * ClassCastException.
     */
    public PlannerCalendarLambda(byte kind, int flags, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Arguments arrive in the order third, first, fourth, second, so a call site that treats them
     * as first-to-fourth would swap values between branches.
     */
    public PlannerCalendarLambda(ap1 third, Object first, ap1 fourth, Object second, byte kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Arguments arrive in the order first, third, fourth, second. This suits branches whose two
     * callbacks are read from third and fourth.
     */
    public PlannerCalendarLambda(Object first, ap1 third, ap1 fourth, Object second, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Positional order here matches field order. Kind 13 relies on this: its two
     * SnapshotStateLists must sit in first and third, its index in second and its v03 in fourth.
     */
    public PlannerCalendarLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds the kind 17 notice card. The state goes into second, where renderNoticedCard reads it
     * back for the dismiss action.
     */
    public PlannerCalendarLambda(String message, ap1 onPrimary, ap1 onSecondary, v03 state) {
        kind = 17;
        this.first = message;
        this.third = onPrimary;
        this.fourth = onSecondary;
        this.second = state;
    }

    /**
     * Builds a kind 10 sheet. The modifier is stored in first, the SheetState in second, onDismiss
     * in third and the options in fourth, which is the layout case 10 casts back.
     */
    public PlannerCalendarLambda(ap1 onDismiss, qx2 modifier, SheetState controller, SheetOptions options, int flags) {
        kind = 10;
        this.third = onDismiss;
        this.first = modifier;
        this.second = controller;
        this.fourth = options;
    }

    /**
     * Body of kind 17. It lays out a padded column holding three parts in order. First is a
     * full-width header row with the eyebrow string weighted to fill the row. Second is the
     * message text. Third is a full-width actions row, where a weighted group hosts the onPrimary
     * and onSecondary buttons and a trailing button dismisses through the captured state.
     */
    private final Object renderNoticedCard(Object p1, Object p2) {
        String message = (String) this.first;
        ap1 onPrimary = (ap1) this.third;
        ap1 onSecondary = (ap1) this.fourth;
        v03 state = (v03) this.second;
        mq1 composer = (mq1) p1;
        int changed = (Integer) p2;
        // The low bit of changed is passed on, and the second argument is false only when the low
        // two bits equal 2. For example, changed = 2 gives 2 & 3 = 2, so the argument is false.
        // changed = 0, 1 or 3 all give true. Only a true result lays the card out; otherwise the
        // else branch calls U.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            nx2 baseModifier = nx2.a;
            qx2 padded = ne5.F(baseModifier, 16.0F, 14.0F);
            tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
            // The hash is taken from composer.T before the node is opened and is written into the
            // node through the setHash setter further down.
            int hashCode = Long.hashCode(composer.T);
            th3 localMap = composer.l();
            qx2 materialized = zg.C(composer, padded);
            ri0.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory nodeFactory = te2.W;
            // composer.S selects between two calls. When it is true, the node is created through k
            // with the node factory. When it is false, m0 is called instead. Every layout node in
            // this class is opened with this same test.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            ai0 setMeasurePolicy = y24.o;
            // The setters run in this order: measure policy, local map, hash, modifier. Both zg.C
            // and n04.A run before the modifier setter.
            n04.E(setMeasurePolicy, composer, columnPolicy);
            ai0 setLocalMap = y24.n;
            n04.E(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            ai0 setHash = y24.p;
            n04.E(setHash, composer, hash);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, materialized);
            // Fraction 1.0 makes the header span the full width, so the weighted eyebrow text
            // pushes anything after it to the row's end.
            qx2 fullWidth = yd4.e(baseModifier, 1.0F);
            c00 centerVertically = h12.r;
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Arrangements.start;
            u14 headerPolicy = s14.a(rowArrangement, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            th3 headerLocalMap = composer.l();
            qx2 headerModifier = zg.C(composer, fullWidth);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, headerPolicy);
            n04.E(setLocalMap, composer, headerLocalMap);
            gi0.u(headerHash, composer, setHash, composer);
            n04.E(setModifier, composer, headerModifier);
            // The eyebrow is a string resource resolved through the composer. Its style and colour
            // are read from the typography and colour locals rather than passed in.
            String eyebrow = q14.G(R.string.planner_noticed_eyebrow, composer);
            ca1 localTypography = b15.a;
            au4 eyebrowStyle = ((z05) composer.j(localTypography)).o;
            ca1 localColors = lf0.a;
            long eyebrowColor = ((jf0) composer.j(localColors)).a;
            // jf2(1.0F, true) is the same weight value used for other fill-the-row children in
            // this class. 131064 and 131066 differ in one bit, and only this eyebrow call passes
            // the modifier position as non-null, so the two flag values track which of the leading
            // parameters are supplied.
            gt4.b(eyebrow, new jf2(1.0F, true), eyebrowColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    eyebrowStyle, composer, 0, 0, 131064);
            lx0.b(null, composer, 0);
            oh4.w(composer, true, baseModifier, 8.0F, composer);
            au4 messageStyle = ((z05) composer.j(localTypography)).k;
            // The message uses the .q colour of the colour local and style .k of the typography,
            // unlike the eyebrow, which uses .a and .o.
            gt4.b(message, null, ((jf0) composer.j(localColors)).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, messageStyle, composer, 0, 0, 131066);
            // A 12-unit vertical gap separates the message from the actions row.
            d14.i(composer, yd4.g(baseModifier, 12.0F));
            qx2 actionsWidth = yd4.e(baseModifier, 1.0F);
            u14 actionsPolicy = s14.a(rowArrangement, centerVertically, composer, 48);
            int actionsHash = Long.hashCode(composer.T);
            th3 actionsLocalMap = composer.l();
            qx2 actionsModifier = zg.C(composer, actionsWidth);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            n04.E(setMeasurePolicy, composer, actionsPolicy);
            n04.E(setLocalMap, composer, actionsLocalMap);
            gi0.u(actionsHash, composer, setHash, composer);
            n04.E(setModifier, composer, actionsModifier);
            // The buttons sit in a weighted group so that the dismiss button after it keeps its
            // own width at the row's end. Both arrangement arguments use a 4-unit spacing.
            zg.j(new jf2(1.0F, true), new qv(4.0F, new hk((byte) 2)), new qv(4.0F, new hk((byte) 2)), centerVertically, 0,
                    0, kj.G(-411753196, new ComposableLambda2(onPrimary, onSecondary, (byte) 4), composer), composer,
                    1576368, 48);
            // The dismiss action is created only while the slot holds Composer.Empty, and it keeps the
            // state captured on first composition.
            Object onDismiss = composer.O();
            if (onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new NodeLambda(state, (byte) 11);
                composer.j0(onDismiss);
            }
            // Because the stored action is reused, tapping it always acts on the state from the
            // first composition, even if a later PlannerCalendarLambda carries a different v03.
            AuthStatusChecker.actionButton((ap1) onDismiss, gy0.U(baseModifier, 8.0F), composer, 6);
            // These two calls follow the dismiss button, after the actions row and column were
            // opened above.
            composer.p(true);
            composer.p(true);
        } else {
            // Reached when R returns false; no child of the card is emitted in this branch.
            composer.U();
        }
        return Unit.INSTANCE;
    }

    private final Object renderSection(Object p1, Object p2) {
        // Body of kind 20. It forwards the four fields unchanged to SettingsScreen.section, with a
        // flag word from dr1.U(1).
        RangeHolder range = (RangeHolder) this.first;
        Map values = (Map) this.second;
        cp1 onChange = (cp1) this.third;
        cp1 onSelect = (cp1) this.fourth;
        mq1 composer = (mq1) p1;
        ((Integer) p2).getClass();
        SettingsScreen.section(range, values, onChange, onSelect, composer, dr1.U(1));
        return Unit.INSTANCE;
    }

    /**
     * Runs the body selected by kind. p1 and p2 are the two arguments of that body, and every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // All four fields are final, so these locals equal the fields for the whole call. The
        // composer-related constants are read once here and shared by every branch.
        byte kind = this.kind;
        nx2 baseModifier = nx2.a;
        NodeFactory nodeFactory = te2.W;
        // Composer's Empty marker. Several branches compare the object returned from the composer
        // with it and build a new callback only when they match or when their key check reports a
        // change.
        Object empty = Composer.Companion.getEmpty();
        Object unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        switch (kind) {
            case 0:
                {
                    // Kind 0 renders a prompt asking whether to add a drafted event to the
                    // calendar. It reads the event from first, the prompt state from second, and
                    // the add and skip callbacks from third and fourth.
                    CalendarDraft event = (CalendarDraft) firstValue;
                    CalendarEventProposal promptState = (CalendarEventProposal) secondValue;
                    ap1 onAdd = (ap1) thirdValue;
                    ap1 onSkip = (ap1) fourthValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    // Same flag test as in renderNoticedCard: a changed value whose low two bits
                    // are 2 sends the branch to U instead of laying out the prompt.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // 18 units of padding on every side of the column.
                        qx2 padded = ne5.E(baseModifier, 18.0F);
                        tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        th3 localMap = composer.l();
                        qx2 materialized = zg.C(composer, padded);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ai0 setMeasurePolicy = y24.o;
                        n04.E(setMeasurePolicy, composer, columnPolicy);
                        ai0 setLocalMap = y24.n;
                        n04.E(setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        ai0 setHash = y24.p;
                        n04.E(setHash, composer, hash);
                        n04.A(composer);
                        ai0 setModifier = y24.m;
                        n04.E(setModifier, composer, materialized);
                        c00 centerVertically = h12.r;
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Arrangements.start;
                        // The header row centres an icon and the question text vertically. Flag 48
                        // is passed with the alignment argument here and in every other row built
                        // with that alignment.
                        u14 headerPolicy = s14.a(rowArrangement, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.T);
                        th3 headerLocalMap = composer.l();
                        qx2 headerModifier = zg.C(composer, baseModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, headerPolicy);
                        n04.E(setLocalMap, composer, headerLocalMap);
                        gi0.u(headerHash, composer, setHash, composer);
                        n04.E(setModifier, composer, headerModifier);
                        e32 calendarIcon = kj.x();
                        long iconTint = y24.n(composer).a;
                        // The calendar icon is 14 units and tinted with the .a colour, matching
                        // the check icon used in the added state below.
                        t22.a(calendarIcon, null, yd4.n(baseModifier, 14.0F), iconTint, composer, 432, 0);
                        // oh4.k takes a 6-unit gap and the question resource, and returns the
                        // question string that is drawn next.
                        String question = oh4.k(6.0F, R.string.planner_add_calendar_q, composer, composer, baseModifier);
                        au4 questionStyle = y24.q(composer).o;
                        long questionColor = y24.n(composer).s;
                        gt4.b(question, null, questionColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                questionStyle, composer, 0, 0, 131066);
                        oh4.w(composer, true, baseModifier, 8.0F, composer);
                        String title = event.title;
                        au4 titleStyle = y24.q(composer).h;
                        gt4.b(title, null, y24.n(composer).q, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 0, 0, 131066);
                        d14.i(composer, yd4.g(baseModifier, 4.0F));
                        long startMillis = event.startMillis;
                        long endMillis = event.endMillis;
                        // Both instants are converted in the device's default zone. The same pair
                        // of millis can therefore fall on one day or on two depending on that
                        // zone.
                        ZoneId zone = ZoneId.systemDefault();
                        ZonedDateTime start = Instant.ofEpochMilli(startMillis).atZone(zone);
                        ZonedDateTime end = Instant.ofEpochMilli(endMillis).atZone(zone);
                        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEE, d MMM");
                        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
                        String schedule;
                        // One local date gives the short form: the date once, then start and end
                        // times joined by an en dash, for example "09:00–10:30" after the date and
                        // a middle dot. An event from 23:00 to exactly 00:00 the next day has two
                        // dates, so it takes the long form instead.
                        if (Intrinsics.areEqual(start.toLocalDate(), end.toLocalDate())) {
                            schedule = start.format(dateFormatter) + " \u00b7 " + start.format(timeFormatter) + "\u2013"
                                    + end.format(timeFormatter);
                        } else {
                            String startDate = start.format(dateFormatter);
                            String startTime = start.format(timeFormatter);
                            String endDate = end.format(dateFormatter);
                            String endTime = end.format(timeFormatter);
                            // The long form joins start date and time, an arrow, and the end date.
                            // The StringBuilder is then passed to gi0.p together with a space and
                            // the end time.
                            schedule = gi0.p(new StringBuilder().append(startDate).append(" ").append(startTime)
                                    .append(" \u2192 ").append(endDate), " ", endTime);
                        }
                        au4 scheduleStyle = y24.q(composer).k;
                        gt4.b(schedule, null, y24.n(composer).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, scheduleStyle, composer, 0, 0, 131066);
                        String details = event.notes;
                        // A null notes field still passes a group key to a0 and closes it with
                        // p(false). That keeps the group structure the same as when details are
                        // drawn.
                        if (details == null) {
                            composer.a0(407590635);
                            composer.p(false);
                        } else {
                            oh4.q(2.0F, 407590636, composer, composer, baseModifier);
                            au4 detailsStyle = y24.q(composer).l;
                            gt4.b(details, null, y24.n(composer).s, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, detailsStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        }
                        d14.i(composer, yd4.g(baseModifier, 16.0F));
                        // saved is checked before declined, so a proposal with both flags true
                        // shows the added label. Only when neither flag is set are the two buttons
                        // shown.
                        if (promptState.saved) {
                            composer.a0(1121538969);
                            u14 addedPolicy = s14.a(rowArrangement, centerVertically, composer, 48);
                            int addedHash = Long.hashCode(composer.T);
                            th3 addedLocalMap = composer.l();
                            qx2 addedModifier = zg.C(composer, baseModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            n04.E(setMeasurePolicy, composer, addedPolicy);
                            n04.E(setLocalMap, composer, addedLocalMap);
                            gi0.u(addedHash, composer, setHash, composer);
                            n04.E(setModifier, composer, addedModifier);
                            e32 checkIcon = zg.r();
                            long checkTint = y24.n(composer).a;
                            t22.a(checkIcon, null, yd4.n(baseModifier, 16.0F), checkTint, composer, 432, 0);
                            String addedLabel = oh4.k(8.0F, R.string.planner_added_calendar, composer, composer,
                                    baseModifier);
                            au4 addedStyle = y24.q(composer).m;
                            gt4.b(addedLabel, null, y24.n(composer).s, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, addedStyle, composer, 0, 0, 131066);
                            composer.p(true);
                            composer.p(false);
                        } else if (promptState.declined) {
                            // The declined state shows a plain string and no icon, unlike the
                            // added state's icon row.
                            composer.a0(408646837);
                            String declinedLabel = q14.G(R.string.planner_not_added, composer);
                            au4 declinedStyle = y24.q(composer).m;
                            gt4.b(declinedLabel, null, y24.n(composer).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, declinedStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(1121570715);
                            qx2 buttonsWidth = yd4.e(baseModifier, 1.0F);
                            // Buttons are spaced 12 units apart and the row spans the full width.
                            u14 buttonsPolicy = s14.a(new qv(12.0F, new hk((byte) 2)), h12.q, composer, 6);
                            int buttonsHash = Long.hashCode(composer.T);
                            th3 buttonsLocalMap = composer.l();
                            qx2 buttonsModifier = zg.C(composer, buttonsWidth);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            n04.E(setMeasurePolicy, composer, buttonsPolicy);
                            n04.E(setLocalMap, composer, buttonsLocalMap);
                            gi0.u(buttonsHash, composer, setHash, composer);
                            n04.E(setModifier, composer, buttonsModifier);
                            // The add button takes the weighted share of the row and is 48 units
                            // tall, filled with the .a colour.
                            ButtonHelper.clickableSurface(onAdd, yd4.g(new jf2(1.0F, true), 48.0F), false, y24.p(composer).d,
                                    y24.n(composer).a, 0L, 0.0F, null, null, lx0.I, composer, 0, 996);
                            // The skip button keeps its natural width, also 48 units tall, on the
                            // .p colour with a 1-unit border in the .B colour.
                            ButtonHelper.clickableSurface(onSkip, yd4.g(baseModifier, 48.0F), false, y24.p(composer).d, y24.n(composer).p, 0L,
                                    0.0F, yh.a(1.0F, y24.n(composer).B), null, lx0.J, composer, 48, 740);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Runs after any of the three prompt states has been drawn.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 reads its callbacks from unusual fields: onSelect comes from first,
                    // and the three plain callbacks from third, fourth and second in that order.
                    ap1 onFirst = (ap1) thirdValue;
                    cp1 onSelect = (cp1) firstValue;
                    ap1 onSecond = (ap1) fourthValue;
                    ap1 onThird = (ap1) secondValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // A new FunctionRef around onSelect is built when f reports a change for
                        // onSelect, or when the returned object is Composer's Empty marker.
                        boolean invalid = composer.f(onSelect);
                        Object wrapped = composer.O();
                        if (invalid || wrapped == empty) {
                            wrapped = new FunctionRef(onSelect, (byte) 6);
                            composer.j0(wrapped);
                        }
                        // PlannerComponents.ActionRow (actionRow in R8's names).
                        PlannerComponents.ActionRow(onFirst, (ap1) wrapped, onSecond, onThird, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 places content in a box whose modifier passes through w72.l with a
                    // setter bound to the state. An overlay is drawn after the content inside the
                    // same box.
                    qx2 modifier = (qx2) firstValue;
                    v03 state = (v03) secondValue;
                    eh0 content = (eh0) thirdValue;
                    OverlayHost overlay = (OverlayHost) fourthValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        Object onMeasured = composer.O();
                        // onMeasured is built only while the slot still holds Composer.Empty. A different
                        // state passed later does not replace the stored setter.
                        if (onMeasured == empty) {
                            onMeasured = new FieldSetter(state, (byte) 26);
                            composer.j0(onMeasured);
                        }
                        qx2 measured = w72.l(modifier, (cp1) onMeasured);
                        // The box uses alignment h12.h, and the true argument is passed along with
                        // it.
                        ut2 boxPolicy = c20.c(h12.h, true);
                        int hashCode = Long.hashCode(composer.T);
                        th3 localMap = composer.l();
                        qx2 materialized = zg.C(composer, measured);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(y24.o, composer, boxPolicy);
                        n04.E(y24.n, composer, localMap);
                        Integer hash = hashCode;
                        n04.E(y24.p, composer, hash);
                        n04.A(composer);
                        n04.E(y24.m, composer, materialized);
                        // content is drawn before the overlay, so the overlay is emitted later in
                        // the same box.
                        content.invoke(composer, 0);
                        // Like the setter above, this dismiss action is bound to the state
                        // captured on first composition and is not rebuilt later.
                        Object onDismiss = composer.O();
                        if (onDismiss == empty) {
                            onDismiss = new EmptyHolder(state, (byte) 20);
                            composer.j0(onDismiss);
                        }
                        overlay.content((ap1) onDismiss, composer, 6);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kinds 3 and 4 both pass payload, onChange and context through. Kind 3 adds a
                    // PanelState and calls payloadCard, while kind 4 adds a modifier and calls
                    // payloadPanel. Both use dr1.U(9).
                    Payload payload = (Payload) firstValue;
                    cp1 onChange = (cp1) secondValue;
                    Context context = (Context) thirdValue;
                    PanelState panelState = (PanelState) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    ComposeUiUtils.payloadCard(payload, onChange, context, panelState, composer, dr1.U(9));
                    return unit;
                }
            case 4:
                {
                    Payload payload = (Payload) firstValue;
                    cp1 onChange = (cp1) secondValue;
                    Context context = (Context) thirdValue;
                    qx2 modifier = (qx2) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    ComposeUiUtils.payloadPanel(payload, onChange, context, modifier, composer, dr1.U(9));
                    return unit;
                }
            case 5:
                {
                    // Kind 5 forwards a selection model, the set of selected items, a handler and
                    // a context to selectionList, using dr1.U(1).
                    SelectionModel selection = (SelectionModel) firstValue;
                    Set selected = (Set) secondValue;
                    SelectionHandler handler = (SelectionHandler) thirdValue;
                    Context context = (Context) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    ComposeUiUtils.selectionList(selection, selected, handler, context, composer, dr1.U(1));
                    return unit;
                }
            case 6:
                {
                    ai0 setModifier = y24.m;
                    ai0 setHash = y24.p;
                    ai0 setLocalMap = y24.n;
                    ai0 setMeasurePolicy = y24.o;
                    // Kind 6 draws a vertical strip with one clickable circle per character in
                    // letters and highlights the one equal to the current value of selectedLetter.
                    List letters = (List) firstValue;
                    HapticFeedback scrollTarget = (HapticFeedback) secondValue;
                    cp1 onLetterSelected = (cp1) thirdValue;
                    yi4 selectedLetter = (v03) fourthValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Fraction 1.0 on the strip, then 4 and 6 units of padding, with children
                        // centred horizontally.
                        qx2 padded = ne5.F(yd4.c(baseModifier, 1.0F), 4.0F, 6.0F);
                        Alignment.Horizontal centerHorizontally = h12.u;
                        tf0 columnPolicy = sf0.a(Arrangements.top, centerHorizontally, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        th3 localMap = composer.l();
                        qx2 materialized = zg.C(composer, padded);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, columnPolicy);
                        n04.E(setLocalMap, composer, localMap);
                        gi0.u(hashCode, composer, setHash, composer);
                        // oh4.p receives the materialized modifier, the modifier setter, a group
                        // key and the list, and returns the iterator over the letters.
                        Iterator iterator = oh4.p(composer, materialized, setModifier, 1369571373, letters);
                        while (iterator.hasNext()) {
                            Character character = (Character) iterator.next();
                            char letter = character;
                            // The selected value is read again on each pass, so its current value
                            // is used for every letter. A null value marks no letter as selected.
                            Character selected = (Character) selectedLetter.getValue();
                            int isSelected;
                            // For example, with letters A, B and C and a selected value of B, only
                            // B gets isSelected = 1. With a null value, all three get 0.
                            if (selected == null || letter != selected.charValue()) {
                                isSelected = 0;
                            } else {
                                isSelected = 1;
                            }
                            qx2 sized = yd4.r(new jf2(1.0F, true), 26.0F);
                            f14 circleShape = g14.a;
                            // CornerSize(50) is a percentage size. Using it on all four corners
                            // rounds each letter cell into a circle or pill.
                            CornerSize cornerSize = CornerSizeKt.CornerSize(50);
                            qx2 clipped = tg.o(sized, new f14(cornerSize, cornerSize, cornerSize, cornerSize));
                            qx2 highlight;
                            // Only the selected letter gets a background: the .a colour at 0.16
                            // alpha. Unselected letters add the plain modifier nx2.a, so the chain
                            // stays the same length.
                            if (isSelected != 0) {
                                composer.a0(806681780);
                                highlight = gy0.C(baseModifier, df0.b(0.16F, ((jf0) composer.j(lf0.a)).a), x45.F1);
                                composer.p(false);
                            } else {
                                composer.a0(806889852);
                                composer.p(false);
                                highlight = nx2.a;
                            }
                            qx2 letterModifier = clipped.d(highlight);
                            // The click action depends on both callbacks, so a change to either
                            // one marks it invalid.
                            boolean callbacksChanged = composer.h(scrollTarget) | composer.f(onLetterSelected);
                            Object slot = composer.G();
                            boolean letterChanged;
                            // The object returned by G is compared with the current letter. When
                            // it is not a Character equal to it, the new character is handed to k0
                            // and the letter counts as changed. This makes each circle's action
                            // follow its own letter even when the list reorders.
                            if (slot instanceof Character && letter == ((Character) slot).charValue()) {
                                letterChanged = false;
                            } else {
                                composer.k0(character);
                                letterChanged = true;
                            }
                            boolean invalid = callbacksChanged | letterChanged;
                            Object onClick = composer.O();
                            if (invalid || onClick == empty) {
                                // The action captures the letter as a char, together with
                                // scrollTarget and onLetterSelected.
                                onClick = new LetterClickAction(scrollTarget, onLetterSelected, letter);
                                composer.j0(onClick);
                            }
                            qx2 clickable = lx0.I(letterModifier, false, null, null, (ap1) onClick, 15);
                            ut2 boxPolicy = c20.c(h12.l, false);
                            int boxHash = Long.hashCode(composer.T);
                            th3 boxLocalMap = composer.l();
                            qx2 boxModifier = zg.C(composer, clickable);
                            ri0.b.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            n04.E(setMeasurePolicy, composer, boxPolicy);
                            n04.E(setLocalMap, composer, boxLocalMap);
                            gi0.u(boxHash, composer, setHash, composer);
                            n04.E(setModifier, composer, boxModifier);
                            String label = String.valueOf(letter);
                            au4 labelStyle = ((z05) composer.j(b15.a)).n;
                            long labelColor;
                            // Text colour mirrors the background: the .a colour for the selected
                            // letter and .s for the rest.
                            if (isSelected != 0) {
                                composer.a0(-1108656321);
                                labelColor = ((jf0) composer.j(lf0.a)).a;
                                composer.p(false);
                            } else {
                                composer.a0(-1108654296);
                                labelColor = ((jf0) composer.j(lf0.a)).s;
                                composer.p(false);
                            }
                            gt4.b(label, null, labelColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    labelStyle, composer, 0, 0, 131066);
                            composer.p(true);
                        }
                        // After the loop, p(false) and then p(true) are called; the first follows
                        // the group key 1369571373 given to oh4.p.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 renders a row with a weighted content area and a trailing group of
                    // actions. The alignment from first decides both how the content is aligned
                    // and how much padding it gets.
                    c00 alignment = (c00) firstValue;
                    eh0 content = (eh0) secondValue;
                    CapabilityCheck capability = (CapabilityCheck) fourthValue;
                    ap1 onRemove = (ap1) thirdValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The alignment counts as matching the reference when it equals h12.q. The
                        // trailing actions row is always aligned with h12.q, whatever alignment
                        // was passed in.
                        c00 referenceAlignment = h12.q;
                        boolean matchesReference = Intrinsics.areEqual(alignment, referenceAlignment);
                        nx2 companion = nx2.a;
                        // yd4.i receives 56 units and flag 2, and ne5.I receives 14 and 4 units
                        // with mask 10.
                        qx2 padded = ne5.I(yd4.i(companion, 56.0F, 0.0F, 2), 14.0F, 0.0F, 4.0F, 0.0F, 10);
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Arrangements.start;
                        u14 rowPolicy = s14.a(rowArrangement, alignment, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        th3 localMap = composer.l();
                        qx2 materialized = zg.C(composer, padded);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ai0 setMeasurePolicy = y24.o;
                        n04.E(setMeasurePolicy, composer, rowPolicy);
                        ai0 setLocalMap = y24.n;
                        n04.E(setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        ai0 setHash = y24.p;
                        n04.E(setHash, composer, hash);
                        n04.A(composer);
                        ai0 setModifier = y24.m;
                        n04.E(setModifier, composer, materialized);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        qx2 weighted = rowScope.weight(true);
                        float verticalPadding;
                        // A matching alignment uses 8 units of vertical content padding and any
                        // other uses 12. The action group gets a 4-unit top inset only in the
                        // matching case, so a row aligned with h12.q shifts its actions down to
                        // line up with the tighter content.
                        if (matchesReference) {
                            verticalPadding = 8.0F;
                        } else {
                            verticalPadding = 12.0F;
                        }
                        qx2 contentPadding = ne5.G(weighted, 0.0F, verticalPadding, 1);
                        u14 contentPolicy = s14.a(rowArrangement, alignment, composer, 0);
                        int contentHash = Long.hashCode(composer.T);
                        th3 contentLocalMap = composer.l();
                        qx2 contentModifier = zg.C(composer, contentPadding);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, contentPolicy);
                        n04.E(setLocalMap, composer, contentLocalMap);
                        gi0.u(contentHash, composer, setHash, composer);
                        n04.E(setModifier, composer, contentModifier);
                        // The caller's content receives the row scope, so it can apply weights of
                        // its own inside this inner row.
                        content.d(rowScope, composer, 6);
                        composer.p(true);
                        qx2 actionsPadding = ne5.I(companion, 0.0F, matchesReference ? 4.0F : 0.0F, 0.0F, 0.0F, 13);
                        u14 actionsPolicy = s14.a(rowArrangement, referenceAlignment, composer, 0);
                        int actionsHash = Long.hashCode(composer.T);
                        th3 actionsLocalMap = composer.l();
                        qx2 actionsModifier = zg.C(composer, actionsPadding);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, actionsPolicy);
                        n04.E(setLocalMap, composer, actionsLocalMap);
                        gi0.u(actionsHash, composer, setHash, composer);
                        n04.E(setModifier, composer, actionsModifier);
                        // A non-null capability adds a turn-on action before the remove action.
                        // With a null capability, only the remove action is shown, and an empty a0
                        // and p(false) pair keeps the group structure the same.
                        if (capability != null) {
                            composer.a0(1713316964);
                            ValueMapper handler = (ValueMapper) composer.j(FolderHelper.LocalHandler);
                            e32 turnOnIcon = fs1.q();
                            String turnOnLabel = q14.G(R.string.settings_turn_on, composer);
                            // The action is keyed on the handler and on capability.ordinal(), so
                            // switching to another constant rebuilds it even when the handler is
                            // the same.
                            boolean invalid = composer.f(handler) | composer.d(capability.ordinal());
                            Object onTurnOn = composer.O();
                            if (invalid || onTurnOn == empty) {
                                onTurnOn = new CapabilityAction(handler, capability, (byte) 1);
                                composer.j0(onTurnOn);
                            }
                            ChipHelper.iconAction(0, (ap1) onTurnOn, composer, turnOnIcon, turnOnLabel);
                            composer.p(false);
                        } else {
                            composer.a0(1713648509);
                            composer.p(false);
                        }
                        // The remove action is always shown and uses onRemove directly, with no
                        // wrapping.
                        ChipHelper.iconAction(0, onRemove, composer, zg.s(), q14.G(R.string.action_remove, composer));
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 forwards the text, its change callback, the label and the modifier to
                    // zg.i, using dr1.U(1).
                    String text = (String) firstValue;
                    cp1 onChange = (cp1) secondValue;
                    String label = (String) thirdValue;
                    qx2 modifier = (qx2) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    zg.i(text, onChange, label, modifier, composer, dr1.U(1));
                    return unit;
                }
            case 9:
                {
                    // Kind 9 forwards the item list, the click callback, the LazyListState and the
                    // modifier to Util.itemList, using dr1.U(1).
                    List items = (List) firstValue;
                    cp1 onItemClick = (cp1) secondValue;
                    LazyListState listState = (LazyListState) thirdValue;
                    qx2 modifier = (qx2) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    Util.itemList(items, onItemClick, listState, modifier, composer, dr1.U(1));
                    return unit;
                }
            case 10:
                {
                    // Kind 10 passes its four fields to ComposeFlowHelpers.sheet in the order
                    // onDismiss, modifier, controller, options. This differs from the order they
                    // are stored in.
                    ap1 onDismiss = (ap1) thirdValue;
                    qx2 modifier = (qx2) firstValue;
                    SheetState controller = (SheetState) secondValue;
                    SheetOptions options = (SheetOptions) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    ComposeFlowHelpers.sheet(onDismiss, modifier, controller, options, composer, dr1.U(1));
                    return unit;
                }
            case 11:
                {
                    // Kind 11 forwards title, message and the confirm and dismiss callbacks to
                    // lx0.j, using dr1.U(385). Kind 18 uses the same flag value.
                    String title = (String) firstValue;
                    String message = (String) secondValue;
                    ap1 onConfirm = (ap1) thirdValue;
                    ap1 onDismiss = (ap1) fourthValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    lx0.j(title, message, onConfirm, onDismiss, composer, dr1.U(385));
                    return unit;
                }
            case 13:
                {
                    // Kind 13 is not a layout. p1 is the edited ContentBase and p2 the list of
                    // StyleNodes to merge. The branch appends new nodes, stores the content at an
                    // index or at the end, and then clears the editing state.
                    SnapshotStateList existing = (SnapshotStateList) firstValue;
                    Integer index = (Integer) secondValue;
                    SnapshotStateList entries = (SnapshotStateList) thirdValue;
                    v03 editing = (v03) fourthValue;
                    ContentBase content = (ContentBase) p1;
                    Iterable incoming = (List) p2;
                    // Both getClass calls make a null p1 or p2 fail with NullPointerException
                    // before any list is changed.
                    content.getClass();
                    incoming.getClass();
                    ArrayList list = new ArrayList<>();
                    // Keep only incoming nodes whose id is not already present.
                    outer: for (Object item : incoming) {
                        // Each incoming item must be a StyleNode, or the cast throws before
                        // existing is modified.
                        StyleNode node = (StyleNode) item;
                        // An empty existing list skips the scan, so every incoming node is kept.
                        if (existing == null || !existing.isEmpty()) {
                            ListIterator iterator = existing.listIterator();
                            while (true) {
                                StateListIterator stateIterator = (StateListIterator) iterator;
                                if (!stateIterator.hasNext()) {
                                    break;
                                }
                                // Intrinsics.areEqual treats two null ids as equal, so a node with
                                // a null id is dropped when one with a null id already exists.
                                if (Intrinsics.areEqual(((StyleNode) stateIterator.next()).id(), node.id())) {
                                    continue outer;
                                }
                            }
                        }
                        // Duplicates within incoming are not checked against each other, because
                        // kept items are added to existing only after the loop. For example,
                        // existing ids a and b with incoming ids b, c and c add c twice.
                        list.add(item);
                    }
                    // Additions happen in one call after filtering, in the order the items
                    // arrived.
                    existing.addAll(list);
                    // A non-negative index replaces that entry; for example, index 0 overwrites
                    // the first entry. An index of -1 appends instead. An index at or past the
                    // list size throws IndexOutOfBoundsException from set, after existing has
                    // already been extended.
                    if (index.intValue() >= 0) {
                        entries.set(index, content);
                    } else {
                        entries.add(content);
                    }
                    // The editing value is cleared last, once both lists hold the merged result.
                    editing.setValue(null);
                    return unit;
                }
            case 14:
                {
                    // Kind 14 forwards the dialog model and three callbacks to
                    // ComposeUiHelpers.dialog, reading onCancel from second, and uses dr1.U(9).
                    DialogModel model = (DialogModel) firstValue;
                    ap1 onConfirm = (ap1) thirdValue;
                    ap1 onDismiss = (ap1) fourthValue;
                    ap1 onCancel = (ap1) secondValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    ComposeUiHelpers.dialog(model, onConfirm, onDismiss, onCancel, composer, dr1.U(9));
                    return unit;
                }
            case 15:
                {
                    // Kind 15 draws two outlined buttons side by side. The primary one acts on the
                    // view model with the plan and context, and the secondary one calls
                    // onSecondaryAction.
                    PermissionViewModel viewModel = (PermissionViewModel) firstValue;
                    Plan parameter = (Plan) secondValue;
                    Context context = (Context) thirdValue;
                    cp1 onSecondaryAction = (cp1) fourthValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The primary action is rebuilt when h reports a change for the view
                        // model, the plan or the context.
                        boolean invalid = composer.h(viewModel) | composer.h(parameter) | composer.h(context);
                        Object onPrimary = composer.O();
                        if (invalid || onPrimary == empty) {
                            onPrimary = new TaskLambda(viewModel, parameter, context, (byte) 15);
                            composer.j0(onPrimary);
                        }
                        ap1 primaryAction = (ap1) onPrimary;
                        ca1 localShapes = ThemeLocal.SHAPES;
                        f14 buttonShape = ((dc4) composer.j(localShapes)).d;
                        ca1 localColors = lf0.a;
                        // The primary button uses the .q colour and the medium shape .d from the
                        // shapes local, and its label is built from the plan.
                        zg.l(primaryAction, null, false, buttonShape, PlannerCalendarPieces.outlinedColors(((jf0) composer.j(localColors)).q, composer, 0),
                                null, null, kj.G(-1297003535, new LabelLambdas(parameter, (byte) 0), composer), composer,
                                805306368, 486);
                        // The secondary action has its own key set: the callback, the context and
                        // the plan. Changing the view model alone does not rebuild it.
                        boolean secondaryInvalid = composer.f(onSecondaryAction) | composer.h(context)
                                | composer.h(parameter);
                        Object onSecondary = composer.O();
                        if (secondaryInvalid || onSecondary == empty) {
                            onSecondary = new TaskLambda(onSecondaryAction, context, parameter, (byte) 16);
                            composer.j0(onSecondary);
                        }
                        // The secondary button uses the .a colour and the fixed label lx0.d0.
                        zg.l((ap1) onSecondary, null, false, ((dc4) composer.j(localShapes)).d,
                                PlannerCalendarPieces.outlinedColors(((jf0) composer.j(localColors)).a, composer, 0), null, null, lx0.d0, composer,
                                805306368, 486);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16 builds a top app bar. The title is built from the plan and view
                    // model, the navigation icon from onBack, and the actions from the view model,
                    // plan and onAction.
                    Plan parameter = (Plan) firstValue;
                    PermissionViewModel viewModel = (PermissionViewModel) secondValue;
                    ap1 onBack = (ap1) thirdValue;
                    ap1 onAction = (ap1) fourthValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        ComposableHost title = kj.G(-1883598180, new ScreenLambdas(parameter, viewModel, (byte) 22), composer);
                        ComposableHost navigationIcon = kj.G(-284449122, new CallbackLambdas(onBack, (byte) 21), composer);
                        ComposableHost actions = kj.G(154991687, new ActionLambdas(viewModel, parameter, onAction, (byte) 24),
                                composer);
                        ca1 localColors = lf0.a;
                        // Both colours given to topAppBarColors are the .n colour, so the bar
                        // keeps one colour in both of its colour slots.
                        MenuKt.topAppBar(title, null, navigationIcon, actions, 0.0F, null,
                                MenuKt.topAppBarColors(((jf0) composer.j(localColors)).n, ((jf0) composer.j(localColors)).n, composer, 60),
                                composer, 3462, 178);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 17:
                // Kind 17 passes its arguments to renderNoticedCard, which returns Unit.INSTANCE
                // itself.
                return renderNoticedCard(p1, p2);
            case 18:
                {
                    // Kind 18 forwards the title, the confirm and dismiss callbacks and a modifier
                    // to MathUtil.prompt. The modifier is read from second.
                    String title = (String) firstValue;
                    ap1 onConfirm = (ap1) thirdValue;
                    ap1 onDismiss = (ap1) fourthValue;
                    qx2 modifier = (qx2) secondValue;
                    mq1 composer = (mq1) p1;
                    ((Integer) p2).getClass();
                    MathUtil.prompt(title, onConfirm, onDismiss, modifier, composer, dr1.U(385));
                    return unit;
                }
            case 19:
                {
                    // Kind 19 renders a list row: a tinted circular icon badge, a weighted column
                    // with title and subtitle, and the caller's trailing content at the end.
                    eh0 trailing = (eh0) firstValue;
                    e32 icon = (e32) secondValue;
                    String title = (String) thirdValue;
                    String subtitle = (String) fourthValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // 12 units of padding around a row whose children are centred vertically.
                        qx2 padded = ne5.F(baseModifier, 12.0F, 12.0F);
                        c00 centerVertically = h12.r;
                        u14 rowPolicy = s14.a(Arrangements.start, centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        th3 localMap = composer.l();
                        qx2 materialized = zg.C(composer, padded);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ai0 setMeasurePolicy = y24.o;
                        n04.E(setMeasurePolicy, composer, rowPolicy);
                        ai0 setLocalMap = y24.n;
                        n04.E(setLocalMap, composer, localMap);
                        Integer hash = hashCode;
                        ai0 setHash = y24.p;
                        n04.E(setHash, composer, hash);
                        n04.A(composer);
                        ai0 setModifier = y24.m;
                        n04.E(setModifier, composer, materialized);
                        ca1 localColors = lf0.a;
                        long accent = ((jf0) composer.j(localColors)).a;
                        // The badge is a 40-unit circle filled with the accent colour at 0.12
                        // alpha. It holds a 20-unit icon tinted with the full accent, and both
                        // come from the same .a colour.
                        qx2 iconBackground = gy0.C(tg.o(yd4.n(baseModifier, 40.0F), g14.a), df0.b(0.12F, accent),
                                x45.F1);
                        ut2 boxPolicy = c20.c(h12.l, false);
                        int boxHash = Long.hashCode(composer.T);
                        th3 boxLocalMap = composer.l();
                        qx2 boxModifier = zg.C(composer, iconBackground);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, boxPolicy);
                        n04.E(setLocalMap, composer, boxLocalMap);
                        gi0.u(boxHash, composer, setHash, composer);
                        n04.E(setModifier, composer, boxModifier);
                        t22.a(icon, null, yd4.n(baseModifier, 20.0F), accent, composer, 432, 0);
                        composer.p(true);
                        // 14 units of horizontal space separate the badge from the text column.
                        d14.i(composer, yd4.r(baseModifier, 14.0F));
                        // A weight of 1.0 lets the text column take the remaining width, so
                        // trailing content is pushed to the end.
                        jf2 weight = new jf2(1.0F, true);
                        tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        th3 columnLocalMap = composer.l();
                        qx2 columnModifier = zg.C(composer, weight);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setMeasurePolicy, composer, columnPolicy);
                        n04.E(setLocalMap, composer, columnLocalMap);
                        gi0.u(columnHash, composer, setHash, composer);
                        n04.E(setModifier, composer, columnModifier);
                        ca1 localTypography = b15.a;
                        au4 titleStyle = ((z05) composer.j(localTypography)).j;
                        gt4.b(title, null, ((jf0) composer.j(localColors)).q, null, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        au4 subtitleStyle = ((z05) composer.j(localTypography)).l;
                        gt4.b(subtitle, null, ((jf0) composer.j(localColors)).s, null, 0L, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
                        composer.p(true);
                        // 12 units separate the text column from the trailing content, which gets
                        // the composer and 0.
                        d14.i(composer, yd4.r(baseModifier, 12.0F));
                        trailing.invoke(composer, 0);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 20:
                // Kind 20 passes its arguments to renderSection, which returns Unit.INSTANCE
                // itself.
                return renderSection(p1, p2);
            default:
                {
                    // Default branch, reached by kind 12 and by any value not listed above. It
                    // shows a cancel button and a launch button that starts work from the
                    // Activity.
                    ap1 onCancel = (ap1) thirdValue;
                    Activity activity = (Activity) firstValue;
                    ap1 onLaunched = (ap1) fourthValue;
                    v03 launchState = (v03) secondValue;
                    mq1 composer = (mq1) p1;
                    int changed = (Integer) p2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // The cancel button calls onCancel directly, with the fixed label content
                        // ne5.v0.
                        zg.n(onCancel, null, false, null, null, null, null, ne5.v0, composer, 805306368, 510);
                        d14.i(composer, baseModifier);
                        // The launch action is rebuilt when the Activity or onLaunched changes.
                        // The g(false) and h(null) terms compare constants.
                        boolean invalid = composer.g(false) | composer.h(null) | composer.h(activity)
                                | composer.f(onLaunched);
                        Object onLaunch = composer.O();
                        if (invalid || onLaunch == empty) {
                            onLaunch = new DelegatingAction(activity, onLaunched);
                            composer.j0(onLaunch);
                        }
                        // The launch button is enabled only while the state is ready and not
                        // running. For example, ready with running false gives enabled, and ready
                        // with running true gives disabled. The state value is read twice, once
                        // per flag.
                        zg.a((ap1) onLaunch, null,
                                ((LaunchState) launchState.getValue()).ready
                                        && !((LaunchState) launchState.getValue()).running,
                                null, null, null, null, null, null,
                                kj.G(1036034214, new StateLambdas(launchState, (byte) 27), composer), composer, 805306368,
                                506);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }
}
