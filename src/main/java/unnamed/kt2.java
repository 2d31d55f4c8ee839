package unnamed;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

/** Kotlin's MatchResult under its R8 name (a() = groupValues, c() = value), as PatternMatcher hands each match to a transform. */
public final class kt2 implements MatchResult {
    public final MatchResult real;

    public kt2(MatchResult real) {
        this.real = real;
    }

    public List<String> a() {
        return real.getGroupValues();
    }

    public String c() {
        return real.getValue();
    }

    @Override
    public IntRange getRange() {
        return real.getRange();
    }

    @Override
    public String getValue() {
        return real.getValue();
    }

    @Override
    public MatchGroupCollection getGroups() {
        return real.getGroups();
    }

    @Override
    public List<String> getGroupValues() {
        return real.getGroupValues();
    }

    @Override
    public MatchResult.Destructured getDestructured() {
        return real.getDestructured();
    }

    @Override
    public MatchResult next() {
        return real.next();
    }
}
