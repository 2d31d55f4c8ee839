/*
 * Holds up to five captured values and a kind byte, and renders one of several Compose bodies when
 * d is called with a scope, a composer and an integer of changed flags. d switches on kind: cases
 * 5, 6 and 7 call the private render methods, the other cases run inline, and every body casts the
 * slots first to fifth to the types its kind expects. A body runs its content only when composer.R
 * returns true for the low bit of changed and a mask test, and calls composer.U() otherwise.
 * Layout nodes follow one repeated sequence: d0, then k(constructor) or m0() depending on
 * composer.S, then n04.E setters, and later a matching p(true). Callback objects for child
 * composables come from composer.O() and are rebuilt and passed to j0 only when that value equals
 * Composer.Empty or a change check returns true.
 */
package unnamed;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CallKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;

/**
 * Composable content bodies shared by several screens; {@link #kind} selects which body runs.
 */
public final class ScreenContentLambda3 implements rp1 {
    /**
     * Selects the body that d runs. Values 0, 1, 3 to 7 have their own case; every other value
     * falls through to the contact-event list in default (kind 2 moved out to
     * AppUnusedConditionBody). Kind 1 is a step's action dialog's body (AppStepActions.StepScope),
     * kind 5 the task card's form (ContentCards.showTask), kind 6 a web answer's card
     * (AgentResultUiKt.AgentViewModelHost). Kind 3 is the "ticked off elsewhere" card's
     * fields (GateEditorUi.GateStateCard): context third, the text shown while no gate is picked
     * fourth, the picked gate's id, the gate list's shown flag and the tested state in first,
     * second and fifth.
     */
    public final byte kind;
    /**
     * Slot layouts for the kinds the typed constructors do not cover: kind 0 reads the
     * conversations state, query state, filtered list, open callback and delete callback in first
     * to fifth. Kind 7 reads the app entry, its icon, the close and open callbacks and a Context.
     * The default case reads the section content, the events state, the action callback, a Context
     * and today's LocalDate. Types are not checked when values are stored, so a wrong order only
     * shows up as a ClassCastException inside d.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds a kind 5 instance for renderRepeatSheet. That method reads third as the
     * ToolUseSession, fourth as the ConditionRequest, fifth as the TaskContent, and first and
     * second as the title and follow-mode states. edit may be null, because the sheet only tests
     * it for null when it computes canSubmit.
     */
    public ScreenContentLambda3(ToolUseSession selection, ConditionRequest line, TaskContent edit, v03 title, v03 followMode) {
        kind = 5;
        this.third = selection;
        this.fourth = line;
        this.fifth = edit;
        this.first = title;
        this.second = followMode;
    }

    /**
     * Builds a kind 1 instance. Case 1 of d passes all five values unchanged to
     * AppStepActions.ActionBlock, so the slot each argument lands in matters only for the casts
     * there.
     */
    public ScreenContentLambda3(Line line, cp1 onChange, ap1 onClick, qp1 content, Span span) {
        kind = 1;
        this.first = line;
        this.fourth = onChange;
        this.second = onClick;
        this.third = content;
        this.fifth = span;
    }

    /**
     * Puts the two plain values in third and fourth and the three states in first, second and
     * fifth. Case 4 of d reads its slots this way, so the kind passed in must be one that
     * expects this layout.
     */
    public ScreenContentLambda3(Object thirdValue, Object fourthValue, v03 firstState, v03 secondState, v03 fifthState, byte kind) {
        this.kind = kind;
        third = thirdValue;
        fourth = fourthValue;
        first = firstState;
        second = secondState;
        fifth = fifthState;
    }

    /**
     * Stores the five values in order with the given kind and performs no casts, so the caller
     * must follow the slot order that the chosen case of d reads. Kinds 0 and 7 and the default
     * case need this form, because their first slot is not a v03.
     */
    public ScreenContentLambda3(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, byte kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
        fifth = fifthValue;
    }

    /**
     * Builds a kind 6 instance for renderAgentResult. The slot order differs from the parameter
     * order: feedbackShown goes to first and viewModel to second, which matches the reads at the
     * top of renderAgentResult.
     */
    public ScreenContentLambda3(AgentViewModel viewModel, AgentResultContent data, v03 result, ap1 onOpenSource, v03 feedbackShown) {
        kind = 6;
        this.second = viewModel;
        this.third = data;
        this.fourth = result;
        this.fifth = onOpenSource;
        this.first = feedbackShown;
    }

    /**
     * Renders the kind 5 repeat sheet in three parts: a title text field bound to the title state,
     * then the repeat selector for the session and condition, then a follow-mode switch whose
     * message depends on the toggled gates. The switch appears only when the session has at least
     * one name. Every path returns Unit.
     */
    private final Object renderRepeatSheet(Object scopeArg, Object composerArg, Object changedArg) {
        ToolUseSession selection = (ToolUseSession) this.third;
        ConditionRequest line = (ConditionRequest) this.fourth;
        TaskContent edit = (TaskContent) this.fifth;
        v03 title = (v03) this.first;
        v03 followMode = (v03) this.second;
        ComposeScope scope = ComposeScope.of(scopeArg);
        mq1 composer = (mq1) composerArg;
        int changed = (Integer) changedArg;
        // getClass() dereferences scope, so a null scope fails here with a NullPointerException
        // before any composer call is made.
        scope.getClass();
        // The sheet is built only when composer.R returns true. The second argument is false
        // exactly when the 0x11 bits of changed equal 16: changed 16 gives false and changed 17
        // gives true. If R returns false, composer.U() runs instead and none of the sheet's calls
        // happen.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            String value = (String) title.getValue();
            qx2 fieldModifier = yd4.e(nx2.a, 1.0F);
            f14 fieldColors = ((dc4) composer.j(ThemeLocal.SHAPES)).c;
            Object onTitleChange = composer.O();
            Object empty = Composer.Companion.getEmpty();
            // The value from composer.O() is replaced only when it equals the Composer.Empty marker. With
            // no other change check, the handler keeps the first title state it was built with.
            if (onTitleChange == empty) {
                onTitleChange = new QuerySetters(title, (byte) 18);
                composer.j0(onTitleChange);
            }
            qt1.p(value, (cp1) onTitleChange, fieldModifier, false, null, ne5.repeatTitleLabel, ne5.repeatTitleHint, null, null, null, null, false, null, null, null,
                    false, 3, 2, fieldColors, null, composer, 14156208, 905969664, 5504824);
            // canSubmit receives only whether an edit exists. This is the only use of the
            // TaskContent slot, so a null edit changes only that flag.
            PlanComposables.repeatSelector(selection, line, DataCardsKt.canSubmit(line, edit != null), null, null, composer, 64, 24);
            // The follow switch needs selection.allNames() to be non-empty. The else branch still
            // makes an a0 and p(false) pair with its own key, so both branches keep matching group
            // calls.
            if (!selection.allNames().isEmpty()) {
                composer.a0(183146906);
                FollowMode currentMode = (FollowMode) followMode.getValue();
                FollowMode follows = FollowMode.FOLLOWS;
                // checked is true only for FOLLOWS. The note below is chosen from a second read of
                // followMode, compared against the same FOLLOWS constant.
                boolean checked = currentMode == follows;
                List toggles = PlanComposables.toggles(selection, PlanComposables.entries(line));
                int messageRes;
                // Chooses the switch message. It is repeat_remove_skips when some gate of the step
                // that the rules tick comes back (by its condition or after a while). Otherwise it is
                // repeat_remove_settles, which also covers an empty toggles list and an iterator
                // that runs out.
                found: {
                    notFound: {
                        if (!toggles.isEmpty()) {
                            Iterator iterator = toggles.iterator();
                            boolean toggled;
                            WrapperNode entry;
                            do {
                                if (!iterator.hasNext()) {
                                    break notFound;
                                }
                                Pair toggle = (Pair) iterator.next();
                                toggled = (Boolean) toggle.getFirst();
                                entry = (WrapperNode) toggle.getSecond();
                            } while (!toggled || !selection.allNames().contains(entry.id) || entry.child == null && entry.backAfterMillis == null);
                            messageRes = R.string.repeat_remove_skips;
                            break found;
                        }
                    }
                    messageRes = R.string.repeat_remove_settles;
                }
                String message = q14.G(messageRes, composer);
                String note;
                // While the mode is FOLLOWS there is no note and only an empty group pair is made.
                // Otherwise the note is repeat_remove_ends, fetched through
                // CanvasUtils.groupedString under its own group key.
                if ((FollowMode) followMode.getValue() == follows) {
                    composer.a0(183438274);
                    composer.p(false);
                    note = null;
                } else {
                    note = CanvasUtils.groupedString(composer, -686818426, R.string.repeat_remove_ends, composer, false);
                }
                // onToggle is built once with followMode and kind 19 and never rebuilt, because
                // only the Composer.Empty test guards it. switchRow receives it together with
                // checked and the chosen message.
                Object onToggle = composer.O();
                if (onToggle == empty) {
                    onToggle = new QuerySetters(followMode, (byte) 19);
                    composer.j0(onToggle);
                }
                ToggleRowHolder.switchRow(checked, message, (cp1) onToggle, null, note, composer, 384);
                composer.p(false);
            } else {
                composer.a0(183630599);
                composer.p(false);
            }
        } else {
            // Reached when composer.R returns false; none of the field, selector or switch calls
            // run on this path.
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the kind 6 web answer card: a header row with the title and the AI label, then a
     * body chosen from the result state's current value. Progress shows a small circular indicator
     * next to the agent_checking_web text. Answer shows its text, an optional source link, a
     * feedback row and, while feedbackShown is true, a feedback dialog. ErrorState shows an error
     * message that gets a retry handler when canRetry is set. Any other state type throws.
     */
    private final Object renderAgentResult(Object scopeArg, Object composerArg, Object changedArg) {
        AgentViewModel viewModel = (AgentViewModel) this.second;
        AgentResultContent data = (AgentResultContent) this.third;
        yi4 result = (yi4) this.fourth;
        ap1 onOpenSource = (ap1) this.fifth;
        v03 feedbackShown = (v03) this.first;
        ComposeScope scope = ComposeScope.of(scopeArg);
        mq1 composer = (mq1) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            c00 verticalAlignment = h12.r;
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = Arrangements.start;
            u14 rowPolicy = s14.a(horizontalArrangement, verticalAlignment, composer, 48);
            // keyHash, the row policy, the locals and the materialized modifier are all computed
            // before d0. The setters after k or m0 then write values gathered before the node
            // sequence began.
            int keyHash = Long.hashCode(composer.T);
            th3 locals = composer.l();
            UiModifiers base = nx2.a;
            qx2 rowModifier = zg.C(composer, base);
            ri0.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeFactory constructor = te2.W;
            // composer.S chooses between k(constructor) and m0(). Every row and column in this
            // class repeats this choice right after d0 and before its n04.E setters.
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            ai0 setPolicy = y24.o;
            // The setters run in a fixed order: policy, locals, key hash, then modifier. Where the
            // key hash is written through n04.E directly, n04.A is called before the modifier; the
            // NodeUpdates.setKeyHash form has no separate n04.A call.
            n04.E(setPolicy, composer, rowPolicy);
            ai0 setLocals = y24.n;
            n04.E(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ai0 setKeyHash = y24.p;
            n04.E(setKeyHash, composer, keyHashValue);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, rowModifier);
            // A null data.title falls back to the glance_web_answer string. A non-null title still
            // makes an empty a0 and p(false) pair, so both branches match.
            String title = data.title;
            if (title == null) {
                title = CanvasUtils.groupedString(composer, -1438903536, R.string.glance_web_answer, composer, false);
            } else {
                composer.a0(-1438904063);
                composer.p(false);
            }
            TextComposables.sheetTitle(title, new jf2(1.0F, false), 0, composer, 0, 4);
            d14.i(composer, yd4.r(base, 8.0F));
            lx0.aiGeneratedLabel(null, composer, 0);
            // p(true) matches the header row's d0, so the AI label is the row's last child and the
            // d14.i call that follows is placed after the row.
            composer.p(true);
            d14.i(composer, yd4.n(base, 6.0F));
            // The state is read once, then tested as Progress, Answer and ErrorState in that
            // order.
            AgentResultValue state = (AgentResultValue) result.getValue();
            if (state instanceof AgentResultValue.Progress) {
                composer.a0(444524966);
                u14 progressPolicy = s14.a(horizontalArrangement, verticalAlignment, composer, 48);
                int progressKeyHash = Long.hashCode(composer.T);
                th3 progressLocals = composer.l();
                qx2 progressModifier = zg.C(composer, base);
                composer.d0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.m0();
                }
                n04.E(setPolicy, composer, progressPolicy);
                n04.E(setLocals, composer, progressLocals);
                // The progress row writes its key hash through NodeUpdates.setKeyHash instead of
                // the n04.E and n04.A pair used for the header row.
                NodeUpdates.setKeyHash(progressKeyHash, composer, setKeyHash, composer);
                n04.E(setModifier, composer, progressModifier);
                ProgressIndicator.circular(yd4.n(base, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                gt4.b(CanvasUtils.spacedString(8.0F, R.string.agent_checking_web, composer, composer, base), null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).l, composer, 0, 0, 131070);
                // p(true) matches the progress row's d0, and p(false) matches a0(444524966) for
                // the Progress branch.
                composer.p(true);
                composer.p(false);
            } else {
                boolean isContent = state instanceof AgentResultValue.Answer;
                Object empty = Composer.Companion.getEmpty();
                if (isContent) {
                    composer.a0(895764086);
                    AgentResultValue.Answer content = (AgentResultValue.Answer) state;
                    String text = content.text;
                    gt4.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).k,
                            composer, 0, 0, 131070);
                    // The source is optional. When it is null, only an empty group pair is made;
                    // otherwise a d14.i call and AlertUiSupport.sourceLink with onOpenSource
                    // follow.
                    String source = content.source;
                    if (source == null) {
                        composer.a0(895855845);
                        composer.p(false);
                    } else {
                        composer.a0(895855846);
                        d14.i(composer, yd4.n(base, 6.0F));
                        AlertUiSupport.sourceLink(source, onOpenSource, composer, 0);
                        composer.p(false);
                    }
                    d14.i(composer, yd4.n(base, 2.0F));
                    // Both feedback callbacks (StateToggle kinds 4 and 5 on feedbackShown) are
                    // built once and never rebuilt, because only the Composer.Empty test guards
                    // them. The dialog below appears only while feedbackShown holds true.
                    Object onFeedback = composer.O();
                    if (onFeedback == empty) {
                        onFeedback = new StateToggle(feedbackShown, (byte) 4);
                        composer.j0(onFeedback);
                    }
                    ResponseUtils.feedbackRow((ap1) onFeedback, gy0.U(base, -8.0F), composer, 6);
                    if ((Boolean) feedbackShown.getValue()) {
                        composer.a0(896347940);
                        Object onDismissValue = composer.O();
                        if (onDismissValue == empty) {
                            onDismissValue = new StateToggle(feedbackShown, (byte) 5);
                            composer.j0(onDismissValue);
                        }
                        ap1 onDismiss = (ap1) onDismissValue;
                        // The dialog receives IconType.AgentResult, the answer text and the
                        // dismiss callback built on feedbackShown.
                        ResponseUtils.feedbackDialog(IconType.AgentResult, text, onDismiss, composer, 390);
                        composer.p(false);
                    } else {
                        composer.a0(896590112);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    // A value that is none of Progress, Answer or ErrorState reaches this check
                    // and throws whatever ComposeOutlines.endGroupFailure returns.
                    if (!(state instanceof ErrorState)) {
                        throw ComposeOutlines.endGroupFailure(444523562, composer, false);
                    }
                    composer.a0(896685158);
                    boolean canRetry = ((ErrorState) state).canRetry;
                    // canRetry decides two things: which message resource is used, and whether the
                    // message text gets a retry handler.
                    String message = q14.G(canRetry ? R.string.agent_result_error_retry : R.string.agent_result_error, composer);
                    au4 messageStyle = ((z05) composer.j(b15.a)).l;
                    long messageColor = ((jf0) composer.j(lf0.a)).w;
                    qx2 messageModifier;
                    if (canRetry) {
                        composer.a0(444579257);
                        // Unlike the feedback callbacks, onRetry is rebuilt whenever
                        // composer.h(viewModel) returns true, so the TaskRunner (kind 1) always
                        // wraps the view model of the current pass.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onRetry = composer.O();
                        if (viewModelChanged || onRetry == empty) {
                            onRetry = new TaskRunner(viewModel, (byte) 1);
                            composer.j0(onRetry);
                        }
                        // The retry handler is attached through lx0.I on base. Without canRetry
                        // the message keeps base unchanged, so no handler is attached.
                        messageModifier = lx0.I(base, false, null, null, (ap1) onRetry, 15);
                        composer.p(false);
                    } else {
                        composer.a0(444580170);
                        composer.p(false);
                        messageModifier = base;
                    }
                    gt4.b(message, messageModifier, messageColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131064);
                    composer.p(false);
                }
            }
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the kind 7 app sheet: a header with the app's label, package name and icon, then
     * three action rows for opening the app, showing its info and uninstalling it. Every row's
     * callback is an AppInfoAction that also receives onClose. The uninstall row's description and
     * its last flag depend on app.uninstallable.
     */
    private final Object renderAppActions(Object scopeArg, Object composerArg, Object changedArg) {
        AppEntry app = (AppEntry) this.first;
        Object appIcon = this.second;
        ap1 onClose = (ap1) this.third;
        ap1 onOpen = (ap1) this.fourth;
        Context context = (Context) this.fifth;
        ComposeScope scope = ComposeScope.of(scopeArg);
        mq1 composer = (mq1) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            ne5.appHeader(app.label, app.packageName, appIcon, null, composer, 0, 8);
            e32 launchIcon = ts1.e;
            // The launch icon is built from path commands only while ts1.e is null, and the result
            // is stored there. Later passes, and any other code reading ts1.e, reuse it without
            // rebuilding the path.
            if (launchIcon == null) {
                d32 builder = new d32("AutoMirrored.Outlined.Launch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int defaultFillType = VectorDefaults.defaultFillType;
                SolidColor fill = new SolidColor(df0.b);
                PathData path = new PathData((byte) 2);
                path.k(19.0F, 19.0F);
                path.g(5.0F);
                path.o(5.0F);
                path.h(7.0F);
                path.o(3.0F);
                path.g(5.0F);
                path.e(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.p(14.0F);
                path.e(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.h(14.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.p(-7.0F);
                path.h(-2.0F);
                path.p(7.0F);
                path.c();
                path.k(14.0F, 3.0F);
                path.p(2.0F);
                path.h(3.59F);
                path.j(-9.83F, 9.83F);
                path.j(1.41F, 1.41F);
                path.i(19.0F, 6.41F);
                path.o(10.0F);
                path.h(2.0F);
                path.o(3.0F);
                path.h(-7.0F);
                path.c();
                d32.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                launchIcon = builder.b();
                ts1.e = launchIcon;
            }
            String openTitle = q14.G(R.string.app_actions_open, composer);
            String openDesc = q14.G(R.string.app_actions_open_desc, composer);
            // The non-short-circuit | makes both f calls run on every pass, so the number of calls
            // stays the same whatever the first one returns. The info and uninstall checks below
            // use the same form.
            boolean openChanged = composer.f(onClose) | composer.f(onOpen);
            Object openAction = composer.O();
            Object empty = Composer.Companion.getEmpty();
            if (openChanged || openAction == empty) {
                // AppInfoAction kinds 2, 0 and 1 are used for the open, info and uninstall rows.
                // The open row gets onClose and onOpen; the info and uninstall rows get onClose,
                // the Context and the app entry.
                openAction = new AppInfoAction(onClose, onOpen, (byte) 2);
                composer.j0(openAction);
            }
            ne5.actionRow(launchIcon, openTitle, openDesc, (ap1) openAction, false, false, composer, 0, 48);
            e32 infoIcon = qt1.S();
            String infoTitle = q14.G(R.string.home_app_info, composer);
            String infoDesc = q14.G(R.string.app_actions_info_desc, composer);
            boolean infoChanged = composer.f(onClose) | composer.h(context) | composer.h(app);
            Object infoAction = composer.O();
            if (infoChanged || infoAction == empty) {
                infoAction = new AppInfoAction(onClose, context, app, (byte) 0);
                composer.j0(infoAction);
            }
            ne5.actionRow(infoIcon, infoTitle, infoDesc, (ap1) infoAction, false, false, composer, 0, 48);
            e32 deleteIcon = tg.z();
            String uninstallTitle = q14.G(R.string.do_uninstall, composer);
            int groupKey;
            int descRes;
            // The group key and the description resource are chosen together:
            // app_actions_uninstall_desc for uninstallable apps and app_actions_uninstall_blocked
            // otherwise. Both go through groupedString, so each branch has its own group.
            if (app.uninstallable) {
                groupKey = 2002520113;
                descRes = R.string.app_actions_uninstall_desc;
            } else {
                groupKey = 2002608494;
                descRes = R.string.app_actions_uninstall_blocked;
            }
            String uninstallDesc = CanvasUtils.groupedString(composer, groupKey, descRes, composer, false);
            boolean canUninstall = app.uninstallable;
            boolean uninstallChanged = composer.f(onClose) | composer.h(context) | composer.h(app);
            Object uninstallAction = composer.O();
            if (uninstallChanged || uninstallAction == empty) {
                uninstallAction = new AppInfoAction(onClose, context, app, (byte) 1);
                composer.j0(uninstallAction);
            }
            // Unlike the other two rows, this row passes true and canUninstall in the two flag
            // positions and a different pair of trailing ints.
            ne5.actionRow(deleteIcon, uninstallTitle, uninstallDesc, (ap1) uninstallAction, true, canUninstall, composer, 24576, 0);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object empty = Composer.Companion.getEmpty();
        NodeFactory constructor = te2.W;
        nx2 base = nx2.a;
        Object unitResult = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0 renders the conversation list, with scopeArg as PaddingValues that feed the
            // content modifiers. An empty conversations state shows only the conversations_empty
            // text in a box. Otherwise a column holds an optional search field, then either a
            // no-matches box or the lazy list of filtered items.
            case 0:
                {
                    ai0 setModifier = y24.m;
                    ai0 setKeyHash = y24.p;
                    ai0 setLocals = y24.n;
                    ai0 setPolicy = y24.o;
                    yi4 conversations = (v03) first;
                    v03 query = (v03) second;
                    List filtered = (List) third;
                    cp1 onOpen = (cp1) fourth;
                    cp1 onDelete = (cp1) fifth;
                    androidx.compose.foundation.layout.PaddingValues boxScope = (androidx.compose.foundation.layout.PaddingValues) scopeArg;
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment boxAlignment = h12.l;
                    boxScope.getClass();
                    // When bits 2 and 4 of changed are both clear, one of them is set from
                    // composer.f(boxScope): 4 if it returns true, 2 otherwise. Example: changed 0
                    // with f true becomes 4, and 4 & 0x13 is 0, not 18, so R's second argument is
                    // true.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(boxScope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Emptiness is checked on the full conversations state, not on filtered. A
                        // non-empty state whose filtered list is empty takes the no-matches branch
                        // further down instead.
                        if (((List) conversations.getValue()).isEmpty()) {
                            composer.a0(1693137409);
                            qx2 boxModifier = ne5.D(yd4.c, boxScope);
                            ut2 boxPolicy = c20.c(boxAlignment, false);
                            int keyHash = Long.hashCode(composer.T);
                            th3 locals = composer.l();
                            qx2 materialized = zg.C(composer, boxModifier);
                            ri0.b.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.m0();
                            }
                            n04.E(setPolicy, composer, boxPolicy);
                            n04.E(setLocals, composer, locals);
                            NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, composer);
                            n04.E(setModifier, composer, materialized);
                            gt4.b(q14.G(R.string.conversations_empty, composer), null, ((jf0) composer.j(lf0.a)).s, null, 0L, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.a0(1693591032);
                            jg1 fillMaxSize = yd4.c;
                            qx2 columnModifier = ne5.D(fillMaxSize, boxScope);
                            tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
                            int keyHash = Long.hashCode(composer.T);
                            th3 locals = composer.l();
                            qx2 materialized = zg.C(composer, columnModifier);
                            ri0.b.getClass();
                            composer.d0();
                            if (composer.S) {
                                composer.k(constructor);
                            } else {
                                composer.m0();
                            }
                            n04.E(setPolicy, composer, columnPolicy);
                            n04.E(setLocals, composer, locals);
                            NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, composer);
                            n04.E(setModifier, composer, materialized);
                            // The search field appears only from six conversations up: five gives
                            // the empty group pair, six gives the field. onQueryChange is rebuilt
                            // whenever composer.f(query) returns true.
                            if (((List) conversations.getValue()).size() >= 6) {
                                composer.a0(-3208394);
                                String queryText = (String) query.getValue();
                                boolean queryChanged = composer.f(query);
                                Object onQueryChange = composer.O();
                                if (queryChanged || onQueryChange == empty) {
                                    onQueryChange = new QuerySetters(query, (byte) 0);
                                    composer.j0(onQueryChange);
                                }
                                Widgets.searchField(queryText, (Fn1) onQueryChange, q14.G(R.string.conversations_search_placeholder, composer),
                                        ne5.H(yd4.e(base, 1.0F), 16.0F, 4.0F, 16.0F, 8.0F), composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-2779788);
                                composer.p(false);
                            }
                            // filtered is used as given, and no filtering by query happens here.
                            // The no-matches text is formatted with the current query string as
                            // its only argument.
                            if (filtered.isEmpty()) {
                                composer.a0(-2718842);
                                qx2 paddedModifier = ne5.G(fillMaxSize, 32.0F, 0.0F, 2);
                                ut2 boxPolicy = c20.c(boxAlignment, false);
                                int boxKeyHash = Long.hashCode(composer.T);
                                th3 boxLocals = composer.l();
                                qx2 boxMaterialized = zg.C(composer, paddedModifier);
                                composer.d0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.m0();
                                }
                                n04.E(setPolicy, composer, boxPolicy);
                                n04.E(setLocals, composer, boxLocals);
                                NodeUpdates.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                                n04.E(setModifier, composer, boxMaterialized);
                                String noMatches = q14.H(R.string.conversations_no_matches, new Object[]{(String) query.getValue()},
                                        composer);
                                au4 noMatchesStyle = ((z05) composer.j(b15.a)).k;
                                gt4.b(noMatches, null, ((jf0) composer.j(lf0.a)).s, null, 0L, null, null, 0L, null, new TextAlignValue(3), 0L, 0,
                                        false, 0, 0, noMatchesStyle, composer, 0, 0, 130042);
                                composer.p(true);
                                composer.p(false);
                            } else {
                                composer.a0(-2063161);
                                // The list uses 16 padding on each side and 12 spacing between
                                // items. Its item content is a DispatchLambda over filtered,
                                // onOpen and onDelete, rebuilt when composer.h(filtered) or either
                                // f check returns true; all three checks run through |.
                                te3 contentPadding = new te3(16.0F, 16.0F, 16.0F, 16.0F);
                                qv spacing = new qv(12.0F, new hk((byte) 2));
                                boolean itemsChanged = composer.h(filtered) | composer.f(onOpen) | composer.f(onDelete);
                                Object items = composer.O();
                                if (itemsChanged || items == empty) {
                                    items = new DispatchLambda(filtered, onOpen, onDelete, (byte) 10);
                                    composer.j0(items);
                                }
                                ts1.b(fillMaxSize, null, contentPadding, false, spacing, null, null, false, null, (cp1) items, composer, 24966, 490);
                                composer.p(false);
                            }
                            composer.p(true);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unitResult;
                }
            // Kind 1 only updates changed and then forwards the scope and the five slots to
            // AppStepActions.ActionBlock. The flags it passes keep the 0xe bits of changed and add
            // a fixed set of bits.
            case 1:
                {
                    Line line = (Line) first;
                    cp1 onChange = (cp1) fourth;
                    ap1 onClick = (ap1) second;
                    qp1 content = (qp1) third;
                    Span span = (Span) fifth;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // This is the same scope-flag step as in kind 0: 4 or 2 is set from
                    // composer.f(scope), and then the 0x13 bits are compared with 18.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        AppStepActions.ActionBlock(scope, line, onChange, onClick, content, span, composer, changed & 0xe | 0x40040);
                    } else {
                        composer.U();
                    }
                    return unitResult;
                }
            // Kind 3 builds a column with 6 spacing. It holds a picker section with one action row
            // for the current gate, then a test section with one toggle row for each GateTest, in
            // the order CLOSED, OPEN.
            case 3:
                {
                    Context context = (Context) third;
                    String watcher = (String) fourth;
                    yi4 gateId = (v03) first;
                    v03 pickerShown = (v03) second;
                    yi4 testState = (v03) fifth;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        tf0 columnPolicy = sf0.a(new qv(6.0F, new hk((byte) 2)), h12.t, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        th3 locals = composer.l();
                        qx2 materialized = zg.C(composer, base);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        n04.E(y24.o, composer, columnPolicy);
                        n04.E(y24.n, composer, locals);
                        Integer keyHashValue = keyHash;
                        n04.E(y24.p, composer, keyHashValue);
                        n04.A(composer);
                        n04.E(y24.m, composer, materialized);
                        ToggleRowHolder.sectionTitle(q14.G(R.string.gate_state_pick, composer), null, composer, 0);
                        PlanRepository repository = PlanRepository.INSTANCE;
                        // gates is flattened again from the current plansFlow value every time the
                        // body runs, so the search below always uses the latest plan list.
                        ArrayList gates = AppHelpers.flattenGateItems((List) PlanRepository.plansFlow.getValue());
                        int size = gates.size();
                        int index = 0;
                        Object candidate;
                        // Finds the first gate whose info.id matches gateId under Intrinsics.areEqual. candidate
                        // is null when nothing matches or the list is empty, and the picker
                        // subtitle is then omitted.
                        do {
                            if (index >= size) {
                                candidate = null;
                                break;
                            }
                            candidate = gates.get(index);
                            index++;
                        } while (!Intrinsics.areEqual(((GateItem) candidate).gate.id, (String) gateId.getValue()));
                        GateItem current = (GateItem) candidate;
                        e32 pickerIcon = StateFlowFactory.checkIcon();
                        // With a match, the title is the quoted gate label and the subtitle names
                        // its plan and step. Without one, the title is the watcher text and the
                        // subtitle is passed as an empty string.
                        String pickerTitle = current != null ? context.getString(R.string.quoted, current.gate.label) : watcher;
                        String pickerSubtitle = current != null ? context.getString(R.string.gate_where, current.planName, current.stepName) : null;
                        Object onPick = composer.O();
                        if (onPick == empty) {
                            // onPick is built once from Boolean.TRUE and pickerShown (SelectAction
                            // kind 9) and kept afterwards, because only the Composer.Empty test
                            // guards it.
                            onPick = new SelectAction(Boolean.TRUE, pickerShown, (byte) 9);
                            composer.j0(onPick);
                        }
                        ne5.actionRow(pickerIcon, pickerTitle, pickerSubtitle != null ? pickerSubtitle : "", (Action) onPick, false, true, composer, 0, 48);
                        ToggleRowHolder.sectionTitle(q14.G(R.string.session_cond_test, composer), null, composer, 0);
                        composer.a0(-354275855);
                        for (GateTest state : CollectionsKt.listOf(new GateTest[]{GateTest.CLOSED, GateTest.OPEN})) {
                            boolean selected = state == (GateTest) testState.getValue();
                            state.getClass();
                            int ordinal = state.ordinal();
                            String label;
                            // The label depends on the ordinal: 0 gives gate_state_test_open and 1
                            // gives gate_state_test_closed. Any other ordinal calls ya2.c() and
                            // makes d return null.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ya2.c();
                                    return null;
                                }
                                label = context.getString(R.string.gate_state_test_closed);
                                label.getClass();
                            } else {
                                label = context.getString(R.string.gate_state_test_open);
                                label.getClass();
                            }
                            // onSelect is rebuilt whenever composer.d(state.ordinal()) returns
                            // true. Each row's SelectAction (kind 20) therefore pairs its own
                            // state with testState.
                            boolean stateChanged = composer.d(state.ordinal());
                            Object onSelect = composer.O();
                            if (stateChanged || onSelect == empty) {
                                onSelect = new SelectAction(state, testState, (byte) 20);
                                composer.j0(onSelect);
                            }
                            ToggleRowHolder.toggleRow(selected, label, (Action) onSelect, null, null, false, composer, 0, 56);
                        }
                        // p(false) pairs with the a0 before the loop, and p(true) matches the
                        // column's d0.
                        composer.p(false);
                        composer.p(true);
                        return unitResult;
                    }
                    composer.U();
                    return unitResult;
                }
            // Kind 4 builds a countdown editor column with 10 spacing: a title field, a row of
            // unit chips, and a toggle card whose content shows the time state. Below them comes
            // either the time picker or the date picker, depending on timeShown.
            case 4:
                {
                    androidx.compose.material3.TimePickerState timeState = (androidx.compose.material3.TimePickerState) third;
                    androidx.compose.material3.DatePickerState dateState = (androidx.compose.material3.DatePickerState) fourth;
                    v03 title = (v03) first;
                    yi4 countdownUnit = (v03) second;
                    v03 timeShown = (v03) fifth;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        tf0 columnPolicy = sf0.a(new qv(10.0F, new hk((byte) 2)), h12.t, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        th3 locals = composer.l();
                        qx2 materialized = zg.C(composer, base);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        ai0 setPolicy = y24.o;
                        n04.E(setPolicy, composer, columnPolicy);
                        ai0 setLocals = y24.n;
                        n04.E(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ai0 setKeyHash = y24.p;
                        n04.E(setKeyHash, composer, keyHashValue);
                        n04.A(composer);
                        ai0 setModifier = y24.m;
                        n04.E(setModifier, composer, materialized);
                        String titleValue = (String) title.getValue();
                        qx2 fieldModifier = yd4.e(base, 1.0F);
                        Object onTitleChange = composer.O();
                        // onTitleChange is built once on title (QuerySetters kind 28) and never
                        // rebuilt, because only the Composer.Empty test guards it.
                        if (onTitleChange == empty) {
                            onTitleChange = new QuerySetters(title, (byte) 28);
                            composer.j0(onTitleChange);
                        }
                        qt1.p(titleValue, (cp1) onTitleChange, fieldModifier, false, null, ne5.countdownTitleLabel, ne5.countdownTitleHint, null, null, null, null, false, null,
                                null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                        u14 rowPolicy = s14.a(new qv(10.0F, new hk((byte) 2)), h12.q, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.T);
                        th3 rowLocals = composer.l();
                        qx2 rowModifier = zg.C(composer, base);
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        n04.E(setPolicy, composer, rowPolicy);
                        n04.E(setLocals, composer, rowLocals);
                        NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        n04.E(setModifier, composer, rowModifier);
                        composer.a0(-380705632);
                        // Fixes the chip order as AUTO, DAYS, HOURS. Each Pair pairs a
                        // CountdownUnit with its label resource id.
                        Pair[] options = new Pair[3];
                        Integer autoLabel = R.string.countdown_unit_auto;
                        options[0] = new Pair(CountdownUnit.AUTO, autoLabel);
                        Integer daysLabel = R.string.countdown_unit_days;
                        options[1] = new Pair(CountdownUnit.DAYS, daysLabel);
                        Integer hoursLabel = R.string.countdown_unit_hours;
                        options[2] = new Pair(CountdownUnit.HOURS, hoursLabel);
                        for (Pair option : CollectionsKt.listOf(options)) {
                            CountdownUnit optionUnit = (CountdownUnit) option.getFirst();
                            int labelRes = ((Number) option.getSecond()).intValue();
                            // selected is true only for the option equal to the current
                            // countdownUnit value, and the options are distinct, so at most one
                            // chip is selected. onSelect is rebuilt whenever
                            // composer.d(optionUnit.ordinal()) returns true.
                            boolean selected = (CountdownUnit) countdownUnit.getValue() == optionUnit;
                            boolean optionChanged = composer.d(optionUnit.ordinal());
                            Object onSelect = composer.O();
                            if (optionChanged || onSelect == empty) {
                                onSelect = new EnumSelectAction(optionUnit, countdownUnit, (byte) 25);
                                composer.j0(onSelect);
                            }
                            Chips.filterChip(selected, (ap1) onSelect, kj.G(776563659, new ResourceText(labelRes), composer), null, false, null,
                                    null, null, null, composer, 384, 4088);
                        }
                        // p(false) pairs with the a0 before the chip loop, and p(true) matches the
                        // chip row's d0.
                        composer.p(false);
                        composer.p(true);
                        // onToggleTime is built once on timeShown (StateToggle kind 22). The
                        // card's content is a ComposeContentLambda of kind 1 over timeState and
                        // timeShown.
                        Object onToggleTime = composer.O();
                        if (onToggleTime == empty) {
                            onToggleTime = new StateToggle(timeShown, (byte) 22);
                            composer.j0(onToggleTime);
                        }
                        zg.toggleCard((ap1) onToggleTime, null, false, null, null, null, null,
                                kj.G(-690509602, new ComposeContentLambda(timeState, timeShown, (byte) 1), composer), composer, 805306374, 510);
                        // When timeShown is true, TimePickers.picker is shown with alignment from
                        // h12.u; when it is false, the date picker is shown instead. Only one
                        // picker is present on any pass.
                        if ((Boolean) timeShown.getValue()) {
                            composer.a0(1678376855);
                            Alignment.Horizontal pickerAlignment = h12.u;
                            TimePickers.picker(0, 0, 12, composer, new AlignedModifier(pickerAlignment), null, timeState);
                            composer.p(false);
                        } else {
                            composer.a0(1678380150);
                            DatePickers.datePicker(dateState, null, null, null, null, null, false, null, composer, 1572864, 190);
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unitResult;
                }
            case 5:
                return renderRepeatSheet(scopeArg, composerArg, changedArg);
            case 6:
                return renderAgentResult(scopeArg, composerArg, changedArg);
            case 7:
                return renderAppActions(scopeArg, composerArg, changedArg);
            // Any kind without its own case lands here and renders the contact event section. It
            // builds a titled column, then renders nothing more when events is null, the
            // cev_nobody_now text when the list is empty, or one clickable entry per event.
            default:
                {
                    ai0 setModifier = y24.m;
                    ai0 setKeyHash = y24.p;
                    ai0 setLocals = y24.n;
                    ai0 setPolicy = y24.o;
                    ContactEventContent section = (ContactEventContent) first;
                    yi4 events = (yi4) second;
                    ap1 onAction = (ap1) third;
                    Context context = (Context) fourth;
                    LocalDate today = (LocalDate) fifth;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment.Horizontal horizontalAlignment = h12.t;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        tf0 columnPolicy = sf0.a(new qv(8.0F, new hk((byte) 2)), horizontalAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        th3 locals = composer.l();
                        qx2 materialized = zg.C(composer, base);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.m0();
                        }
                        n04.E(setPolicy, composer, columnPolicy);
                        n04.E(setLocals, composer, locals);
                        NodeUpdates.setKeyHash(keyHash, composer, setKeyHash, composer);
                        n04.E(setModifier, composer, materialized);
                        String title = section.title;
                        // A null section title falls back to content_contact_event. A non-null
                        // title makes an empty group pair instead, so both branches match.
                        if (title == null) {
                            title = CanvasUtils.groupedString(composer, 1257556345, R.string.content_contact_event, composer, false);
                        } else {
                            composer.a0(1257555818);
                            composer.p(false);
                        }
                        TextComposables.sheetTitle(title, null, 0, composer, 0, 6);
                        List value = (List) events.getValue();
                        if (value == null) {
                            composer.a0(1257560431);
                            composer.p(false);
                        } else if (value.isEmpty()) {
                            composer.a0(329713331);
                            String nobody = q14.G(R.string.cev_nobody_now, composer);
                            au4 nobodyStyle = ((z05) composer.j(b15.a)).k;
                            gt4.b(nobody, null, ((jf0) composer.j(lf0.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, nobodyStyle, composer, 0, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.a0(330025253);
                            for (ContactEvent event : (List<ContactEvent>) value) {
                                qx2 rowModifier = yd4.e(base, 1.0F);
                                ContactEvent contact = event;
                                // The entry is clickable only when lookupUri is non-null. Its
                                // callback is a ContactActionTask built from contactUri, onAction
                                // and context, and it is rebuilt when h(context), h(event) or
                                // f(onAction) returns true.
                                boolean clickable = contact.lookupUri != null;
                                boolean openChanged = composer.h(context) | composer.h(event) | composer.f(onAction);
                                Object onOpen = composer.O();
                                if (openChanged || onOpen == empty) {
                                    onOpen = new ContactActionTask(event.contactUri, onAction, context);
                                    composer.j0(onOpen);
                                }
                                qx2 clickableModifier = lx0.I(rowModifier, clickable, null, null, (ap1) onOpen, 14);
                                tf0 entryPolicy = sf0.a(Arrangements.top, horizontalAlignment, composer, 0);
                                int entryKeyHash = Long.hashCode(composer.T);
                                th3 entryLocals = composer.l();
                                qx2 entryModifier = zg.C(composer, clickableModifier);
                                ri0.b.getClass();
                                composer.d0();
                                if (composer.S) {
                                    composer.k(constructor);
                                } else {
                                    composer.m0();
                                }
                                n04.E(setPolicy, composer, entryPolicy);
                                n04.E(setLocals, composer, entryLocals);
                                NodeUpdates.setKeyHash(entryKeyHash, composer, setKeyHash, composer);
                                n04.E(setModifier, composer, entryModifier);
                                String name = contact.name;
                                EventType eventKind = contact.type;
                                ca1 typographyLocal = b15.a;
                                au4 nameStyle = ((z05) composer.j(typographyLocal)).j;
                                ca1 colorsLocal = lf0.a;
                                gt4.b(name, null, ((jf0) composer.j(colorsLocal)).q, null, 0L, cm1.k, null, 0L, null, null, 0L, 2, false,
                                        1, 0, nameStyle, composer, 1572864, 24960, 110522);
                                today.getClass();
                                // eventDate comes from event.nextDate(today) and drives both the
                                // when label and the age below.
                                LocalDate eventDate = event.nextDate(today);
                                // Ordinals 0, 1 and 2 map to cev_birthday, cev_anniversary and
                                // cev_any, each under its own group key. Any other ordinal throws
                                // whatever endGroupFailure returns. The chosen label is then
                                // lowercased with Locale.ROOT, so the case mapping does not follow
                                // the device locale.
                                int ordinal = eventKind.ordinal();
                                int kindGroupKey;
                                int kindRes;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw ComposeOutlines.endGroupFailure(1336814992, composer, false);
                                        }
                                        kindGroupKey = 1336821558;
                                        kindRes = R.string.cev_any;
                                    } else {
                                        kindGroupKey = 1336819230;
                                        kindRes = R.string.cev_anniversary;
                                    }
                                } else {
                                    kindGroupKey = 1336816731;
                                    kindRes = R.string.cev_birthday;
                                }
                                String kindLabel = CanvasUtils.groupedString(composer, kindGroupKey, kindRes, composer, false).toLowerCase(Locale.ROOT);
                                kindLabel.getClass();
                                // daysUntil is the number of whole days from today to eventDate,
                                // cast to int. Zero or less gives cev_today, 1 gives cev_tomorrow,
                                // 2 to 6 give the full weekday name in the default locale, and 7
                                // or more give the cev_in_days plural with the count. Example: 3
                                // days from a Monday gives Thursday, and 10 gives the plural with
                                // 10.
                                int daysUntil = (int) ChronoUnit.DAYS.between(today, eventDate);
                                int whenGroupKey;
                                int whenRes;
                                String whenLabel;
                                if (daysUntil <= 0) {
                                    whenGroupKey = 1336826744;
                                    whenRes = R.string.cev_today;
                                    whenLabel = CanvasUtils.groupedString(composer, whenGroupKey, whenRes, composer, false);
                                } else if (daysUntil != 1) {
                                    if (daysUntil < 7) {
                                        composer.a0(1336831017);
                                        composer.p(false);
                                        whenLabel = eventDate.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
                                    } else {
                                        composer.a0(1336833197);
                                        whenLabel = q14.C(R.plurals.cev_in_days, daysUntil, new Object[]{daysUntil}, composer);
                                        composer.p(false);
                                    }
                                } else {
                                    whenGroupKey = 1336828539;
                                    whenRes = R.string.cev_tomorrow;
                                    whenLabel = CanvasUtils.groupedString(composer, whenGroupKey, whenRes, composer, false);
                                }
                                // age is the event year minus birthYear, so it is the age reached
                                // in the year of the next occurrence. Example: a birth year 40
                                // years earlier gives 40, while a birth year equal to the event
                                // year gives 0, which the range check drops.
                                Number birthYear = contact.birthYear;
                                Integer age;
                                if (birthYear != null) {
                                    int birthYearValue = birthYear.intValue();
                                    int years = eventDate.getYear() - birthYearValue;
                                    age = years;
                                    // Ages outside 1..130 are treated as unknown.
                                    if (1 > years || years >= 131) {
                                        age = null;
                                    }
                                } else {
                                    age = null;
                                }
                                String ageSuffix;
                                // The ", turns N" suffix is added only for BIRTHDAY events with a
                                // known age. Other types, and birthdays without an age, get an
                                // empty suffix.
                                if (age != null && eventKind == EventType.BIRTHDAY) {
                                    composer.a0(1336840678);
                                    ageSuffix = ", " + q14.H(R.string.cev_turns, new Object[]{age}, composer);
                                    composer.p(false);
                                } else {
                                    composer.a0(-1507559800);
                                    composer.p(false);
                                    ageSuffix = "";
                                }
                                // details joins the lowercased kind label, the " · " separator,
                                // the when label and the age suffix. For a birthday with a known
                                // age this ends in ", " plus the turns text.
                                String details = ComposeOutlines.concat(kindLabel, " \u00b7 ", whenLabel, ageSuffix);
                                au4 detailsStyle = ((z05) composer.j(typographyLocal)).k;
                                gt4.b(details, null, ((jf0) composer.j(colorsLocal)).s, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                                        0, 0, detailsStyle, composer, 0, 0, 131066);
                                String phone = contact.phone;
                                // Call and text chips appear only when the contact has a phone.
                                // Both use ContactActionTask with context, phone and onAction
                                // (kinds 3 and 4), and each is rebuilt when h(context), f(phone)
                                // or f(onAction) returns true.
                                if (phone != null) {
                                    composer.a0(1260874582);
                                    d14.i(composer, yd4.g(base, 6.0F));
                                    u14 actionsPolicy = s14.a(new qv(8.0F, new hk((byte) 2)), h12.q, composer, 6);
                                    int actionsKeyHash = Long.hashCode(composer.T);
                                    th3 actionsLocals = composer.l();
                                    qx2 actionsModifier = zg.C(composer, base);
                                    composer.d0();
                                    if (composer.S) {
                                        composer.k(constructor);
                                    } else {
                                        composer.m0();
                                    }
                                    n04.E(setPolicy, composer, actionsPolicy);
                                    n04.E(setLocals, composer, actionsLocals);
                                    NodeUpdates.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                                    n04.E(setModifier, composer, actionsModifier);
                                    e32 callIcon = IconResource.of(CallKt.getCall(Icons.Filled.INSTANCE));
                                    String callLabel = q14.G(R.string.contact_call, composer);
                                    boolean callChanged = composer.h(context) | composer.f(phone) | composer.f(onAction);
                                    Object onCall = composer.O();
                                    if (callChanged || onCall == empty) {
                                        onCall = new ContactActionTask(context, phone, onAction, (byte) 3);
                                        composer.j0(onCall);
                                    }
                                    zg.actionChip(0, (ap1) onCall, composer, callIcon, callLabel);
                                    e32 textIcon = fs1.s();
                                    String textLabel = q14.G(R.string.contact_text, composer);
                                    boolean textChanged = composer.h(context) | composer.f(phone) | composer.f(onAction);
                                    Object onText = composer.O();
                                    if (textChanged || onText == empty) {
                                        onText = new ContactActionTask(context, phone, onAction, (byte) 4);
                                        composer.j0(onText);
                                    }
                                    zg.actionChip(0, (ap1) onText, composer, textIcon, textLabel);
                                    // p(true) matches the actions row's d0, and p(false) pairs
                                    // with a0(1260874582) of the phone branch.
                                    composer.p(true);
                                    composer.p(false);
                                } else {
                                    composer.a0(1261654914);
                                    composer.p(false);
                                }
                                // p(true) matches the entry column's d0. The p(false) after the
                                // loop pairs with a0(330025253), which was made once before the
                                // loop.
                                composer.p(true);
                            }
                            composer.p(false);
                        }
                        // p(true) matches the outer column's d0 whether events is null, empty or
                        // filled.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unitResult;
                }
        }
    }
}
