/*
 * Builds the read_app_usage reply as JSON from a UsageStatsReader. It reads hoursBack, clamps it,
 * and then asks the reader whether usage can be read at all. If not, the reply is just available
 * false. Otherwise it reads over the LAST_HOURS window: the top ten apps, launch counts per
 * package, and foreground time summed per category. It adds the total minutes and the event count,
 * then puts everything into one object: hoursBack, totalScreenMinutes, unlocks, apps and
 * categories.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** read_app_usage (TutorTools' on-device tool): the screen-time picture of the last hoursBack hours. */
public final class UsageTool {
    private UsageTool() {
    }

    /**
     * Only the hoursBack key of input is read; any other keys are ignored.
     */
    public static JsonObject call(UsageStatsReader reader, JsonObject input) {
        JsonObject usageResult;
        JsonElement jsonElement3 = (JsonElement) input.get("hoursBack");
        Integer iIntOrNull;
        int iIntOrDefault2;
        if (jsonElement3 != null && (iIntOrNull = JsonElements.asIntOrNull(JsonElements.asPrimitive(jsonElement3))) != null) {
            iIntOrDefault2 = iIntOrNull;
        } else {
            iIntOrDefault2 = 24;
        }
        // hoursBack defaults to 24 when missing or not an integer, and is clamped
        // to 1..168. A request for 500 becomes 168.
        int iCoerceIn = RangeUtils.coerceIn(iIntOrDefault2, 1, 168);
        // Usage is not read at all in this case, and the reply carries only
        // "available": false.
        if (!UsageStatsReader.hasUsedRecently(reader)) {
            // This reply has no other key, so a caller has to check available before it looks for
            // any other field.
            Map linkedHashMap4 = new LinkedHashMap();
            Boolean unavailable = Boolean.FALSE;
            linkedHashMap4.put("available", JsonElements.of(unavailable));
            usageResult = new JsonObject(linkedHashMap4);
        } else {
            UsageStatsReader settings = reader;
            Integer numValueOf = new Integer(iCoerceIn);
            // Every read below uses LAST_HOURS sized by the clamped hours, so TODAY and THIS_WEEK
            // never reach this tool.
            UsageRange usageRange = UsageRange.LAST_HOURS;
            // At most 10 apps are listed, taken from getTopAppUsage over the
            // LAST_HOURS window.
            ArrayList listTopAppUsage = UsageStatsReader.getTopAppUsage(settings, usageRange, numValueOf, 10);
            UsageStatsReader settings2 = reader;
            // Each getTimeRange call reads the clock again, so this launch-count window and the
            // foreground window below can end a few milliseconds apart.
            RangePair timeRange = UsageStatsReader.getTimeRange(usageRange, new Integer(iCoerceIn), ((Number) settings2.clock.get()).longValue());
            // Launches keyed by package name, later joined to each top-app entry by its
            // packageName.
            Map opensByPackage = settings2.countLaunchesByPackage(((Number) timeRange.start).longValue(), ((Number) timeRange.end).longValue());
            UsageStatsReader settings3 = reader;
            RangePair timeRange2 = UsageStatsReader.getTimeRange(usageRange, new Integer(iCoerceIn), ((Number) settings3.clock.get()).longValue());
            long rangeStart = ((Number) timeRange2.start).longValue();
            long rangeEnd = ((Number) timeRange2.end).longValue();
            // Category to summed milliseconds. For example, two packages of one category with
            // 90000 and 60000 ms add up to 150000.
            HashMap map3 = new HashMap();
            // Foreground time is summed per category. Packages without a category
            // add nothing to the category totals, but they can still appear in the
            // app list.
            for (Map.Entry entry : (Set<Map.Entry>) settings3.getForegroundTimeByPackage(rangeStart, rangeEnd).entrySet()) {
                String str3 = (String) entry.getKey();
                long jLongValue2 = ((Number) entry.getValue()).longValue();
                Category appCategory = settings3.getAppCategory(str3);
                if (appCategory != null) {
                    Long l5 = (Long) map3.get(appCategory);
                    map3.put(appCategory, Long.valueOf((l5 != null ? l5.longValue() : 0L) + jLongValue2));
                }
            }
            // Sized for the number of categories so the converted map need not grow; its order
            // follows the HashMap's iteration.
            int iMapCapacity2 = MathUtils.mapCapacity(map3.size());
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(iMapCapacity2);
            for (Map.Entry entry2 : (Set<Map.Entry>) map3.entrySet()) {
                // Milliseconds become whole minutes, truncated. 119999 ms gives 1
                // minute and 59999 ms gives 0.
                linkedHashMap2.put(entry2.getKey(), Integer.valueOf((int) (((Number) entry2.getValue()).longValue() / 60000L)));
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                // Categories that round down to 0 minutes are left out of
                // "categories".
                if (((Number) entry3.getValue()).intValue() > 0) {
                    linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                }
            }
            // The hoursBack sent back is the clamped value, so a request for 0 reports 1.
            JsonObjectBuilder putVar2 = new JsonObjectBuilder();
            JsonFields.putBoolean(putVar2, "available", Boolean.TRUE);
            putVar2.put(JsonElements.numberOf(new Integer(iCoerceIn)), "hoursBack");
            // Total minutes and the event count are asked of the reader with the same window kind
            // and hours as the lists.
            putVar2.put(JsonElements.numberOf(new Integer(UsageStatsReader.getTotalUsageMinutes(reader, usageRange, new Integer(iCoerceIn)))), "totalScreenMinutes");
            putVar2.put(JsonElements.numberOf(new Integer(UsageStatsReader.countEvents(reader, usageRange, new Integer(iCoerceIn)))), "unlocks");
            ArrayList arrayList5 = new ArrayList();
            Iterator it5 = listTopAppUsage.iterator();
            while (it5.hasNext()) {
                // Apps keep the order getTopAppUsage returned, and their minutes come from that
                // list, not from the category sums.
                AppUsage appUsageEntry = (AppUsage) it5.next();
                JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
                JsonFields.putString(jsonObjectBuilder, "packageName", appUsageEntry.packageName);
                JsonFields.putString(jsonObjectBuilder, "appLabel", appUsageEntry.label);
                jsonObjectBuilder.put(JsonElements.numberOf(new Integer(appUsageEntry.minutes)), "minutes");
                // Apps with no recorded launch in the window report 0 opens.
                Integer num = (Integer) opensByPackage.get(appUsageEntry.packageName);
                int iIntValue5 = num != null ? num.intValue() : 0;
                jsonObjectBuilder.put(JsonElements.numberOf(new Integer(iIntValue5)), "opens");
                // When the reader knows no category for the package, the category key is left out
                // rather than sent as null.
                Category appCategory2 = reader.getAppCategory(appUsageEntry.packageName);
                if (appCategory2 != null) {
                    JsonFields.putString(jsonObjectBuilder, "category", appCategory2.name());
                }
                arrayList5.add(jsonObjectBuilder.build());
            }
            putVar2.put(new JsonArray(arrayList5), "apps");
            ArrayList arrayList6 = new ArrayList();
            // Categories are listed by minutes, most first, not in map iteration order.
            for (Map.Entry entry4 : (List<Map.Entry>) CollectionUtils.sortedWith(linkedHashMap3.entrySet(), (a, b) -> DelayHelper.compareValues((Integer) ((Map.Entry) b).getValue(), (Integer) ((Map.Entry) a).getValue()))) {
                // Each category object holds the enum name and whole minutes; the 150000 ms
                // example above appears as minutes 2.
                Category category = (Category) entry4.getKey();
                int iIntValue6 = ((Number) entry4.getValue()).intValue();
                Map map4 = new LinkedHashMap();
                map4.put("category", JsonElements.jsonString(category.name()));
                map4.put("minutes", JsonElements.numberOf(new Integer(iIntValue6)));
                arrayList6.add(new JsonObject(map4));
            }
            putVar2.put(new JsonArray(arrayList6), "categories");
            usageResult = putVar2.build();
        }
        return usageResult;
    }
}
