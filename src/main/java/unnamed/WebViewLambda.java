package unnamed;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

/**
 * The website preview frame's web view blocks. Kind 7, its effect: the page pauses and resumes with the screen's
 * lifecycle (MapLifecycleObserver's web view kind) until the frame leaves, when it pauses (DisposeTask's web view
 * kind). Kind 8, the frame's release: the page goes back to WebViewCache under its address for the next frame.
 */
public final class WebViewLambda implements Transformer {
    private final byte kind;
    private final Object first;
    private final WebView[] views;

    public WebViewLambda(Lifecycle lifecycle, WebView[] views, byte kind) {
        this.kind = kind;
        this.first = lifecycle;
        this.views = views;
    }

    public WebViewLambda(WebView[] views, String url, byte kind) {
        this.kind = kind;
        this.first = url;
        this.views = views;
    }

    @Override
    public Object map(Object value) {
        if (kind == 7) {
            Lifecycle lifecycle = (Lifecycle) first;
            MapLifecycleObserver observer = new MapLifecycleObserver(views, (byte) 4);
            lifecycle.addObserver(observer);
            return new DisposeTask(lifecycle, observer, views, (byte) 6);
        }
        WebView view = (WebView) value;
        WebViewCache.pool.put((String) first, view);
        return Unit.INSTANCE;
    }
}
