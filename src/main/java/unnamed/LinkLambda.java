package unnamed;

import kotlin.Unit;

/** A cited link's click (PlannerComponents.LinkItem, kind 11): the URI handler opens its address. */
public final class LinkLambda implements ActionCallback {
    public final androidx.compose.ui.platform.UriHandler opener;
    public final LinkData link;
    public final byte kind;

    public LinkLambda(androidx.compose.ui.platform.UriHandler opener, LinkData link, byte kind) {
        this.opener = opener;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        opener.openUri(link.url);
        return Unit.INSTANCE;
    }
}
