/*
 * Immutable value for one deck: plan id, title, list of due items, total card count and a combined
 * flag. Equality, hashing and the text form all cover all five fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlashcardDeck {
    public final String planId;
    public final String title;
    public final List due;
    public final int totalCards;
    public final boolean isCombined;

    public FlashcardDeck(String planId, String title, List due, int totalCards, boolean isCombined) {
        this.planId = planId;
        this.title = title;
        this.due = due;
        this.totalCards = totalCards;
        this.isCombined = isCombined;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof FlashcardDeck) {
                FlashcardDeck otherDeck = (FlashcardDeck)other;
                // planId is compared with a check that tolerates null; title and due use their own
                // equals.
                return Intrinsics.areEqual(this.planId, otherDeck.planId) && this.title.equals(otherDeck.title) && this.due.equals(otherDeck.due) && this.totalCards == otherDeck.totalCards && this.isCombined == otherDeck.isCombined;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order equals compares them, multiplied by 31 between steps
        // through helper calls, with the boolean's hash added last.
        int result = this.planId.hashCode();
        result = FragmentStateUtil.hashWithString(result * 0x1F, 0x1F, this.title);
        result = HashUtils.combine(this.due, result, 0x1F);
        result = ComposeSlotTable.hashWithInt(this.totalCards, result, 0x1F);
        return Boolean.hashCode(this.isCombined) + result;
    }

    @Override
    public String toString() {
        // Gives text of the form FlashcardDeck(planId=..., title=..., due=..., totalCards=...,
        // isCombined=...).
        return ComposeSlotTable.startBuilder("FlashcardDeck(planId=", this.planId, ", title=", this.title, ", due=").append(this.due).append(", totalCards=").append(this.totalCards).append(", isCombined=").append(this.isCombined).append(')').toString();
    }
}
