package unnamed;

import android.content.Context;
import android.content.Intent;

/** Opens an item in the app the system picks for it (ActionTask2 opcode 5). */
public final class ItemActions {
    private ItemActions() {
    }

    public static void open(Context context, ItemRef item) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(item.uri, item.mimeType);
        IntentLauncher.launch(context, intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
