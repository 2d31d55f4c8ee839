/*
 * Value class pairing a Plan with a ConditionRequest step, which also passes both up to
 * RuntimeComposables with the step cast to Line. Equality, hashing and text all use both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AddAction extends RuntimeComposables
{
    public final  Plan plan;
    public final ConditionRequest step;

    public AddAction(Plan plan, ConditionRequest step)
    {
        super(plan, (Line) step);
        // getClass() works as a null check: a null step throws NullPointerException here, after
        // the superclass has already received it.
        step.getClass();
        this.plan = plan;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if ((other instanceof AddAction))
            {
                AddAction action = (AddAction)other;
                if ((plan.equals(action.plan)) && (Intrinsics.areEqual(step, action.step)))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Matches equals on both fields; example: step hash 2 and plan hash 3 give 2 + 93 = 95.
        return step.hashCode() + plan.hashCode() * 31;
    }

    @Override
    public final String toString()
    {
        return "AddAction(plan=" + plan + ", step=" + step + ")";
    }
}
