/*
 * Maps a Context to a configured WebView for one URL. It first takes any cached view for the URL
 * out of WebViewCache.pool, detaches it, rebinds its context and resumes it; otherwise it builds a
 * new WebView over a MutableContextWrapper. Either way it reports the result through the reused
 * and webViewRef arrays, applies the same settings, touch listener and clients, and loads the URL
 * only into a new view.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Ref;

public final class WebViewFactory implements ValueMapper {

    public final String url;
    /**
     * One-element arrays acting as out-parameters: each map call overwrites index 0 with whether
     * the view was reused and with the view itself.
     */
    public final boolean[] reused;
    public final WebView[] webViewRef;
    public final float cornerRadius;
    public final float touchThreshold;
    public final WebsitePreviewContent previewContent;
    public final ValueMapper callback;

    public WebViewFactory(String url, boolean[] reused, WebView[] webViewRef, float cornerRadius, float touchThreshold, WebsitePreviewContent websitePreviewContent, ValueMapper callback) {
        this.url = url;
        this.reused = reused;
        this.webViewRef = webViewRef;
        this.cornerRadius = cornerRadius;
        this.touchThreshold = touchThreshold;
        this.previewContent = websitePreviewContent;
        this.callback = callback;
    }

    @Override
    public final Object map(Object obj) {
        Context context = (Context) obj;
        AcquiredWebView acquiredWebView;

        context.getClass();
        LinkedHashMap linkedHashMap = WebViewCache.pool;
        String str = this.url;
        str.getClass();
        // Reuse a cached WebView for this URL when one is available
        WebView webView = (WebView) WebViewCache.pool.remove(str);
        // remove both fetches the view and drops it from the pool, so the pool no longer holds it
        // while it is in use.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                // An Android view can have only one parent, and adding a view that still has a
                // parent throws IllegalStateException, so it is detached first.
                parentGroup.removeView(webView);
            }
            Context webViewContext = webView.getContext();
            MutableContextWrapper mutableContextWrapper = webViewContext instanceof MutableContextWrapper ? (MutableContextWrapper) webViewContext : null;
            if (mutableContextWrapper != null) {
                // Rebinding works only for views built over a MutableContextWrapper, as the
                // creation branch does; other views keep their old context.
                mutableContextWrapper.setBaseContext(context);
            }
            webView.onResume();
            webView.requestLayout();
            acquiredWebView = new AcquiredWebView(webView, false);
        } else {
            acquiredWebView = new AcquiredWebView(new WebView(new MutableContextWrapper(context)), true);
        }
        boolean created = acquiredWebView.created;
        this.reused[0] = !created;
        this.webViewRef[0] = acquiredWebView.view;
        WebView preparedView = acquiredWebView.view;
        // -1 is MATCH_PARENT for both width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        preparedView.setLayoutParams(layoutParams);
        preparedView.setOutlineProvider(new RoundedOutlineProvider(this.cornerRadius));
        preparedView.setClipToOutline(true);
        preparedView.getSettings().setJavaScriptEnabled(true);
        preparedView.getSettings().setDomStorageEnabled(true);
        preparedView.getSettings().setLoadWithOverviewMode(true);
        preparedView.getSettings().setUseWideViewPort(true);
        preparedView.getSettings().setSupportZoom(true);
        preparedView.getSettings().setBuiltInZoomControls(true);
        preparedView.getSettings().setDisplayZoomControls(false);
        preparedView.getSettings().setAllowFileAccess(false);
        preparedView.getSettings().setAllowContentAccess(false);
        preparedView.getSettings().setAllowFileAccessFromFileURLs(false);
        preparedView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Mode 1 is MIXED_CONTENT_NEVER_ALLOW.
        preparedView.getSettings().setMixedContentMode(1);
        preparedView.setFocusable(true);
        preparedView.setFocusableInTouchMode(true);
        preparedView.setScrollContainer(false);
        preparedView.setNestedScrollingEnabled(true);
        // Mode 2 is OVER_SCROLL_NEVER.
        preparedView.setOverScrollMode(2);
        // New holders on every call give each prepared view its own touch tracking values.
        final Ref.FloatRef firstTracker = new Ref.FloatRef();
        final Ref.FloatRef secondTracker = new Ref.FloatRef();
        final Ref.BooleanRef gestureStateResolver = new Ref.BooleanRef();
        preparedView.setOnTouchListener(new PreviewTouchListener(firstTracker, secondTracker, gestureStateResolver, this.touchThreshold));
        preparedView.setWebChromeClient(new WebChromeClient());
        preparedView.setWebViewClient(new PreviewWebViewClient(this.previewContent, this.callback));
        // A reused view is not reloaded, so it keeps the page it already shows.
        if (created) {
            preparedView.loadUrl(str);
        }
        return preparedView;
    }
}
