/*
 * Content item that describes a website preview: a url, an optional title and scroll selector, and
 * a height in dp. It is always visible, and counts as having a condition id only when the url is
 * not blank. It compares, hashes and prints by all four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class WebsitePreviewContent extends ContentBase {
    public final String url;
    public final String title;
    public final String scrollToSelector;
    public final int heightDp;

    /**
     * The height comes first in the parameter list, before the url, title and selector.
     */
    public WebsitePreviewContent(int i, String url, String str, String str2) {
        this.url = url;
        this.title = str;
        this.scrollToSelector = str2;
        this.heightDp = i;
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean hasConditionId() {
        return !StringChecks.isBlank(this.url);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebsitePreviewContent)) {
            return false;
        }
        WebsitePreviewContent websitePreviewContent = (WebsitePreviewContent) obj;
        return Intrinsics.areEqual(this.url, websitePreviewContent.url) && Intrinsics.areEqual(this.title, websitePreviewContent.title) && Intrinsics.areEqual(this.scrollToSelector, websitePreviewContent.scrollToSelector) && this.heightDp == websitePreviewContent.heightDp;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain over url, title, selector and height, where a null title or selector
        // adds 0. The url must be non-null because its hashCode is called directly.
        int hashCode = this.url.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.scrollToSelector;
        return Integer.hashCode(this.heightDp) + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = ComposeSlotTable.startBuilder("WebsitePreviewContent(url=", this.url, ", title=", this.title, ", scrollToSelector=");
        s.append(this.scrollToSelector);
        s.append(", heightDp=");
        s.append(this.heightDp);
        s.append(")");
        return s.toString();
    }
}
