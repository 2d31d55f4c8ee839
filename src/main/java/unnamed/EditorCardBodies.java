package unnamed;
import kotlin.Pair;

import android.content.Context;

import com.sepamo.app.R;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Bodies of ScreenContentLambda3 moved here from it (kind 6, with the constructor it uses; kinds 1, a step's action
 * dialog's body, 3, the gate-state condition's form, and 5, the task card's form, are back in ScreenContentLambda3):
 * kind 6 a web answer's card (AgentViewModel's result).
 */
public final class EditorCardBodies implements rp1 {
    /**
     * Selects the body that d runs. Values 0 to 7 each have their own case; every other value
     * falls through to the contact-event list in default.
     */
    public final byte kind;
    /**
     * The type and meaning of each slot depend on kind. Each body casts its slots to fixed types,
     * so a value in the wrong slot throws ClassCastException only when d runs.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

     * Puts the two plain values in third and fourth and the three states in first, second and
     * fifth. Cases 3 and 4 of d read their slots this way, so the kind passed in must be one that
     * expects this layout.
     */
    public EditorCardBodies(Object thirdValue, Object fourthValue, v03 firstState, v03 secondState, v03 fifthState, byte kind) {
        this.kind = kind;
        third = thirdValue;
        fourth = fourthValue;
        first = firstState;
        second = secondState;
        fifth = fifthState;
    }

    /**
     * Kind 6 stores feedbackShown in first, viewModel in second, data in third, result in fourth
     * and onOpenSource in fifth.
     */
    public EditorCardBodies(AgentViewModel viewModel, AgentResultData data, v03 result, ap1 onOpenSource, v03 feedbackShown) {
        kind = 6;
        this.second = viewModel;
        this.third = data;
        this.fourth = result;
        this.fifth = onOpenSource;
        this.first = feedbackShown;
    }

    private final Object renderAgentResult(Object scopeArg, Object composerArg, Object changedArg) {
        AgentViewModel viewModel = (AgentViewModel) this.second;
        AgentResultData data = (AgentResultData) this.third;
        yi4 result = (yi4) this.fourth;
        ap1 onOpenSource = (ap1) this.fifth;
        v03 feedbackShown = (v03) this.first;
        ComposeScope scope = ComposeScope.of(scopeArg);
        mq1 composer = (mq1) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            c00 verticalAlignment = h12.r;
            nv horizontalArrangement = ei.j;
            u14 rowPolicy = s14.a(horizontalArrangement, verticalAlignment, composer, 48);
            // Long.hashCode folds the 64-bit value to an int as (int)(v ^ (v >>> 32)). For
            // example, 0x1_0000_0002 gives 3.
            int keyHash = Long.hashCode(composer.T);
            th3 locals = composer.l();
            nx2 base = nx2.a;
            qx2 rowModifier = zg.C(composer, base);
            ri0.b.getClass();
            composer.d0();
            boolean inserting = composer.S;
            z02 constructor = te2.W;
            // Exactly one of composer.k(constructor) or composer.m0() runs, chosen by composer.S.
            // The n04.E calls that follow go in the same order in every block of this file:
            // policy, locals, key hash, modifier.
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            ai0 setPolicy = y24.o;
            n04.E(setPolicy, composer, rowPolicy);
            ai0 setLocals = y24.n;
            n04.E(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ai0 setKeyHash = y24.p;
            n04.E(setKeyHash, composer, keyHashValue);
            n04.A(composer);
            ai0 setModifier = y24.m;
            n04.E(setModifier, composer, rowModifier);
            String title = data.title;
            // A null title falls back to glance_web_answer. Each branch of a conditional in this
            // file uses its own a0 key.
            if (title == null) {
                title = CanvasUtils.groupedString(composer, -1438903536, R.string.glance_web_answer, composer, false);
            } else {
                composer.a0(-1438904063);
                composer.p(false);
            }
            TextComposables.sheetTitle(title, new jf2(1.0F, false), 0, composer, 0, 4);
            d14.i(composer, yd4.r(base, 8.0F));
            lx0.aiGeneratedLabel(null, composer, 0);
            // This composer.p(true) pairs with the composer.d0() that opened the row, closing it
            // before the state-dependent part.
            composer.p(true);
            d14.i(composer, yd4.n(base, 6.0F));
            AgentResultValue state = (AgentResultValue) result.getValue();
            // Only ProgressState, ContentState and ErrorState are handled. Any other value throws
            // through ComposeOutlines.endGroupFailure.
            if (state instanceof ProgressState) {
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
                NodeUpdates.setKeyHash(progressKeyHash, composer, setKeyHash, composer);
                n04.E(setModifier, composer, progressModifier);
                gt3.a(yd4.n(base, 16.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                gt4.b(CanvasUtils.spacedString(8.0F, R.string.agent_checking_web, composer, composer, base), null, 0L, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).l, composer, 0, 0, 131070);
                composer.p(true);
                composer.p(false);
            } else {
                boolean isContent = state instanceof ContentState;
                Object empty = xi0.a;
                if (isContent) {
                    composer.a0(895764086);
                    ContentState content = (ContentState) state;
                    String text = content.text;
                    gt4.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((z05) composer.j(b15.a)).k,
                            composer, 0, 0, 131070);
                    String source = content.source;
                    // The source link and its 6.0F gap appear only when the content has a source.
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
                    Object onFeedback = composer.O();
                    if (onFeedback == empty) {
                        onFeedback = new FlagToggle(feedbackShown, (byte) 4);
                        composer.j0(onFeedback);
                    }
                    ResponseUtils.feedbackRow((ap1) onFeedback, gy0.U(base, -8.0F), composer, 6);
                    // The dialog shows while feedbackShown is true. The row handler (tag 4) and
                    // the dismiss handler (tag 5) both wrap the same feedbackShown.
                    if ((Boolean) feedbackShown.getValue()) {
                        composer.a0(896347940);
                        Object onDismissValue = composer.O();
                        if (onDismissValue == empty) {
                            onDismissValue = new FlagToggle(feedbackShown, (byte) 5);
                            composer.j0(onDismissValue);
                        }
                        ap1 onDismiss = (ap1) onDismissValue;
                        ResponseUtils.feedbackDialog(IconType.AgentResult, text, onDismiss, composer, 390);
                        composer.p(false);
                    } else {
                        composer.a0(896590112);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    if (!(state instanceof ErrorState)) {
                        throw ComposeOutlines.endGroupFailure(444523562, composer, false);
                    }
                    composer.a0(896685158);
                    boolean canRetry = ((ErrorState) state).canRetry;
                    // canRetry selects agent_result_error_retry; otherwise the message is
                    // agent_result_error.
                    String message = q14.G(canRetry ? R.string.agent_result_error_retry : R.string.agent_result_error, composer);
                    au4 messageStyle = ((z05) composer.j(b15.a)).l;
                    long messageColor = ((jf0) composer.j(lf0.a)).w;
                    qx2 messageModifier;
                    // Only a retryable error makes the message clickable. The retry handler is
                    // rebuilt whenever composer.h(viewModel) reports a change, so it follows the
                    // current viewModel.
                    if (canRetry) {
                        composer.a0(444579257);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object onRetry = composer.O();
                        if (viewModelChanged || onRetry == empty) {
                            onRetry = new RetryAction(viewModel, (byte) 1);
                            composer.j0(onRetry);
                        }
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
        return l25.a;
    }

    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object empty = xi0.a;
        z02 constructor = te2.W;
        nx2 base = nx2.a;
        Object unitResult = l25.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 6:
                return renderAgentResult(scopeArg, composerArg, changedArg);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
