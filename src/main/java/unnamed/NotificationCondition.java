/*
 * Describes one notification-matching condition and, in matches, decides whether a posted
 * notification satisfies it. matches checks the package first, then the channel id when one is
 * set, then the optional text filter from getTrimmedText. textField chooses which texts are
 * searched, and textMatch chooses how they are compared and whether the result is negated. equals
 * and hashCode cover the same eight stored values in the same order, so equal conditions hash
 * alike; id, appName and channel are copies and take no part in either.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotificationCondition extends StyleNode {
    public final String conditionId;
    public final String id;
    public final String packageName;
    public final String appLabel;
    public final String textContains;
    public final NotificationTextField textField;
    public final TextMatchMode textMatch;
    public final String channelId;
    public final String channelName;

    /** appLabel and channelName under the names the condition summary (ConditionCards) reads. */
    public final String appName;
    public final String channel;
    /**
     * A null id, package name, app label, text field or match mode fails at getClass(). The text
     * filter and both channel values may be null. The id is stored as both conditionId and id.
     */
    public NotificationCondition(String str, String str2, String str3, String str4, NotificationTextField matchMode, TextMatchMode fieldMode, String str5, String str6) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        matchMode.getClass();
        fieldMode.getClass();
        this.conditionId = str;
        this.id = str;
        this.packageName = str2;
        this.appLabel = str3;
        this.textContains = str4;
        this.textField = matchMode;
        this.textMatch = fieldMode;
        this.channelId = str5;
        this.channelName = str6;
        this.appName = appLabel;
        this.channel = channelName;
    }

    @Override
    public String getName() {
        // The node name is the condition id, so name-based lookups such as SuspendTask kind 19
        // match on it.
        return this.conditionId;
    }

    /**
     * Enum fields are compared by identity and the rest through Checks.areEqual, so two null
     * channel values count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationCondition)) {
            return false;
        }
        NotificationCondition d = (NotificationCondition) obj;
        if (!Checks.areEqual(this.conditionId, d.conditionId)) {
            return false;
        }
        if (!Checks.areEqual(this.packageName, d.packageName)) {
            return false;
        }
        if (!Checks.areEqual(this.appLabel, d.appLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.textContains, d.textContains)) {
            return false;
        }
        if (this.textField != d.textField) {
            return false;
        }
        if (this.textMatch != d.textMatch) {
            return false;
        }
        if (!Checks.areEqual(this.channelId, d.channelId)) {
            return false;
        }
        return Checks.areEqual(this.channelName, d.channelName);
    }

    /** The text filter, trimmed; null when there is none (getTrimmedText under the summary's name). */
    public final String textFilter() {
        return getTrimmedText();
    }

    /**
     * Yields null both for a missing filter and for one that trims to nothing. For example, " sale
     * " gives "sale" and "   " gives null, which makes matches skip the text test.
     */
    public final String getTrimmedText() {
        String str;
        String str2 = this.textContains;
        if (str2 != null) {
            str = StringChecks.trim(str2).toString();
            if (str != null && str.length() <= 0) {
                str = null;
            }
        } else {
            str = null;
        }
        return str;
    }

    /**
     * The first argument must equal packageName exactly. The second is compared with channelId
     * only when channelId is set. The third and fourth are the texts searched by the filter. The
     * two flags matter only when a filter is present: the first rejects outright, and the second
     * rejects when the match mode is negated.
     */
    public final boolean matches(String str, String str2, String str3, String str4, boolean z, boolean z2) {
        if (!Checks.areEqual(this.packageName, str)) {
            return false;
        }
        String str5 = this.channelId;
        if (str5 != null && !str5.equals(str2)) {
            return false;
        }
        String trimmedText = getTrimmedText();
        if (trimmedText != null) {
            if (z) {
                return false;
            }
            TextMatchMode fieldMode = this.textMatch;
            if (z2 && fieldMode.negated) {
                return false;
            }
            // Ordinal 0 searches both texts, 1 only the third argument and 2 only the fourth; any
            // other ordinal reaches WhenBranches.noMatch and returns false.
            int ordinal = this.textField.ordinal();
            List list;
            if (ordinal == 0) {
                list = ListBuilders.listOfAll(new String[]{str3, str4});
            } else if (ordinal == 1) {
                list = ListBuilders.listOf(str3);
            } else if (ordinal == 2) {
                list = ListBuilders.listOf(str4);
            } else {
                WhenBranches.noMatch();
                return false;
            }
            fieldMode.getClass();
            boolean found = false;
            // Every mode other than Exact and NotExact succeeds when any searched text contains
            // the filter, with true passed as the last argument to StringChecks.contains.
            if (fieldMode != TextMatchMode.Exact && fieldMode != TextMatchMode.NotExact) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (StringChecks.contains((String) iterator.next(), trimmedText, true)) {
                        found = true;
                        break;
                    }
                }
            } else {
                // Compare against the whole text and each of its lines
                ArrayList lines = new ArrayList<>();
                for (String text : (List<String>) list) {
                    Collection collection = ListBuilders.listOf(text);
                    text.getClass();
                    // Each text contributes itself followed by every line TextLineIterator yields,
                    // so an exact filter can match either the whole text or a single line of it.
                    ArrayList textLines = new ArrayList<>(collection.size() + 10);
                    textLines.addAll(collection);
                    TextLineIterator lineIterator = new TextLineIterator(text);
                    while (lineIterator.hasNext()) {
                        textLines.add(lineIterator.next());
                    }
                    CollectionOps.addAll(lines, textLines);
                }
                int size = lines.size();
                for (int i = 0; i < size; i++) {
                    // Entries are trimmed before comparison because the filter itself was trimmed;
                    // the first equal entry ends the search.
                    if (TextCompare.equalsText(StringChecks.trim((String) lines.get(i)).toString(), trimmedText, true)) {
                        found = true;
                        break;
                    }
                }
            }
            // Non-negated modes require a hit and negated modes require none. For example, a
            // negated containment filter "promo" on "Big promo today" sets found to true, which
            // equals negated, so the notification is rejected.
            if (found == fieldMode.negated) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in equals order with a factor of 31, counting null text and channel values
     * as 0.
     */
    @Override
    public int hashCode() {
        int d = FragmentStateUtil.mixHash(FragmentStateUtil.mixHash(this.conditionId.hashCode() * 31, 31, this.packageName), 31, this.appLabel);
        String str = this.textContains;
        int hashCode = (d + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode2 = (this.textField.hashCode() + hashCode) * 31;
        int hashCode3 = (this.textMatch.hashCode() + hashCode2) * 31;
        String str2 = this.channelId;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelName;
        return hashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.beginBuilder("NotificationCondition(id=", this.conditionId, ", packageName=", this.packageName, ", appLabel=");
        StringUtils.appendParts(builder, this.appLabel, ", textContains=", this.textContains, ", textField=");
        return StringUtils.finishParts(builder.append(this.textField).append(", textMatch=").append(this.textMatch).append(", channelId="), this.channelId, ", channelName=", this.channelName, ")");
    }
}
