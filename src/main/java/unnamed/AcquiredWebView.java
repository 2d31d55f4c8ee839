package unnamed;

import android.webkit.WebView;

/** A web view WebViewFactory hands out: taken from the pool (created false) or new (created true, so it loads its address). */
public final class AcquiredWebView {
    public final WebView view;
    public final boolean created;

    public AcquiredWebView(WebView view, boolean created) {
        this.view = view;
        this.created = created;
    }
}
