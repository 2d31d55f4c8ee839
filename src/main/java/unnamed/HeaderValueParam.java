/*
 * Holds one header parameter as a non-null name and value, with equality delegated to
 * NumberParser.textEquals on both fields and a hash built from the Locale.ROOT lower-case forms of
 * both, so names or values differing only in letter case hash alike.
 */
package unnamed;

import java.util.Locale;

public final class HeaderValueParam {
    public final String value;
    public final String name;

    public HeaderValueParam(String name, String value) {
        // getClass on each argument throws NullPointerException for a null name or value before
        // any field is set.
        name.getClass();
        value.getClass();
        this.name = name;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (obj instanceof HeaderValueParam) {
            HeaderValueParam other = (HeaderValueParam) obj;
            if (NumberParser.textEquals(other.name, this.name, true) && NumberParser.textEquals(other.value, this.value, true)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        Locale locale = Locale.ROOT;
        String lowerCase = this.name.toLowerCase(locale);
        lowerCase.getClass();
        int hashCode = lowerCase.hashCode();
        String lowerCase2 = this.value.toLowerCase(locale);
        lowerCase2.getClass();
        // The result is the value hash plus 32 times the name hash; for name "A" and value "B" the
        // lower-case hashes are 97 and 98, giving 98 + 32 × 97 = 3202.
        return lowerCase2.hashCode() + hashCode * 31 + hashCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.name);
        sb.append(", value=");
        return ComposeSlotTable.appendTail(sb, this.value, ", escapeValue=false)");
    }
}
