/*
 * Backs two kinds of composable lambda with one class: a condition card's restart block, chosen by
 * kind, and the sun card's fields. The card constructor stores the scope, the callbacks and the
 * condition in first to fifth and leaves the sun values empty; the sun constructor does the
 * reverse and sets kind to 0. The two-argument invoke switches on kind to call one ConditionCards
 * card. The three-argument invoke calls ConditionCardForms.SunFields, and getArity reports which
 * of the two the instance serves.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * Two condition-card lambdas under one name: the restart blocks of the condition cards (kinds 0 to
 * 7, moved from ContentLambda3, their other name), which compose the card again with the same
 * arguments; and the sun card's fields (ConditionCardForms.SunFields) with the picked event and the
 * offset in minutes.
 */
public final class ConditionLambda implements Function2, ComposableContent, FunctionBase {
    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * For the card lambdas, first to fifth hold the scope, onConditionChanged, removeAction,
     * pauseAction and the condition, in that order; the sun constructor sets all five to null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The sun card's values, passed unchanged to SunFields; the card constructor leaves them false
     * and null.
     */
    public final boolean sunRelative;
    public final v03 event, offset;

    /**
     * Used for kinds 0 to 7, the condition cards. condition goes into fifth and pauseAction into
     * fourth, matching the reads in those cases. flags is not stored.
     */
    public ConditionLambda(ComposeScope scope, ValueMapper onConditionChanged, Action removeAction, StyleNode condition, Action pauseAction, int flags, byte kind) {
        this.kind = kind;
        this.first = scope;
        this.second = onConditionChanged;
        this.third = removeAction;
        this.fifth = condition;
        this.fourth = pauseAction;
        this.sunRelative = false;
        this.event = null;
        this.offset = null;
    }

    /**
     * Builds the sun card's fields lambda; the five card slots stay null.
     */
    public ConditionLambda(boolean sunRelative, v03 event, v03 offset) {
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sunRelative = sunRelative;
        this.event = event;
        this.offset = offset;
        // A sun lambda shares kind 0 with the alarm card, so kind alone does not separate the two;
        // which invoke runs, and getArity, do.
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object target, Object extra) {
        // The fields are copied into locals once; each case then casts them to the types its card
        // takes. target, the first argument, is the composer, and extra is never read.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Every case passes its card the same constant 4097 through updateChangedFlags rather than
        // any flags from the caller, so the card's changed flags are the same on every restart.
        switch (kind) {
            case 0: {
                ComposeScope builder = ComposeScope.of(first);
                ValueMapper onConditionChanged = (ValueMapper) second;
                Action removeAction = (Action) third;
                InputNode currentCondition = (InputNode) fifth;
                Action pauseAction = (Action) fourth;
                UiComposer composer = (UiComposer) target;
                // Cases 0 to 7 differ only in the condition's type and the card they call. If kind
                // and the stored condition disagree, the cast of fifth throws ClassCastException.
                ConditionCards.alarmCondition(builder, onConditionChanged, removeAction, currentCondition, pauseAction, composer, Composer.updateChangedFlags(4097));
                return unit;
            }

            // Kind 1 pairs a ContactEventCondition with contactEventCondition; target must be a
            // Composer here.
            case 1: {
                ComposeScope builder2 = ComposeScope.of(first);
                ValueMapper onConditionChanged2 = (ValueMapper) second;
                Action removeAction2 = (Action) third;
                ContactEventCondition currentCondition2 = (ContactEventCondition) fifth;
                Action pauseAction2 = (Action) fourth;
                Composer composer2 = (Composer) target;
                ConditionCards.contactEventCondition(builder2, onConditionChanged2, removeAction2, currentCondition2, pauseAction2, composer2, Composer.updateChangedFlags(4097));
                return unit;
            }

            // Kind 2 is the unused-app card; the stored condition must be a ButtonNode.
            case 2: {
                ComposeScope builder3 = ComposeScope.of(first);
                ValueMapper onConditionChanged3 = (ValueMapper) second;
                Action removeAction3 = (Action) third;
                ButtonNode currentCondition3 = (ButtonNode) fifth;
                Action pauseAction3 = (Action) fourth;
                Composer composer3 = (Composer) target;
                ConditionCards.appUnusedCard(builder3, onConditionChanged3, removeAction3, currentCondition3, pauseAction3, composer3, Composer.updateChangedFlags(4097));
                return unit;
            }

            case 3: {
                ComposeScope builder4 = ComposeScope.of(first);
                ValueMapper onConditionChanged4 = (ValueMapper) second;
                Action removeAction4 = (Action) third;
                PlaceQuery currentCondition4 = (PlaceQuery) fifth;
                Action pauseAction4 = (Action) fourth;
                // Like case 0, this case casts target to UiComposer, not Composer, so the composer
                // it is invoked with must be one.
                UiComposer composer4 = (UiComposer) target;
                ConditionCards.nearCategoryCondition(builder4, onConditionChanged4, removeAction4, currentCondition4, pauseAction4, composer4, Composer.updateChangedFlags(4097));
                return unit;
            }

            case 4: {
                ComposeScope builder5 = ComposeScope.of(first);
                ValueMapper onConditionChanged5 = (ValueMapper) second;
                Action removeAction5 = (Action) third;
                // Kind 4 is the unlock card; the stored condition must be a HeaderNode.
                HeaderNode currentCondition5 = (HeaderNode) fifth;
                Action pauseAction5 = (Action) fourth;
                Composer composer5 = (Composer) target;
                ConditionCards.UnlockCondition(builder5, onConditionChanged5, removeAction5, currentCondition5, pauseAction5, composer5, Composer.updateChangedFlags(4097));
                return unit;
            }

            case 5: {
                ComposeScope builder6 = ComposeScope.of(first);
                ValueMapper onConditionChanged6 = (ValueMapper) second;
                Action removeAction6 = (Action) third;
                // Kind 5 is the activity card, taking a TextNode.
                TextNode currentCondition6 = (TextNode) fifth;
                Action pauseAction6 = (Action) fourth;
                Composer composer6 = (Composer) target;
                ConditionCards.activityConditionCard(builder6, onConditionChanged6, removeAction6, currentCondition6, pauseAction6, composer6, Composer.updateChangedFlags(4097));
                return unit;
            }

            case 6: {
                ComposeScope builder7 = ComposeScope.of(first);
                ValueMapper onConditionChanged7 = (ValueMapper) second;
                Action removeAction7 = (Action) third;
                // Kind 6 is the device-state card, taking a DeviceStateCondition.
                DeviceStateCondition currentCondition7 = (DeviceStateCondition) fifth;
                Action pauseAction7 = (Action) fourth;
                Composer composer7 = (Composer) target;
                ConditionCards.deviceStateCondition(builder7, onConditionChanged7, removeAction7, currentCondition7, pauseAction7, composer7, Composer.updateChangedFlags(4097));
                return unit;
            }

            case 7: {
                ComposeScope builder8 = ComposeScope.of(first);
                ValueMapper onConditionChanged8 = (ValueMapper) second;
                Action removeAction8 = (Action) third;
                // Kind 7 is the app-usage card; the stored condition must be a DividerNode.
                DividerNode currentCondition8 = (DividerNode) fifth;
                Action pauseAction8 = (Action) fourth;
                Composer composer8 = (Composer) target;
                ConditionCards.appUsageCard(builder8, onConditionChanged8, removeAction8, currentCondition8, pauseAction8, composer8, Composer.updateChangedFlags(4097));
                return unit;
            }
            // Any kind above 7, or a negative one, composes nothing and returns Unit, so that kind
            // shows no card rather than throwing.
            default:
                return unit;
        }
    }

    /** The sun card's fields take the card's column scope; the restart blocks only the composer and flags. */
    @Override
    public int getArity() {
        // Arity rests on event alone: a non-null event gives 3 (scope, composer, changed) and a
        // null one gives 2 (composer, changed), whichever constructor built the instance.
        return this.event != null ? 3 : 2;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // scope and changed are not read; SunFields gets the stored sunRelative, event and offset,
        // the composer cast to the runtime Composer, and 0 as its changed flags.
        ConditionCardForms.SunFields(sunRelative, event, offset, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
