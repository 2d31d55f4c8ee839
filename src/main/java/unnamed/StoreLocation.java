package unnamed;

import androidx.datastore.core.Serializer;

/** Where a file-backed store lives: the serializer of its value and its file name. */
public final class StoreLocation {
    public final Serializer serializer;
    public final String fileName;

    public StoreLocation(Serializer serializer, String fileName) {
        this.serializer = serializer;
        this.fileName = fileName;
    }
}
