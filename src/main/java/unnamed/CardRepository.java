package unnamed;

import java.util.ArrayList;

/** The cards a content card can point at (an add card's target, a session's log): every card of every plan (InlineCalculator). */
public final class CardRepository {
    public static final PlanRepository store = PlanRepository.INSTANCE;

    private CardRepository() {
    }

    public static ArrayList allCards() {
        return InlineCalculator.allEntries();
    }
}
