package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A usage query's most used apps (AppUsage, most first) as the dashboard's breakdown: one entry an app, its minutes. */
public final class TopAppsResult extends BreakdownResult {
    public TopAppsResult(List topApps) {
        super(entries(topApps));
    }

    private static ArrayList entries(List topApps) {
        ArrayList entries = new ArrayList(topApps.size());
        for (Object app : topApps) {
            entries.add(new UsageEntry(((AppUsage) app).label, ((AppUsage) app).minutes, null));
        }
        return entries;
    }
}
