/*
 * Draws one of two composable card bodies, chosen by the kind byte that each constructor fixes: a
 * now-playing media card (kind 0) and a web-page preview card (kind 1). The constructors store
 * their differently typed inputs in the shared untyped fields first, second and third, and d casts
 * them back according to kind. Each branch of d builds a tree of layout nodes. Every node is
 * opened with the same steps: a measure policy, the locals, a key hash taken from composer.T, then
 * the policy, locals, key hash and modifier setters in that order. Callbacks are created only when
 * one of their inputs reports a change or the stored slot holds Compose's empty marker, and the
 * vector icons are kept in static fields after they are first built.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.webkit.WebView;

import com.sepamo.app.R;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;

/**
 * Every branch of d returns Unit.INSTANCE. Kinds 0 and 1 share the same fields, so no field has
 * one fixed type.
 */
public final class NowPlayingCard implements rp1 {
    /**
     * Set to 0 by the media constructor and 1 by the web constructor. The switch in d sends any
     * value other than 0 to the web branch.
     */
    public final byte kind;
    /**
     * Holds a MediaSnapshot for kind 0 or a WebsitePreviewContent for kind 1. d casts it without a
     * check, so it must match kind.
     */
    public final Object first;
    /**
     * For kind 0 this is the header text. For kind 1 a null label leaves the preview box without
     * webPreviewFrame, and the label is also one of the inputs whose change rebuilds the icon
     * button's callback.
     */
    public final String label;
    /**
     * For kind 0 this is the playing flag that picks the pause or play icon, label and callback.
     * For kind 1 it is passed unchanged to webPreviewFrame.
     */
    public final boolean active;
    /**
     * Holds a Context for kind 0 or a WebView array for kind 1.
     */
    public final Object second;
    /**
     * Holds a MediaController for kind 0 or, for kind 1, the state whose value d reads as a Long
     * for the "updated ago" label.
     */
    public final Object third;
    /**
     * For kind 0 it goes into the info row's ActionTask2. For kind 1 it is attached to the "tap to
     * open" text.
     */
    public final ActionCallback onClick;

    /**
     * The parameter order differs from the field order: title is stored in label and playing in
     * active. state may be null; d then draws only the header and the controls.
     */
    public NowPlayingCard(
            final MediaSnapshot state,
            final ActionCallback onClick,
            final Context context,
            final MediaController controller,
            final String title,
            final boolean playing) {
        this.kind = 0;
        this.first = state;
        this.onClick = onClick;
        this.second = context;
        this.third = controller;
        this.label = title;
        this.active = playing;
    }

    /**
     * Here label comes before active, the reverse of the media constructor. state is the holder
     * that UpdatedAgoLabel reads and that StateCallback receives.
     */
    public NowPlayingCard(
            final WebsitePreviewContent preview,
            final String label,
            final boolean active,
            final WebView[] views,
            final v03 state,
            final ActionCallback onClick) {
        this.kind = 1;
        this.first = preview;
        this.label = label;
        this.active = active;
        this.second = views;
        this.third = state;
        this.onClick = onClick;
    }

    /**
     * scopeArg, composerArg and changedArg arrive untyped and are cast in each branch. changedArg
     * must be an Integer, or the unboxing throws.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        NodeFactory nodeFactory = te2.W;
        nx2 modifier = nx2.a;
        Object empty = Composer.Companion.getEmpty();
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Both branches follow the same pattern of checking the change flags, then either building
        // the tree or calling composer.U().
        switch (kind) {
            case 0:
                {
                    // Now-playing card: header, track info with progress, and transport controls.
                    MediaSnapshot state = (MediaSnapshot) first;
                    Context context = (Context) second;
                    MediaController controller = (MediaController) third;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The second argument is false only when bit 4 of changed is set and bit 0 is
                    // clear. For example, changed = 16 gives 16 & 0x11 = 16, so it is false;
                    // changed = 17 gives 17, so it is true.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.top;
                        Alignment.Horizontal start = h12.t;
                        tf0 columnPolicy = sf0.a(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        th3 locals = composer.l();
                        qx2 columnModifier = zg.C(composer, modifier);
                        ri0.b.getClass();
                        // Each d0 call here is matched later by a p(true) call (five of each in
                        // this branch), and each a0 call is matched by a p(false) call. Keep these
                        // pairs balanced when adding or removing nodes.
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
                        // Only the outer column writes its key hash through n04.E followed by
                        // n04.A. The nested nodes use gi0.u instead.
                        n04.E(setKeyHash, composer, keyHashValue);
                        n04.A(composer);
                        ai0 setModifier = y24.m;
                        n04.E(setModifier, composer, columnModifier);
                        c00 centerVertically = h12.r;
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = Arrangements.start;
                        u14 headerPolicy = s14.a(rowStart, centerVertically, composer, 48);
                        int headerKeyHash = Long.hashCode(composer.T);
                        th3 headerLocals = composer.l();
                        qx2 headerModifier = zg.C(composer, modifier);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setPolicy, composer, headerPolicy);
                        n04.E(setLocals, composer, headerLocals);
                        gi0.u(headerKeyHash, composer, setKeyHash, composer);
                        n04.E(setModifier, composer, headerModifier);
                        e32 headerIcon = br1.x();
                        ca1 colorsLocal = lf0.a;
                        long iconTint = ((jf0) composer.j(colorsLocal)).a;
                        // The header icon is 18 dp and uses the first colour read from the colour
                        // scheme local.
                        t22.a(headerIcon, null, yd4.n(modifier, 18.0F), iconTint, composer, 432, 0);
                        d14.i(composer, yd4.r(modifier, 8.0F));
                        ca1 typographyLocal = b15.a;
                        au4 headerStyle = ((z05) composer.j(typographyLocal)).i;
                        long headerColor = ((jf0) composer.j(colorsLocal)).q;
                        cm1 weight = cm1.k;
                        // The header text shows the stored label, not the track title.
                        gt4.b(this.label, null, headerColor, null, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572864,
                                0, 131002);
                        composer.p(true);
                        // A null snapshot or a null title skips all of the track info, including
                        // the artwork and progress bar. The transport controls below are still
                        // drawn.
                        if ((state != null ? state.title : null) != null) {
                            composer.a0(1198130422);
                            d14.i(composer, yd4.n(modifier, 12.0F));
                            qx2 fullWidth = yd4.e(modifier, 1.0F);
                            boolean openChanged = composer.h(context) | composer.h(controller);
                            ActionCallback onClick = this.onClick;
                            boolean openInvalid = openChanged | composer.f(onClick);
                            Object onOpen = composer.O();
                            if (openInvalid || onOpen == empty) {
                                // The open callback captures context, controller and onClick. The
                                // three change checks above decide when a new one is made.
                                onOpen = new ActionTask2(context, controller, onClick, (byte) 8);
                                composer.j0(onOpen);
                            }
                            qx2 clickableRow = lx0.I(fullWidth, false, null, null, (Action) onOpen, 15);
                            u14 infoPolicy = s14.a(rowStart, centerVertically, composer, 48);
                            int infoKeyHash = Long.hashCode(composer.T);
                            th3 infoLocals = composer.l();
                            qx2 infoModifier = zg.C(composer, clickableRow);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            n04.E(setPolicy, composer, infoPolicy);
                            n04.E(setLocals, composer, infoLocals);
                            gi0.u(infoKeyHash, composer, setKeyHash, composer);
                            n04.E(setModifier, composer, infoModifier);
                            // The artwork comes first in the info row, followed by a 12 dp gap and
                            // then the text column with the weight modifier.
                            NowPlayingControls.artwork(state.art, composer, 0);
                            d14.i(composer, yd4.r(modifier, 12.0F));
                            jf2 weightModifier = new jf2(1.0F, true);
                            tf0 textsPolicy = sf0.a(top, start, composer, 0);
                            int textsKeyHash = Long.hashCode(composer.T);
                            th3 textsLocals = composer.l();
                            qx2 textsModifier = zg.C(composer, weightModifier);
                            composer.d0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.m0();
                            }
                            n04.E(setPolicy, composer, textsPolicy);
                            n04.E(setLocals, composer, textsLocals);
                            gi0.u(textsKeyHash, composer, setKeyHash, composer);
                            n04.E(setModifier, composer, textsModifier);
                            String title = state.title;
                            au4 titleStyle = ((z05) composer.j(typographyLocal)).i;
                            gt4.b(title, null, ((jf0) composer.j(colorsLocal)).q, null, 0L, weight, null, 0L, null, null, 0L, 2, false, 1, 0,
                                    titleStyle, composer, 1572864, 24960, 110522);
                            // With no artist, an empty a0/p(false) pair with a different key still
                            // runs, so both paths have matching brackets.
                            if (state.artist != null) {
                                composer.a0(-1543850677);
                                String subtitle = state.artist;
                                au4 subtitleStyle = ((z05) composer.j(typographyLocal)).l;
                                gt4.b(subtitle, null, ((jf0) composer.j(colorsLocal)).s, null, 0L, null, null, 0L, null, null, 0L, 2, false,
                                        1, 0, subtitleStyle, composer, 0, 24960, 110586);
                                composer.p(false);
                            } else {
                                composer.a0(-1543479886);
                                composer.p(false);
                            }
                            // The first call closes the text column and the second closes the info
                            // row.
                            composer.p(true);
                            composer.p(true);
                            // A zero or negative duration hides the progress bar. The position
                            // passes through RangesKt.coerceIn with the bounds 0 and duration before it
                            // reaches the bar.
                            if (state.duration > 0L) {
                                composer.a0(1199583981);
                                d14.i(composer, yd4.n(modifier, 8.0F));
                                // For example, a position of 95000 with a duration of 90000 gives
                                // 90000, and -200 gives 0.
                                long position = RangesKt.coerceIn(state.position, 0L, state.duration);
                                long duration = state.duration;
                                boolean controllerChanged = composer.h(controller);
                                Object onSeek = composer.O();
                                if (controllerChanged || onSeek == empty) {
                                    // The seek mapper (kind 9) depends only on the controller, so
                                    // it is rebuilt only when the controller changes.
                                    onSeek = new MappingLambda(controller, (byte) 9);
                                    composer.j0(onSeek);
                                }
                                NowPlayingControls.progressBar(position, duration, (ValueMapper) onSeek, composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(1199906877);
                                composer.p(false);
                            }
                            // This closes the a0(1198130422) bracket opened when the title is
                            // present.
                            composer.p(false);
                        } else {
                            composer.a0(1199920765);
                            composer.p(false);
                        }
                        d14.i(composer, yd4.n(modifier, 12.0F));
                        qx2 controlsWidth = yd4.e(modifier, 1.0F);
                        // The control buttons sit in a full-width row built with a 16 dp spacing
                        // argument.
                        u14 controlsPolicy = s14.a(new qv(16.0F, new hk((byte) 1)), h12.q, composer, 6);
                        int controlsKeyHash = Long.hashCode(composer.T);
                        th3 controlsLocals = composer.l();
                        qx2 controlsModifier = zg.C(composer, controlsWidth);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        n04.E(setPolicy, composer, controlsPolicy);
                        n04.E(setLocals, composer, controlsLocals);
                        gi0.u(controlsKeyHash, composer, setKeyHash, composer);
                        n04.E(setModifier, composer, controlsModifier);
                        // x14.b starts out null. The first composition builds the icon and stores
                        // it, and later compositions reuse the stored value.
                        e32 previousIcon = x14.b;
                        if (previousIcon == null) {
                            d32 builder = new d32("Filled.SkipPrevious", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(df0.b);
                            PathData path = new PathData((byte) 2);
                            path.k(6.0F, 6.0F);
                            path.h(2.0F);
                            path.p(12.0F);
                            path.i(6.0F, 18.0F);
                            path.c();
                            path.k(9.5F, 12.0F);
                            oh4.u(path, 8.5F, 6.0F, 18.0F, 6.0F);
                            d32.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                            previousIcon = builder.b();
                            x14.b = previousIcon;
                        }
                        String previousLabel = q14.G(R.string.nowplaying_previous, composer);
                        boolean previousChanged = composer.h(controller) | composer.h(context);
                        Object onPrevious = composer.O();
                        if (previousChanged || onPrevious == empty) {
                            // The same class serves for previous (kind 0) and next (kind 1), with
                            // controller and context captured in both.
                            onPrevious = new MediaSkipAction(controller, context, (byte) 0);
                            composer.j0(onPrevious);
                        }
                        NowPlayingControls.controlButton(0, (Action) onPrevious, composer, previousIcon, previousLabel);
                        boolean playing = this.active;
                        e32 playPauseIcon;
                        // When playing, the pause icon comes from the br1.g cache, built here on
                        // first use. Otherwise the icon comes from dr1.D().
                        if (playing) {
                            playPauseIcon = br1.g;
                            if (playPauseIcon == null) {
                                d32 builder = new d32("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidColor fill = new SolidColor(df0.b);
                                PathData path = new PathData((byte) 2);
                                path.k(6.0F, 19.0F);
                                path.h(4.0F);
                                path.i(10.0F, 5.0F);
                                path.i(6.0F, 5.0F);
                                path.p(14.0F);
                                path.c();
                                path.k(14.0F, 5.0F);
                                path.p(14.0F);
                                path.h(4.0F);
                                path.i(18.0F, 5.0F);
                                path.h(-4.0F);
                                path.c();
                                d32.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                                playPauseIcon = builder.b();
                                br1.g = playPauseIcon;
                            }
                        } else {
                            playPauseIcon = dr1.D();
                        }
                        String playPauseLabel = q14.G(playing ? R.string.nowplaying_pause : R.string.nowplaying_play, composer);
                        // Checking playing as well means a flip between play and pause creates a
                        // new PlayPauseAction that holds the current value.
                        boolean playPauseChanged = composer.h(controller) | composer.h(context) | composer.g(playing);
                        Object onPlayPause = composer.O();
                        if (playPauseChanged || onPlayPause == empty) {
                            onPlayPause = new PlayPauseAction(controller, context, playing, (byte) 4);
                            composer.j0(onPlayPause);
                        }
                        NowPlayingControls.controlButton(0, (Action) onPlayPause, composer, playPauseIcon, playPauseLabel);
                        e32 nextIcon = q14.c;
                        if (nextIcon == null) {
                            d32 builder = new d32("Filled.SkipNext", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            SolidColor fill = new SolidColor(df0.b);
                            PathData path = oh4.y(6.0F, 18.0F, 8.5F, -6.0F);
                            path.i(6.0F, 6.0F);
                            path.p(12.0F);
                            path.c();
                            path.k(16.0F, 6.0F);
                            path.p(12.0F);
                            path.h(2.0F);
                            path.o(6.0F);
                            path.h(-2.0F);
                            path.c();
                            d32.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                            nextIcon = builder.b();
                            q14.c = nextIcon;
                        }
                        String nextLabel = q14.G(R.string.nowplaying_next, composer);
                        boolean nextChanged = composer.h(controller) | composer.h(context);
                        Object onNext = composer.O();
                        if (nextChanged || onNext == empty) {
                            onNext = new MediaSkipAction(controller, context, (byte) 1);
                            composer.j0(onNext);
                        }
                        NowPlayingControls.controlButton(0, (Action) onNext, composer, nextIcon, nextLabel);
                        // These two calls close the controls row and the outer column, matching
                        // the remaining d0 calls.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // This path is taken when the check at the top of the branch is false;
                        // nothing is built.
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // Web preview: optional title, the web view frame, and a tap-to-open row with an icon button.
                    WebsitePreviewContent preview = (WebsitePreviewContent) first;
                    // views is passed both to webPreviewFrame and to the icon button's callback,
                    // so both see the same array.
                    WebView[] views = (WebView[]) second;
                    v03 timeState = (v03) third;
                    ComposeScope scope = ComposeScope.of(scopeArg);
                    mq1 composer = (mq1) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The same flag check as in kind 0. For example, changed = 16 also skips this
                    // branch.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        tf0 columnPolicy = sf0.a(Arrangements.top, h12.t, composer, 0);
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
                        // An absent title draws nothing and leaves no 8 dp gap.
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
                        // The frame spans the full width and is preview.heightDp high, with a
                        // shape taken from the theme's shapes local.
                        qx2 frameModifier = tg.o(yd4.g(yd4.e(modifier, 1.0F), preview.heightDp), ((dc4) composer.j(ThemeLocal.SHAPES)).d);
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
                        // When label is null, the frame box is still created but stays empty.
                        if (label != null) {
                            composer.a0(124891786);
                            boolean stateChanged = composer.f(timeState);
                            Object onUpdate = composer.O();
                            if (stateChanged || onUpdate == empty) {
                                // StateCallback kind 5 is given the time state and is passed to
                                // webPreviewFrame as its callback. It is rebuilt only when that
                                // state object changes.
                                onUpdate = new StateCallback(timeState, (byte) 5);
                                composer.j0(onUpdate);
                            }
                            ValueMapper callback = (ValueMapper) onUpdate;
                            AppUiHelpers.webPreviewFrame(preview, label, this.active, views, callback, composer, 8);
                            composer.p(false);
                        } else {
                            composer.a0(125201228);
                            composer.p(false);
                        }
                        oh4.w(composer, true, modifier, 6.0F, composer);
                        c00 centerVertically = h12.r;
                        u14 footerPolicy = s14.a(Arrangements.start, centerVertically, composer, 48);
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
                        // The tap to open reaches onClick through this text's modifier only, not
                        // through the whole row.
                        gt4.b(openText, ne5.G(lx0.I(new jf2(1.0F, true), false, null, null, this.onClick, 15), 0.0F, 6.0F, 1), openColor,
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, openStyle, composer, 0, 0, 131064);
                        // The cast needs the state's value to be a Long or null.
                        WeatherFormParts.UpdatedAgoLabel((Long) timeValue.getValue(), null, composer, 0);
                        d14.i(composer, yd4.r(modifier, 2.0F));
                        // A change in the views array, the label or the preview creates a new
                        // button callback (ActionTask2 kind 29).
                        boolean buttonChanged = composer.h(views) | composer.f(label) | composer.h(preview);
                        Object onButton = composer.O();
                        if (buttonChanged || onButton == empty) {
                            onButton = new ActionTask2(views, label, preview, (byte) 29);
                            composer.j0(onButton);
                        }
                        // The icon button is 32 dp and draws WebPreviewLambdas.iconContent as its
                        // content.
                        ei.J((ActionCallback) onButton, yd4.n(modifier, 32.0F), false, null, null, WebPreviewLambdas.iconContent, composer, 1572912, 60);
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // This is the skip path for the web card, the same as in kind 0.
                        composer.U();
                    }
                    // Both branches return the same Unit value that was read before the switch.
                    return unit;
                }
        }
    }
}
