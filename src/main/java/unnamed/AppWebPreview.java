package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import androidx.compose.ui.unit.Density;
import java.util.LinkedHashMap;

/**
 * The website preview card of AppUiHelpers (moved here verbatim): webPreviewCard (an https link opened by OpenLinkAction,
 * the box drawn by WebPreviewContent), onlinePreview (behind the OnlineWebPreviews capability) and webPreviewFrame (a
 * pooled WebView through WebViewFactory, loaded by WebViewLoadEffect, paused by WebViewLambda kind 7). Those pieces, the
 * restart blocks and the pool exist in no first-commit file, so what the card draws and when it loads can't be told.
 */
public final class AppWebPreview {
    public static final void webPreviewFrame(WebPreview preview, String url, boolean active, WebView[] views,
            Transformer callback, UiComposer composer, int changed) {
        composer.startRestartGroup(-1028666301);
        int dirty = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedBoolean(active) ? 256 : 128) | (composer.changedInstance(views) ? 2048 : 1024)
                | (composer.changedInstance(callback) ? 16384 : 8192);
        // There are five argument slots. 0x2493 keeps bit 0 and the low bit of each slot, and 9362
        // (0x2492) means nothing is forced and no argument changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Keyed by url, so the remembered state below belongs to one url and is not reused for
            // another.
            composer.startMovableGroup(-705815628, url);
            Density density = (Density) composer.consume(UiLocals.density);
            float largeSpacingPx = density.toPixels(12.0F);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.local)).getLifecycle();
            float smallSpacingPx = density.toPixels(8.0F);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = RememberSlot.empty;
            if (remembered == empty) {
                // A one-element array used as a shared mutable flag by the load effect and the
                // view factory.
                remembered = new boolean[]{false};
                composer.updateRememberedValue(remembered);
            }
            boolean[] loaded = (boolean[]) remembered;
            Boolean activeKey = active;
            // (dirty & 0x380) == 256 means active changed.
            boolean effectChanged = (dirty & 0x380) == 256 | composer.changedInstance(loaded)
                    | composer.changedInstance(views);
            int urlBits = dirty & 0x70;
            boolean loadChanged = effectChanged | urlBits == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new WebViewLoadEffect(active, loaded, views, url, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The load effect restarts whenever active or url changes.
            ComposeSupport.launchedEffect(activeKey, url, (SuspendBlock) loadEffect, composer);
            boolean disposeChanged = composer.changedInstance(views) | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (disposeChanged || lifecycleEffect == empty) {
                lifecycleEffect = new WebViewLambda(lifecycle, views, (byte) 7);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposeSupport.disposableEffect(lifecycle, (Transformer) lifecycleEffect, composer);
            SizeModifier fillSize = ModifierWeight.fillMaxSize;
            View view = (View) composer.consume(AndroidLocals.view);
            InputController controller = (InputController) composer.consume(UiLocals.inputController);
            boolean connectionChanged = composer.changed(view) | composer.changed(controller);
            Object connection = composer.rememberedValue();
            if (connectionChanged || connection == empty) {
                // Runs only when the host view or input controller changes, including on first
                // composition, before the new scroll connection replaces the old one.
                controller.dismiss();
                connection = new ViewScrollConnection(view);
                composer.updateRememberedValue(connection);
            }
            UiModifier modifier = ModifierExtensions.withConnection(fillSize, (ViewScrollConnection) connection, null);
            // 16384 in the callback slot means callback changed. 4 in the first slot means preview
            // changed, and then the identity check on preview is skipped.
            boolean factoryChanged = (dirty & 0xe000) == 16384
                    | (urlBits == 32 | composer.changedInstance(loaded) | composer.changedInstance(views)
                            | composer.changedFloat(largeSpacingPx) | composer.changedFloat(smallSpacingPx)
                            | ((dirty & 0xe) == 4 || composer.changedInstance(preview)));
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == empty) {
                WebViewFactory created = new WebViewFactory(url, loaded, views, largeSpacingPx, smallSpacingPx, preview,
                        callback);
                composer.updateRememberedValue(created);
                factory = created;
            }
            Transformer factoryBlock = (Transformer) factory;
            boolean updateChanged = composer.changedInstance(views) | urlBits == 32;
            Object update = composer.rememberedValue();
            if (updateChanged || update == empty) {
                update = new WebViewLambda(views, url, (byte) 8);
                composer.updateRememberedValue(update);
            }
            ModifierExtensions.androidView(factoryBlock, modifier, (Transformer) update, null, composer, 0, 20);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPreviewRestart(preview, url, active, views, callback, changed);
        }
    }

    public static final void onlinePreview(WebPreview preview, ActionCallback onOpen, boolean active,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2113012345);
        int dirty;
        // Slots the caller has already settled are taken as given, and only the rest are compared
        // here.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(preview) : composer.changedInstance(preview)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(active) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The preview body is composed only through the OnlineWebPreviews capability gate.
            CapabilityGate.requireCapability(CapabilityCheck.OnlineWebPreviews, null,
                    Flows.rememberLambda(266982425, new WebPreviewLambda(preview, onOpen, active), composer), composer,
                    390);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewRestart(preview, onOpen, active, changed);
        }
    }

    public static final void webPreviewCard(WebPreview preview, ActionCallback onOpen, boolean active,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1571244869);
        int dirty = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedBoolean(active) ? 256 : 128);
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = RememberSlot.empty;
            if (remembered == empty) {
                // A one-element holder for the WebView, kept across recompositions and handed to
                // the frame.
                remembered = new WebView[1];
                composer.updateRememberedValue(remembered);
            }
            WebView[] views = (WebView[]) remembered;
            String url = preview.url;
            // Only an https url is passed on; any other scheme, or a null url, leaves secureUrl
            // null.
            String secureUrl;
            if (isHttps(url)) {
                secureUrl = url;
            } else {
                secureUrl = null;
            }
            boolean urlChanged = composer.changed(url);
            Object loadedState = composer.rememberedValue();
            if (urlChanged || loadedState == empty) {
                LinkedHashMap entries = PreviewTimestamps.entries;
                // Seeded once per url from PreviewTimestamps.loadedAt, and null when that url has
                // no stored time.
                loadedState = StateFactory.mutable((Long) PreviewTimestamps.loadedAt.get(url));
                composer.updateRememberedValue(loadedState);
            }
            MutableValue loadedAt = (MutableValue) loadedState;
            // (dirty & 0x70) == 32 means onOpen changed.
            boolean actionChanged = composer.changed(secureUrl) | composer.changedInstance(context)
                    | ((dirty & 0x70) == 32 ? true : unchanged);
            Object openAction = composer.rememberedValue();
            if (actionChanged || openAction == empty) {
                openAction = new OpenLinkAction(secureUrl, onOpen, context);
                composer.updateRememberedValue(openAction);
            }
            ActionCallback open = (ActionCallback) openAction;
            BoxHost.box(null, null, false, null, Flows.rememberLambda(999099482,
                    new WebPreviewContent(preview, secureUrl, active, views, loadedAt, open), composer), composer,
                    24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPreviewLambda(preview, onOpen, active, changed);
        }
    }
}
