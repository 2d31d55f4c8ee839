/*
 * Pairs a library list with a license map and compares instances by the contents of both.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/** The open-source notices: the libraries (OpenSourceLibrary) and their licenses by id (LicenseInfo). */
public final class LibraryMetadata {
    public final List libraries;
    public final Map licenses;

    /**
     * Both arguments must be non-null, since equals and hashCode dereference them.
     */
    public LibraryMetadata(List libraries, Map licenses) {
        this.libraries = libraries;
        this.licenses = licenses;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LibraryMetadata && libraries.equals(((LibraryMetadata) other).libraries)
                && licenses.equals(((LibraryMetadata) other).licenses);
    }

    @Override
    public int hashCode() {
        // Libraries hash 2 and licenses hash 5 give 2 * 31 + 5 = 67.
        return libraries.hashCode() * 31 + licenses.hashCode();
    }
}
