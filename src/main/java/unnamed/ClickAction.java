package unnamed;

import android.webkit.WebView;

import kotlin.Unit;

/** The website card's reload button (kind 29, the only one any file builds): its page loads the card's https address again. */
public final class ClickAction implements ap1 {
    private final WebView[] views;
    private final String url;
    private final WebsitePreviewContent preview;
    private final byte kind;

    public ClickAction(WebView[] views, String url, WebsitePreviewContent preview, byte kind) {
        this.views = views;
        this.url = url;
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public Object b() {
        WebView view = views[0];
        if (view != null && url != null) {
            view.loadUrl(url);
        }
        return Unit.INSTANCE;
    }
}
