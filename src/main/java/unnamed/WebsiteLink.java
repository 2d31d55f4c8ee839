package unnamed;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import java.net.URI;

public final class WebsiteLink extends ContentBase implements TopKind {
    public final String url;
    public final String label;

    public WebsiteLink(String string, String string2) {
        super();
        this.url = string;
        this.label = string2;
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    /**
     * True exactly when the url is not blank.
     */
    @Override
    public final boolean hasConditionId() {
        return !StringChecks.isBlank(this.url);
    }

    public final String getDisplayLabel() {
        String hostName;
        String str = this.label;
        // A blank label falls back to the host, and a blank host falls back to the raw url, so an
        // unparsable url is shown as typed.
        if (StringChecks.isBlank(str)) {
            hostName = getHostName();
        } else {
            hostName = str;
        }
        String url;
        if (StringChecks.isBlank(hostName)) {
            url = this.url;
        } else {
            url = hostName;
        }
        return url;
    }

    public final String getHostName() {
        Object hostName;
        try {
            String host = new URI(getNormalizedUrl()).getHost();
            if (host != null) {
                hostName = StringChecks.removePrefix(host, "www.");
            } else {
                hostName = null;
            }
        } catch (Throwable e) {
            hostName = new Failure(e);
        }
        String str = (String) (!(hostName instanceof Failure) ? hostName : null);
        return str == null ? "" : str;
    }

    public final String getNormalizedUrl() {
        final String url = this.url;
        boolean hasScheme = StringChecks.contains(url, "://", false);
        String string = StringChecks.trim(url).toString();
        if (hasScheme) {
            return string;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("https://");
        sb.append(string);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WebsiteLink)) {
            return false;
        }
        WebsiteLink other = (WebsiteLink) object;
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label and url must both be non-null here, since hashCode is called on each directly.
        return this.label.hashCode() + this.url.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Website(url=").append(this.url).append(", label=").append(this.label).append(")");
        return sb.toString();
    }
}
