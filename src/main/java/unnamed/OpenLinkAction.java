package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/** The website card's "Tap to open": its https address opens in the browser; a card with none hands the tap on (onOpen). */
public final class OpenLinkAction implements ActionCallback {
    private final String url;
    private final Action onOpen;
    private final Context context;

    public OpenLinkAction(String url, Action onOpen, Context context) {
        this.url = url;
        this.onOpen = onOpen;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (url == null) {
            onOpen.invoke();
            return Unit.INSTANCE;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
