package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card rule card's content in ConditionCards.ruleCard (kind 6: the rule's task, the card's statuses, its tick words
 * and the expanded flag). Its form is LambdaDispatcher's kind 6, which moved to AppContentCardSections (left out: its
 * RuleEditors pieces are in no file), so the card shows no fields here.
 */
public final class CardContent implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public CardContent(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
