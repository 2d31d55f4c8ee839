package unnamed;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUiHelpers.webPreviewFrame (the website preview's page) with the same arguments (its restart scope's block). */
public final class WebPreviewRestart implements Function2 {
    private final WebsitePreviewContent preview;
    private final String url;
    private final boolean active;
    private final WebView[] views;
    private final ValueMapper callback;
    private final int changed;

    public WebPreviewRestart(WebsitePreviewContent preview, String url, boolean active, WebView[] views, ValueMapper callback, int changed) {
        this.preview = preview;
        this.url = url;
        this.active = active;
        this.views = views;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        AppUiHelpers.webPreviewFrame(preview, url, active, views, callback, (UiComposer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
