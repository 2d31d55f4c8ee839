/*
 * Returns a copy of the plan in which each condition leaf whose id equals cardId is mapped through
 * a DeckUpdateLambda built from rating and reviewedAt. Other leaves, steps with no condition, and
 * every step's id, name and actions stay as they were.
 */
package unnamed;

import java.util.ArrayList;

/** A flashcard graded (DispatchLambda kind 21): the plan with the card's SM2 condition rescheduled by the rating at reviewedAt. */
public final class PlanUpdate implements ValueMapper {
    public final String cardId;
    public final ReviewRating rating;
    public final long reviewedAt;

    public PlanUpdate(String cardId, ReviewRating rating, long reviewedAt) {
        this.cardId = cardId;
        this.rating = rating;
        this.reviewedAt = reviewedAt;
    }

    @Override
    public final Object map(Object value) {
        Plan plan = (Plan) value;
        ArrayList steps = new ArrayList();
        for (Object step : plan.steps) {
            Line line = (Line) step;
            // A step with a matching leaf becomes a new Line rather than being changed in place,
            // so the input plan is left untouched.
            steps.add(line.condition == null ? line : new Line(line.id, line.name, ContentTreeKt.mapLeaves(line.condition,
                    leaf -> cardId.equals(((LeafNode) leaf).id) ? new DeckUpdateLambda(rating, reviewedAt, (byte) 0).map(leaf) : leaf), line.actions));
        }
        return Plan.copy(plan, null, null, steps, 0L, 11);
    }
}
