/*
 * Callback receiving two PairItem values, p0 and p1, in one call.
 */
package unnamed;

public interface PairListener
{
    void onPair(final PairItem p0, final PairItem p1);
}
