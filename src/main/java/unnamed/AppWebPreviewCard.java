package unnamed;

import android.webkit.WebView;

import com.sepamo.app.R;

/**
 * NowPlayingCard's kind 1, moved out verbatim: the website preview card's content (an optional title, the page in a
 * frame of the preview's height through WebPreviewViews.webViews, then "Tap to open", the time since the last load
 * (DurationText) and a reload button). WebPreviewViews.webViews is AppUiHelpers.websitePreview (same arguments;
 * AppUiHelpers is still out); StateCallback kind 5, ClickAction kind 29, DurationText and WebPreviewLambdas.iconContent
 * exist in no file, and nothing builds this kind (the home's website card is WebUi.websitePreview). Left out of the build.
 */
public final class AppWebPreviewCard implements rp1 {
    public final Object first;
    public final String label;
    public final boolean active;
    public final Object second;
    public final Object third;
    public final ap1 onClick;

    /**
     * Kind 1 slots: first is the preview, second the web views, third the time state. A null label
     * skips composing the web views.
     */
    public NowPlayingCard(
            final WebsitePreviewContent preview,
            final String label,
            final boolean active,
            final WebView[] views,
            final v03 state,
            final ap1 onClick) {
        this.kind = 1;
        this.first = preview;
        this.label = label;
        this.active = active;
        this.second = views;
        this.third = state;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        Object unit = l25.a;
        z02 nodeFactory = te2.W;
        nx2 modifier = nx2.a;
        Object empty = xi0.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (0) {
            default:
                {
                    // Web preview: optional title, the web view frame, and a tap-to-open row with an icon button.
                    WebsitePreviewContent preview = (WebsitePreviewContent) first;
                    WebView[] views = (WebView[]) second;
                    v03 timeState = (v03) third;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        tf0 columnPolicy = sf0.a(ei.l, h12.t, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        th3 locals = composer.l();
                        qx2 columnModifier = zg.C(composer, modifier);
                        ri0.b.getClass();
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        ai0 setPolicy = y24.o;
                        n04.E(setPolicy, composer, columnPolicy);
                        ai0 setLocals = y24.n;
                        n04.E(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ai0 setKeyHash = y24.p;
                        n04.E(setKeyHash, composer, keyHashValue);
                        n04.A(composer);
                        ai0 setModifier = y24.m;
                        n04.E(setModifier, composer, columnModifier);
                        // The title and its 8-unit spacer appear only when the preview has a
                        // title.
                        if (preview.title != null) {
                            composer.a0(360502954);
                            String title = preview.title;
                            au4 titleStyle = ((z05) composer.j(b15.a)).i;
                            gt4.b(title, null, ((jf0) composer.j(lf0.a)).q, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1,
                                    0, titleStyle, composer, 0, 24960, 110586);
                            d14.i(composer, yd4.g(modifier, 8.0F));
                            composer.p(false);
                        } else {
                            composer.a0(360848914);
                            composer.p(false);
                        }
                        // The frame fills the full width, and its height comes from
                        // preview.height.
                        qx2 frameModifier = tg.o(yd4.g(yd4.e(modifier, 1.0F), preview.height), ((dc4) composer.j(ec4.a)).d);
                        ut2 boxPolicy = c20.c(h12.h, false);
                        int boxKeyHash = Long.hashCode(composer.T);
                        th3 boxLocals = composer.l();
                        qx2 boxModifier = zg.C(composer, frameModifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setPolicy, composer, boxPolicy);
                        n04.E(setLocals, composer, boxLocals);
                        gi0.u(boxKeyHash, composer, setKeyHash, composer);
                        n04.E(setModifier, composer, boxModifier);
                        String label = this.label;
                        // The web views are composed only for a non-null label. The callback wraps
                        // timeState, whose value the footer shows.
                        if (label != null) {
                            composer.a0(124891786);
                            boolean stateChanged = composer.f(timeState);
                            Object onUpdate = composer.O();
                            if (stateChanged || onUpdate == empty) {
                                onUpdate = new StateCallback(timeState, (byte) 5);
                                composer.j0(onUpdate);
                            }
                            cp1 callback = (cp1) onUpdate;
                            WebPreviewViews.webViews(preview, label, this.active, views, callback, composer, 8);
                            composer.p(false);
                        } else {
                            composer.a0(125201228);
                            composer.p(false);
                        }
                        // The box node is closed inside this call. Only the footer and column
                        // closes follow below.
                        oh4.w(composer, true, modifier, 6.0F, composer);
                        c00 centerVertically = h12.r;
                        u14 footerPolicy = s14.a(ei.j, centerVertically, composer, 48);
                        // timeValue is the same object as timeState. Its value must be a Long or
                        // null for the cast in the duration text to succeed.
                        yi4 timeValue = timeState;
                        int footerKeyHash = Long.hashCode(composer.T);
                        th3 footerLocals = composer.l();
                        qx2 footerModifier = zg.C(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setPolicy, composer, footerPolicy);
                        n04.E(setLocals, composer, footerLocals);
                        gi0.u(footerKeyHash, composer, setKeyHash, composer);
                        n04.E(setModifier, composer, footerModifier);
                        String openText = q14.G(R.string.web_tap_open, composer);
                        au4 openStyle = ((z05) composer.j(b15.a)).l;
                        long openColor = ((jf0) composer.j(lf0.a)).a;
                        // The tap-to-open text takes the remaining row width and calls onClick
                        // directly.
                        gt4.b(openText, ne5.G(lx0.I(new jf2(1.0F, true), false, null, null, this.onClick, 15), 0.0F, 6.0F, 1), openColor,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, openStyle, composer, 0, 0, 131064);
                        DurationText.show((Long) timeValue.getValue(), null, composer, 0);
                        d14.i(composer, yd4.r(modifier, 2.0F));
                        // The button action is rebuilt when the views, the label or the preview
                        // changes. The label may be null here.
                        boolean buttonChanged = composer.h(views) | composer.f(label) | composer.h(preview);
                        Object onButton = composer.O();
                        if (buttonChanged || onButton == empty) {
                            onButton = new ClickAction(views, label, preview, (byte) 29);
                            composer.j0(onButton);
                        }
                        ei.J((ap1) onButton, yd4.n(modifier, 32.0F), false, null, null, WebPreviewLambdas.iconContent, composer, 1572912, 60);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
        }
    }
}
