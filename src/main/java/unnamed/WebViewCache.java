package unnamed;

import java.util.LinkedHashMap;

/** The website previews' web views by address, each put back when its frame leaves the screen (WebViewLambda kind 8) and taken again by WebViewFactory. */
public final class WebViewCache {
    public static final LinkedHashMap pool = new LinkedHashMap();

    private WebViewCache() {
    }
}
