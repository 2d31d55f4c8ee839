package unnamed;

import java.util.Objects;

/** One license of the open-source notices: its id (its key in the licences list), name, web page and, when bundled, its text. */
public final class LicenseInfo implements KeyedItem {
    public final String id;
    public final String name;
    public final String url;
    public final String text;

    public LicenseInfo(String id, String name, String url, String text) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.text = text;
    }

    @Override
    public String getKey() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LicenseInfo)) {
            return false;
        }
        LicenseInfo o = (LicenseInfo) other;
        return id.equals(o.id) && name.equals(o.name) && Objects.equals(url, o.url) && Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, url, text);
    }
}
