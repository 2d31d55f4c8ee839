package unnamed;

import android.net.Uri;

/** An item that ActionTask2 opcode 5 opens: its address and, when known, its type. */
public final class ItemRef {
    public final Uri uri;
    public final String mimeType;

    public ItemRef(Uri uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
