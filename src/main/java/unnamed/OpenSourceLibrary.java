/*
 * Value record for one library entry: id, name, optional version and website, authors, and a
 * license list. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.ArrayList;

public final class OpenSourceLibrary {
    public final String uniqueId;
    public final String name;
    public final String artifactVersion;
    public final String website;
    public final String authors;
    public final ArrayList licenses;

    public OpenSourceLibrary(String str, String str2, String str3, String str4, String str5, ArrayList arrayList) {
        this.uniqueId = str;
        this.name = str2;
        this.artifactVersion = str3;
        this.website = str4;
        this.authors = str5;
        this.licenses = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSourceLibrary)) {
            return false;
        }
        OpenSourceLibrary openSourceLibrary = (OpenSourceLibrary) obj;
        // artifactVersion and website may be null and are compared null-aware. uniqueId, name,
        // authors and licenses are dereferenced directly, so a null in any of them throws here.
        return this.uniqueId.equals(openSourceLibrary.uniqueId) && this.name.equals(openSourceLibrary.name) && Equality.areEqual(this.artifactVersion, openSourceLibrary.artifactVersion) && Equality.areEqual(this.website, openSourceLibrary.website) && this.authors.equals(openSourceLibrary.authors) && this.licenses.equals(openSourceLibrary.licenses);
    }

    public final int hashCode() {
        // Hash chains the fields in declaration order with a multiplier of 31. A null version or
        // website adds 0, and the license list's hash is added last without a further multiplier.
        int hashWithString = FragmentStateUtil.hashWithString(this.uniqueId.hashCode() * 31, 31, this.name);
        String str = this.artifactVersion;
        int hashCode = (hashWithString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.website;
        return this.licenses.hashCode() + FragmentStateUtil.hashWithString((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.authors);
    }

    public final String toString() {
        // Prints every field in declaration order, labelled by name, inside
        // "OpenSourceLibrary(...)".
        StringBuilder sb = ComposeSlotTable.startBuilder("OpenSourceLibrary(uniqueId=", this.uniqueId, ", name=", this.name, ", artifactVersion=");
        ComposeSlotTable.appendAll(sb, this.artifactVersion, ", website=", this.website, ", authors=");
        sb.append(this.authors);
        sb.append(", licenses=");
        sb.append(this.licenses);
        sb.append(")");
        return sb.toString();
    }
}
