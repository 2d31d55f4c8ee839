/*
 * Immutable value for an AI reply, made of an id, text and five lists (options, content,
 * citations, activity trace and needed capabilities). Equality compares all seven fields, and the
 * hash folds them in declaration order with a multiplier of 31. The bitmask constructor lets
 * callers omit any of the lists, which then become empty lists.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AiResponse extends PlanBase {
    public final String responseId;
    public final String text;
    public final List options;
    public final List content;
    public final List citations;
    public final List activityTrace;
    public final List neededCapabilities;

    /**
     * Bits in i choose which list arguments are replaced by an empty list: 4 options, 8 content,
     * 16 citations, 32 activityTrace, 64 neededCapabilities. Bits 1 and 2 are never tested, so id
     * and text are always kept as given. For example, i = 12 empties options and content and keeps
     * the other three lists.
     */
    public AiResponse(String responseId, String text, List options, List content, List citations, ArrayList activityTrace, List neededCapabilities, final int i) {
        this(responseId, text, ((i & 4) != 0 ? EmptyList.INSTANCE : options), ((i & 8) != 0 ? EmptyList.INSTANCE : content), ((i & 16) != 0 ? EmptyList.INSTANCE : citations), ((i & 32) != 0 ? EmptyList.INSTANCE : activityTrace), ((i & 64) != 0 ? EmptyList.INSTANCE : neededCapabilities));
    }

    public AiResponse(String responseId, String text, List options, List content, List citations, List activityTrace, List neededCapabilities) {
        super();
        this.responseId = responseId;
        this.text = text;
        this.options = options;
        this.content = content;
        this.citations = citations;
        this.activityTrace = activityTrace;
        this.neededCapabilities = neededCapabilities;
    }

    @Override
    public final boolean equals(Object o) {
        // Intrinsics.areEqual tolerates nulls, and list equality is element by element, so two
        // responses with separate but equal lists compare equal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiResponse)) {
            return false;
        }
        AiResponse other = (AiResponse) o;
        if (!Intrinsics.areEqual(this.responseId, other.responseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, other.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.citations, other.citations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activityTrace, other.activityTrace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neededCapabilities, other.neededCapabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with responseId's hash times 31 and then folds in text.
        // responseId.hashCode() is called directly, so a null id throws here even though equals
        // accepts it.
        int d = FragmentStateUtil.hashWithString(this.responseId.hashCode() * 31, 31, this.text);
        int a = HashHelpers.addHash(this.options, d, 31);
        int a1 = HashHelpers.addHash(this.content, a, 31);
        int a2 = HashHelpers.addHash(this.citations, a1, 31);
        int a3 = HashHelpers.addHash(this.activityTrace, a2, 31);
        // The last list is added without a further multiply, and a null neededCapabilities would
        // throw here.
        return this.neededCapabilities.hashCode() + a3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The label reads FromAi rather than the class name, which matters to anything that
        // matches on this text.
        sb.append("FromAi(id=").append(this.responseId).append(", text=").append(this.text).append(", options=").append(this.options).append(", content=").append(this.content).append(", citations=").append(this.citations).append(", activityTrace=").append(this.activityTrace).append(", neededCapabilities=").append(this.neededCapabilities).append(")");
        return sb.toString();
    }
}
