/*
 * Maps contact actions and setting categories to the phrases a user may type, and builds
 * normalized lookup structures from them once, at construction. The constructor walks
 * SettingCategory.ENTRIES to fill settingEntries with (normalized keyword, category) pairs. It
 * then walks contactVerbs to build contactKeywordIndex, which is keyed by normalized verb. DEFAULT
 * supplies the built-in English phrases. Equality, hashing and toString use only the two input
 * maps.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class QueryKeywords {
    /**
     * Each action or category maps to one or more phrases. Phrases may hold spaces, such as
     * "airplane mode", so matching them works on text spans, not single words.
     */
    public static final QueryKeywords DEFAULT = new QueryKeywords(
            EnumLookup.toMap(new Pair[]{
                    new Pair(ContactAction.CALL, GeofenceTransitions.listOf(new String[]{"call", "ring", "dial", "phone"})),
                    new Pair(ContactAction.MESSAGE, GeofenceTransitions.listOf(new String[]{"text", "message", "msg", "sms"})),
                    new Pair(ContactAction.EMAIL, GeofenceTransitions.listOf(new String[]{"email", "e-mail", "mail"}))
            }),
            EnumLookup.toMap(new Pair[]{
                    new Pair(SettingCategory.ALL_SETTINGS, GeofenceTransitions.listOf("settings")),
                    new Pair(SettingCategory.WIFI, GeofenceTransitions.listOf(new String[]{"wifi", "wi-fi", "wireless"})),
                    new Pair(SettingCategory.BLUETOOTH, GeofenceTransitions.listOf("bluetooth")),
                    new Pair(SettingCategory.AIRPLANE_MODE, GeofenceTransitions.listOf(new String[]{"airplane mode", "flight mode"})),
                    new Pair(SettingCategory.DATA_USAGE, GeofenceTransitions.listOf(new String[]{"mobile data", "data usage"})),
                    new Pair(SettingCategory.BATTERY, GeofenceTransitions.listOf("battery")),
                    new Pair(SettingCategory.DISPLAY, GeofenceTransitions.listOf(new String[]{"display", "brightness", "screen timeout"})),
                    new Pair(SettingCategory.SOUND, GeofenceTransitions.listOf(new String[]{"sound", "volume", "ringtone"})),
                    new Pair(SettingCategory.STORAGE, GeofenceTransitions.listOf("storage")),
                    new Pair(SettingCategory.APPS, GeofenceTransitions.listOf(new String[]{"apps", "applications"})),
                    new Pair(SettingCategory.LOCATION, GeofenceTransitions.listOf(new String[]{"location", "gps"})),
                    new Pair(SettingCategory.SECURITY, GeofenceTransitions.listOf("security")),
                    new Pair(SettingCategory.ACCESSIBILITY, GeofenceTransitions.listOf("accessibility")),
                    new Pair(SettingCategory.LANGUAGE, GeofenceTransitions.listOf(new String[]{"language", "keyboard"})),
                    new Pair(SettingCategory.DATE_TIME, GeofenceTransitions.listOf(new String[]{"date", "time zone"})),
                    new Pair(SettingCategory.NFC, GeofenceTransitions.listOf("nfc")),
                    new Pair(SettingCategory.VPN, GeofenceTransitions.listOf("vpn")),
                    new Pair(SettingCategory.PRINTING, GeofenceTransitions.listOf(new String[]{"printing", "printer"})),
                    new Pair(SettingCategory.DEVELOPER, GeofenceTransitions.listOf("developer options")),
                    new Pair(SettingCategory.ABOUT_DEVICE, GeofenceTransitions.listOf(new String[]{"about phone", "about device"}))
            })
    );

    /**
     * Raw map from ContactAction to a List of String verbs, as the constructor's casts require.
     */
    public final Map contactVerbs;
    /**
     * Raw map from SettingCategory to a List of String keywords. A category may be missing from
     * it.
     */
    public final Map settingKeywords;
    // Normalized setting keywords paired with their category, in category order.
    public final ArrayList settingEntries;
    // Normalized contact verb mapped to its contact action.
    public final Map contactKeywordIndex;

    public QueryKeywords(Map contactVerbs, Map settingKeywords) {
        this.contactVerbs = contactVerbs;
        this.settingKeywords = settingKeywords;
        ArrayList entries = new ArrayList<>();
        // Iterating ENTRIES rather than the map's keys makes settingEntries follow category order,
        // not the map's iteration order.
        java.util.Iterator iterator = SettingCategory.ENTRIES.iterator();
        while (iterator.hasNext()) {
            SettingCategory key = (SettingCategory) iterator.next();
            Iterable value = (List) this.settingKeywords.get(key);
            // A category absent from settingKeywords falls back to EmptyList.INSTANCE instead of failing the
            // cast or the loop.
            if (value == null) {
                value = EmptyList.INSTANCE;
            }
            ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
            for (String keyword : (Iterable<String>) value) {
                // For example, WIFI with three phrases adds three consecutive pairs: (normalized
                // "wifi", WIFI), (normalized "wi-fi", WIFI) and (normalized "wireless", WIFI).
                String normalized = QueryNormalizer.normalize(keyword);
                mapped.add(new Pair(normalized, key));
            }
            CollectionOps.addAll(entries, mapped);
        }
        this.settingEntries = entries;

        ArrayList contactEntries = new ArrayList<>();
        // The order of contactEntries follows this map's own iteration order.
        for (Map.Entry entry : (Iterable<Map.Entry>) this.contactVerbs.entrySet()) {
            ContactAction action = (ContactAction) entry.getKey();
            Iterable verbs = (List) entry.getValue();
            ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(verbs, 10));
            for (String verb : (Iterable<String>) verbs) {
                String normalized = QueryNormalizer.normalize(verb);
                mapped.add(new Pair(normalized, action));
            }
            CollectionOps.addAll(contactEntries, mapped);
        }
        // Unlike settingEntries, which keeps every pair in a list, contact verbs collapse into a
        // map, so verbs that normalize to the same string end up under one key.
        this.contactKeywordIndex = EnumLookup.pairsToMap(contactEntries);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QueryKeywords) {
                QueryKeywords that = (QueryKeywords) other;
                // The derived fields are left out of the comparison because the constructor builds
                // them from these two maps.
                if (this.contactVerbs.equals(that.contactVerbs) && this.settingKeywords.equals(that.settingKeywords)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two maps that equals compares, so equal objects hash alike.
        return this.contactVerbs.hashCode() * 31 + this.settingKeywords.hashCode();
    }

    @Override
    public String toString() {
        return "QueryKeywords(contactVerbs=" + this.contactVerbs + ", settingKeywords=" + this.settingKeywords + ")";
    }
}
