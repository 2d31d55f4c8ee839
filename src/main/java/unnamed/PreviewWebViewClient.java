package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * The website preview page's client: once a page has loaded it scrolls to the preview's element (scrollToSelector,
 * when it has one), keeps the time in PreviewTimestamps under the preview's address and hands it to the callback
 * (the card's "Updated" line).
 */
public final class PreviewWebViewClient extends WebViewClient {
    private final WebsitePreviewContent preview;
    private final ValueMapper callback;

    public PreviewWebViewClient(WebsitePreviewContent preview, ValueMapper callback) {
        this.preview = preview;
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        String selector = preview.scrollToSelector;
        if (selector != null && !StringChecks.isBlank(selector)) {
            view.evaluateJavascript("(function(){var e=document.querySelector(" + JSONObject.quote(selector)
                    + ");if(e)e.scrollIntoView();})()", null);
        }
        Long now = System.currentTimeMillis();
        PreviewTimestamps.loadedAt.put(preview.url, now);
        callback.map(now);
    }
}
