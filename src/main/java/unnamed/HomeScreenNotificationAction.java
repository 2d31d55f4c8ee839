/*
 * Immutable home-screen notification entry holding an id, a priority and content. It has value
 * equality, hashing, a text form and a copy that can replace the id and the content. getId exposes
 * the id through the Span base type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenNotificationAction extends Span {
    public final String id;
    public final NotificationPriority priority;
    public final ContentBase content;

    public HomeScreenNotificationAction(String str, NotificationPriority notificationPriority, ContentBase contentBasePop) {
        super();
        // A null id or priority throws NullPointerException; content is not checked here, but
        // copy$default checks it.
        str.getClass();
        notificationPriority.getClass();
        this.id = str;
        this.priority = notificationPriority;
        this.content = contentBasePop;
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Bit 1 of i keeps the old id and bit 4 keeps the old content, while priority always comes
     * from the source. With i = 5 the given id and content are ignored and an equal copy results;
     * with i = 0 both given values are used and must be non-null.
     */
    public static HomeScreenNotificationAction copy$default(HomeScreenNotificationAction homeScreenNotificationAction, String str, ContentBase contentBase, int i) {
        if ((i & 1) != 0) {
            str = homeScreenNotificationAction.id;
        }
        String str2 = str;
        NotificationPriority notificationPriority = homeScreenNotificationAction.priority;
        if ((i & 4) != 0) {
            contentBase = homeScreenNotificationAction.content;
        }
        ContentBase contentBase2 = contentBase;
        str2.getClass();
        notificationPriority.getClass();
        contentBase2.getClass();
        return new HomeScreenNotificationAction(str2, notificationPriority, contentBase2);
    }

    public boolean equals(Object other) {
        if (this != other) {
            // id is compared through Intrinsics.areEqual, priority by reference, and content by equals.
            return (other instanceof HomeScreenNotificationAction) && Intrinsics.areEqual(this.id, ((HomeScreenNotificationAction) other).id) && this.priority == ((HomeScreenNotificationAction) other).priority && this.content.equals(((HomeScreenNotificationAction) other).content);
        }
        return true;
    }

    public int hashCode() {
        // The hash equals 31 × (31 × id hash + priority hash) + content hash, over the same three
        // fields that equals compares.
        return this.content.hashCode() + ((this.priority.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "HomeScreenNotificationAction(id=" + this.id + ", priority=" + this.priority + ", content=" + this.content + ")";
    }

    public static HomeScreenNotificationAction copy(HomeScreenNotificationAction action, String id, ContentBase content, int mask) {
        return copy$default(action, id, content, mask);
    }
}
