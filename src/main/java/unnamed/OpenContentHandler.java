package unnamed;

import android.content.Context;

/**
 * The tap of an App or Website card (ComposeUiUtils.DispatchNodeContent): kind 0 starts the card's app, kind 1 opens its link;
 * then the caller's onContentAction runs (when it gave one).
 */
public final class OpenContentHandler implements Action {
    public final Context context;
    public final ContentBase content;
    public final Action onContentAction;
    public final byte kind;

    public OpenContentHandler(Context context, ContentBase content, Action onContentAction, byte kind) {
        this.context = context;
        this.content = content;
        this.onContentAction = onContentAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            Launchers.launchApp(this.context, ((AppReference) this.content).appId);
        } else {
            ComposeHelpers.openUrl(this.context, (WebsiteLink) this.content);
        }
        if (this.onContentAction != null) {
            this.onContentAction.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
