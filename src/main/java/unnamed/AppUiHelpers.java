/*
 * Collects shared Compose content and small helpers for a planning app's UI. The static
 * ComposableHost fields hold ready-made content blocks, and the restartable composables below all
 * follow one cycle: open a restart group, build a dirty mask from the parameters, run or skip the
 * body, then register a restart lambda that re-invokes the same function with the captured
 * arguments and the original changed bits. Inside the bodies, values kept in remembered slots are
 * rebuilt only when the inputs they capture change. The plain helpers map enum and policy values
 * to localized strings, build a broadcast PendingIntent for dismissing an alert, test for an https
 * URL, and binary-search a sorted key table.
 */
package unnamed;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlinx.serialization.SerializationException;
import androidx.compose.material3.tokens.TypographyKeyTokens;

import android.app.PendingIntent;
import androidx.compose.ui.unit.Density;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.WebView;

import com.example.plando.application.AlertBroadcastReceiver;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public abstract class AppUiHelpers {
    public static PreviewState previewState;
    public static Marker marker;
    public static boolean initialized;
    public static final EmptyCallback emptyCallback = new EmptyCallback();
    public static final float[] lookupTable = new float[91];
    /** The settings' AI details under the online AI row (ComposeContentLambda kind 13): the AI sharing section. */
    public static final ComposableHost networkDetails = new ComposableHost(-1731763199, false, new ComposeBlockLambda((byte) 26));
    /** The AI sharing settings' messages row's trailing text (ComposeContentLambda kind 14). */
    /** The capability chips' leading icon (ComposeContentLambda kind 6): a plus, as each chip turns a capability on. */
    public static final ComposableHost capabilityIcon = new ComposableHost(1904235147, false, (qp1) (composer, changed) -> {
        // Draws the filled Add icon at size 18 with no content description; the trailing ints are
        // passed to IconLabel.draw as they are.
        IconLabel.draw(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null,
                ModifierExtensions.size(DefaultPadding.instance, 18.0f), 0L, (androidx.compose.runtime.Composer) composer, 384, 8);
        return kotlin.Unit.INSTANCE;
    });
    /** The feedback form's field labels: the message and the email (StringResourceContent kinds 6 and 7). */
    public static final ComposableHost specDrag = new ComposableHost(-1103525401, false, new StringResourceContent((byte) 6));
    public static final ComposableHost specSelect = new ComposableHost(-1103525402, false, new StringResourceContent((byte) 7));
    public static final ComposableHost aiShareTrailing = new ComposableHost(-1367628774, false, new CategoryLambda(null, (byte) 8));
    public static final PlaceholderSpec placeholderSpec;

    static {
        // The supplier (kind 4) is wrapped once in the static initializer, so every use shares the
        // one PlaceholderSpec instance.
        PlaceholderSupplier supplier = new PlaceholderSupplier((byte) 4);
        placeholderSpec = new PlaceholderSpec(supplier);
    }

    public static final void conditionItem(AgenticContent content, UiModifier modifier, ActionCallback onClick,
            UiComposer composer, int changed) {
        // The id is read once because both the remember invalidation and the plan search below key
        // on it.
        String id = content.conditionId;
        composer.startRestartGroup(-564892723);
        // Each parameter owns a 3-bit slot in the mask: 4 marks it changed and 2 marks it the
        // same. Content is compared only when the caller left its slot empty, and bit 8 chooses
        // instance comparison over equality. The modifier slot is filled with 0x30 without any
        // comparison.
        int dirty = ((changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2)
                        | changed
                : changed) | 0x30;
        // onClick is compared only when the caller did not already supply bits for its slot.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        UiModifier resultModifier;
        // 0x93 selects bit 0 and the "same" bit of each of the three slots. The body is skipped
        // only when that gives exactly 146, meaning bit 0 is clear and content and onClick both
        // read as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Collecting the plans flow as state makes this item recompose whenever the plan list
            // emits a new value.
            MutableState2 plansState = HeaderSetter.collectAsState(PlanRepository.plansFlow, composer);
            // The cached verdict is recomputed only when the plan list or the id changes.
            boolean invalid = composer.changed((List) plansState.getValue()) | composer.changed(id);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == RememberSlot.empty) {
                // Looks up the first step in any plan that carries info for this id.
                Iterator plans = ((List) plansState.getValue()).iterator();
                // remembered is reset to null at the top of each outer pass. If the plans run out,
                // null is what gets stored. The first non-null verdict breaks out, and later plans
                // are not searched.
                while (true) {
                    boolean hasNext = plans.hasNext();
                    remembered = null;
                    if (hasNext) {
                        Iterator steps = ((Plan) plans.next()).steps.iterator();
                        while (steps.hasNext()) {
                            // findById may return any StyleNode. Only a CheckTarget contributes
                            // its lastResult, and one whose lastResult is null is passed over, so
                            // the search goes on to the next step.
                            StyleNode node = ((Line) steps.next()).findById(id);
                            CheckTarget imageNode;
                            if (node instanceof CheckTarget) {
                                imageNode = (CheckTarget) node;
                            } else {
                                imageNode = null;
                            }
                            AgentVerdict info;
                            if (imageNode != null) {
                                info = imageNode.lastResult;
                            } else {
                                info = null;
                            }
                            if (info != null) {
                                remembered = info;
                                break;
                            }
                        }
                        if (remembered == null) {
                            continue;
                        }
                    }
                    // A null result is stored as well. Because null differs from
                    // RememberSlot.empty, an empty lookup is not repeated until the list or the id
                    // changes.
                    composer.updateRememberedValue(remembered);
                    break;
                }
            }
            AgentVerdict actionInfo = (AgentVerdict) remembered;
            // The remembered content block captures content, the verdict (which may be null) and
            // onClick.
            ComposableHost body = Flows.rememberLambda(-402111602,
                    new ComposableBlock(content, actionInfo, onClick, (byte) 10), composer);
            UiModifier base = DefaultPadding.instance;
            BoxHost.box(base, null, false, null, body, composer, dirty >> 3 & 0xe | 0x6000, 14);
            // The modifier actually used is recorded so that a restart replays with it.
            resultModifier = base;
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is what the restart lambda captures.
            resultModifier = modifier;
        }
        // endRestartGroup returns a scope only when this group can be restarted. Its block
        // re-invokes the function with the same arguments and the original changed bits.
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AgenticItemRestart(content, resultModifier, onClick, changed);
        }
    }

    public static final String alertSoundLabel(Context context, AlertSound sound) {
        // Ordinals 0 to 3 map to none, chime, alarm and ringtone in that order, so reordering the
        // AlertSound constants changes which label each sound shows. Any other ordinal reaches
        // Unreachable.fail.
        int ordinal = sound.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        String string = context.getString(com.sepamo.app.R.string.alert_sound_ringtone);
                        return string;
                    }
                    Unreachable.fail();
                    return null;
                }
                String string = context.getString(com.sepamo.app.R.string.alert_sound_alarm);
                return string;
            }
            String string = context.getString(com.sepamo.app.R.string.alert_sound_chime);
            return string;
        }
        String string = context.getString(com.sepamo.app.R.string.alert_sound_none);
        return string;
    }

    public static PendingIntent dismissIntent(Context context, AlertAction action, String planId) {
        String actionId = action.id;
        // The request code comes from the action id, so the same id always produces the same code
        // and the same PendingIntent slot. For example, an id of "a" has hashCode 97, giving code
        // 98; a hashCode of Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        int requestCode = actionId.hashCode() + 1;
        Intent intent = new Intent(context, AlertBroadcastReceiver.class);
        // The receiver is addressed explicitly, and the action string plus the planId and actionId
        // extras are the only payload this intent carries.
        intent.setAction("com.example.plando.ALERT_DISMISS");
        intent.putExtra("planId", planId);
        intent.putExtra("actionId", actionId);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, 201326592);
        return broadcast;
    }

    public static final String dismissSummary(Context context, DismissPolicy mode) {
        // The four singleton policies are matched by equality against their INSTANCE objects
        // before the subclasses that carry data.
        if (Equality.areEqual(mode, ButtonDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_button);
            return string;
        }
        if (Equality.areEqual(mode, SwipeDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_swipe);
            return string;
        }
        if (Equality.areEqual(mode, TapAnywhereDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_tap);
            return string;
        }
        if (Equality.areEqual(mode, NoneDismiss.INSTANCE)) {
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_none);
            return string;
        }
        if (mode instanceof TimedDuration) {
            // Milliseconds are integer-divided to whole seconds, so fractions are dropped. For
            // example, 90500 ms becomes 90 s and is formatted as 01:30, while 999 ms becomes 0 s.
            String string = context.getString(com.sepamo.app.R.string.dismiss_sum_after,
                    DateUtils.formatElapsedTime(((TimedDuration) mode).durationMillis / 1000));
            return string;
        }
        if (mode instanceof FallbackDismiss) {
            // Each fallback option is summarized recursively and the results are joined with " /
            // ". A fallback of button then swipe therefore reads as the two summaries separated by
            // a slash, and nested fallbacks flatten the same way.
            return Lists.joinToString(((FallbackDismiss) mode).options, " / ", null, null,
                    part -> dismissSummary(context, (DismissPolicy) part), 30);
        }
        // Any other DismissPolicy subtype fails here.
        Unreachable.fail();
        return null;
    }

    public static final boolean isHttps(String url) {
        if (url != null) {
            String scheme = Uri.parse(url).getScheme();
            String lowerScheme;
            if (scheme != null) {
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
            } else {
                lowerScheme = null;
            }
            if (Equality.areEqual(lowerScheme, "https")) {
                return true;
            }
        }
        return false;
    }

    public static final void webPreviewFrame(WebsitePreviewContent preview, String url, boolean active, WebView[] views,
            ValueMapper callback, UiComposer composer, int changed) {
        composer.startRestartGroup(-1028666301);
        // All five parameters are compared unconditionally, each into its own 3-bit slot, and the
        // results are ORed over the caller's bits.
        int dirty = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changed(url) ? 32 : 16)
                | (composer.changedBoolean(active) ? 256 : 128) | (composer.changedInstance(views) ? 2048 : 1024)
                | (composer.changedInstance(callback) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the "same" bit of all five slots. The body is skipped only when
        // every parameter is unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The movable group is keyed on the URL, so every value remembered inside it belongs
            // to that URL.
            composer.startMovableGroup(-705815628, url);
            Density density = (Density) composer.consume(UiLocals.density);
            // The 12 and 8 spacings are converted to pixels with the current density and handed to
            // the WebView factory.
            float largeSpacingPx = DensityUnits.toPx(density, 12.0F);
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composer.consume(LifecycleLocals.local)).getLifecycle();
            float smallSpacingPx = DensityUnits.toPx(density, 8.0F);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSlot.empty;
            if (remembered == empty) {
                // A one-element boolean array holds the loaded flag. The effect and the factory
                // can both flip it without triggering recomposition.
                remembered = new boolean[]{false};
                composer.updateRememberedValue(remembered);
            }
            boolean[] loaded = (boolean[]) remembered;
            Boolean activeKey = active;
            // A value of 256 in the active slot means active changed. The load effect is rebuilt
            // when active, the loaded holder, the views array or the URL changes.
            boolean effectChanged = (dirty & 0x380) == 256 | composer.changedInstance(loaded)
                    | composer.changedInstance(views);
            int urlBits = dirty & 0x70;
            boolean loadChanged = effectChanged | urlBits == 32;
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new WebViewLoadEffect(active, loaded, views, url, null);
                composer.updateRememberedValue(loadEffect);
            }
            // The effect is keyed on active and the URL, so a change to either cancels it and
            // launches it again.
            ComposeSupport.launchedEffect(activeKey, url, (kotlin.jvm.functions.Function2) loadEffect, composer);
            boolean disposeChanged = composer.changedInstance(views) | composer.changedInstance(lifecycle);
            Object lifecycleEffect = composer.rememberedValue();
            if (disposeChanged || lifecycleEffect == empty) {
                // The disposable effect observing the lifecycle is keyed on the lifecycle itself.
                // Its block is rebuilt when either the views array or the lifecycle changes.
                lifecycleEffect = new WebViewLambda(lifecycle, views, (byte) 7);
                composer.updateRememberedValue(lifecycleEffect);
            }
            ComposeSupport.disposableEffect(lifecycle, (Transformer) lifecycleEffect, composer);
            SizeModifier fillSize = ModifierWeight.fillMaxSize;
            View view = (View) composer.consume(AndroidLocals.view);
            androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) composer.consume(UiLocals.inputController);
            boolean connectionChanged = composer.changed(view) | composer.changed(controller);
            Object connection = composer.rememberedValue();
            if (connectionChanged || connection == empty) {
                // The keyboard is hidden only when a new connection is built, which happens on
                // first composition or when the view or controller changes.
                controller.hide();
                connection = new ViewScrollConnection(view);
                composer.updateRememberedValue(connection);
            }
            UiModifier modifier = ModifierExtensions.withConnection(fillSize, (ViewScrollConnection) connection, null);
            // The factory is rebuilt when the callback, the URL, the loaded holder, the views
            // array, either spacing or the preview changes. A value of 4 in the preview slot means
            // the preview changed.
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
                // The update block is rebuilt only when the views array or the URL changes.
                update = new WebViewLambda(views, url, (byte) 8);
                composer.updateRememberedValue(update);
            }
            // androidView is given the factory, the full-size modifier carrying the scroll
            // connection, and the update block.
            ModifierExtensions.androidView(factoryBlock, modifier, (Transformer) update, null, composer, 0, 20);
            // This closes the URL-keyed movable group opened above.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda2(preview, url, active, views, callback, changed);
        }
    }

    public static final void onlinePreview(WebsitePreviewContent preview, Action onOpen, boolean active,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2113012345);
        int dirty;
        // The preview is compared only when the caller left its slot empty. Bit 8 chooses instance
        // comparison over equality, as in conditionItem.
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
            // The content lambda is remembered and passed to the gate together with the
            // OnlineWebPreviews capability. The trailing 390 is passed to the gate as it is.
            PlanUiHelpers.RequirePermissionGate(CapabilityCheck.OnlineWebPreviews, null,
                    Flows.rememberLambda(266982425, new WebPreviewLambda(preview, onOpen, active), composer), (ComposeComposer) composer,
                    390);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewRestart(preview, onOpen, active, changed);
        }
    }

    public static final void webPreviewCard(WebsitePreviewContent preview, Action onOpen, boolean active,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1571244869);
        int dirty = changed | (composer.changedInstance(preview) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16)
                | (composer.changedBoolean(active) ? 256 : 128);
        boolean unchanged = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object remembered = composer.rememberedValue();
            Object empty = RememberSlot.empty;
            if (remembered == empty) {
                // The single-slot WebView holder lives as long as this card's composition and is
                // shared with the card content.
                remembered = new WebView[1];
                composer.updateRememberedValue(remembered);
            }
            WebView[] views = (WebView[]) remembered;
            String url = preview.url;
            String secureUrl;
            // A URL that is not https is replaced with null, so only an https URL reaches the open
            // action and the content.
            if (isHttps(url)) {
                secureUrl = url;
            } else {
                secureUrl = null;
            }
            boolean urlChanged = composer.changed(url);
            Object loadedState = composer.rememberedValue();
            if (urlChanged || loadedState == empty) {
                LinkedHashMap entries = PreviewTimestamps.entries;
                // The stored load timestamp for this URL, which may be null, is wrapped in mutable
                // state. It is re-read from PreviewTimestamps.loadedAt only when the URL changes.
                loadedState = StateFactory.mutable((Long) PreviewTimestamps.loadedAt.get(url));
                composer.updateRememberedValue(loadedState);
            }
            v03 loadedAt = (v03) loadedState;
            // A value of 32 in the onOpen slot means it changed. The open action is rebuilt when
            // the secure URL, the context or onOpen changes.
            boolean actionChanged = composer.changed(secureUrl) | composer.changedInstance(context)
                    | ((dirty & 0x70) == 32 ? true : unchanged);
            Object openAction = composer.rememberedValue();
            if (actionChanged || openAction == empty) {
                openAction = new ContactActionTask(secureUrl, onOpen, context);
                composer.updateRememberedValue(openAction);
            }
            ActionCallback open = (ActionCallback) openAction;
            // The remembered box content captures the preview, the secure URL, active, the WebView
            // holder, the timestamp state and the open action.
            BoxHost.box(null, null, false, null, Flows.rememberLambda(999099482,
                    new NowPlayingCard(preview, secureUrl, active, views, loadedAt, open), composer), composer,
                    24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WebPreviewLambda(preview, onOpen, active, changed);
        }
    }

    public static final void entryRow(Entry entry, ActionCallback primaryAction, ActionCallback secondaryAction,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2000827348);
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed
                | (composer.changedInstance(primaryAction) ? 32 : 16)
                | (composer.changedInstance(secondaryAction) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            composer.consume(PermissionScreen.LOCAL_REQUEST);
            // Finds the first required capability that is not granted yet.
            Iterator iterator = CapabilityGate.requiredCapabilities(entry).iterator();
            Object found;
            CapabilityCheck capability;
            // This yields the first required capability whose isGranted is false, or null when all
            // are granted or none are required. For example, with A granted and B not granted,
            // missing is B.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                capability = (CapabilityCheck) found;
            } while (capability.isGranted(context));
            CapabilityCheck missing = (CapabilityCheck) found;
            // The chip receives both actions at full width, the missing capability (or null) and a
            // remembered icon lambda for the entry.
            ChipLayout.chip(primaryAction, ModifierWeight.fillMaxWidth(DefaultPadding.instance, 1.0F), secondaryAction,
                    missing, null, Flows.rememberLambda(1839808970, new EntryIconLambda(entry, (byte) 0), composer),
                    composer, dirty >> 3 & 0xe | 0x30030 | dirty & 0x380, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PickerContent(entry, primaryAction, secondaryAction, changed, (byte) 2);
        }
    }

    /** ScaffoldContent's modifier: Modifier.graphicsLayer with the mapper as its block (MapperLambda kind 5). */
    public static ComposeModifier withMapper(ComposeModifier modifier, ValueMapper block) {
        return ModifierExtensions.graphicsLayer(modifier, block);
    }

    public static final int searchIndex(SortedIndex table, int index) {
        int[] keys = table.keys;
        // Slots are looked up one past the given index. Keys must be ascending over the first
        // slots.length entries.
        int target = index + 1;
        int high = table.slots.length - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                // On a miss, mid encodes the insertion point as -low - 1.
                mid = -low - 1;
                break;
            }
            // Addition binds before >>>, and the unsigned shift keeps the midpoint correct even if
            // low + high overflows int.
            mid = low + high >>> 1;
            int key = keys[mid];
            if (key < target) {
                low = mid + 1;
                continue;
            }
            if (key <= target) {
                break;
            }
            high = mid - 1;
        }
        // Both outcomes end non-negative: a hit returns its position, and a miss returns ~mid, the
        // insertion point. For example, with keys [2, 5, 9], index 4 looks for 5 and returns 1,
        // while index 5 looks for 6, ends with low 2 and mid -3, and returns 2.
        if (mid >= 0) {
            return mid;
        }
        return ~mid;
    }
}
