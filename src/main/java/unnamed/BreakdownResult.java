package unnamed;

import java.util.ArrayList;

/** The usage dashboard's most used apps (UsageEntry), most first. */
public class BreakdownResult {
    public final ArrayList entries;

    public BreakdownResult(ArrayList entries) {
        this.entries = entries;
    }
}
