/*
 * Builds screens and widgets by driving the UiComposer argument directly. Each function opens a
 * restart group under a fixed key and folds change bits for its parameters into changed. It then
 * either runs its body or skips to the group end, and gives the scope from endRestartGroup a block
 * holding its arguments and the caller's own changed. Bodies keep state in remembered slots read
 * in a set order. A captured lambda is rebuilt only when its inputs report a change.
 */
package unnamed
import androidx.compose.foundation.content.MediaType
import androidx.compose.ui.autofill.AutofillType

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.util.Log
import unnamed.Log as LogContent
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import com.example.plando.application.PlandoApplication
import com.sepamo.app.R
import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

private typealias SemanticsKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>

/** The UI composables of RuleHelpers, moved out so its rule logic compiles on its own; its library copies are in LibraryRuleHelpers. */
object RuleHelpersUi {
    // Shows place in a card with the theme's card shape and 14 of padding on each side, and
    // CardBody builds the content from place and both callbacks. Each parameter owns a three-bit
    // field: 4, 32 or 256 when changed, and 2, 16 or 128 when not.
    fun placeCard(place: SavedPlace, onPrimary: () -> Unit, onSecondary: () -> Unit, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-909086622)
        // Example: with changed 0 and only onPrimary new, dirty is 2|32|128 = 162. 162 and 0x93 is
        // 130, not 146, so the card is built again.
        val dirty = changed or (if (mq.changedInstance(place)) 4 else 2) or
            (if (mq.changedInstance(onPrimary)) 32 else 16) or
            (if (mq.changedInstance(onSecondary)) 256 else 128)
        // 0x93 masks bit 0 and the "unchanged" bit of each parameter (2, 16, 128). The body is
        // skipped only when the mask equals 0x92, meaning all three parameters are unchanged and
        // bit 0 is clear.
        if (mq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            LayoutKit.card(
                null,
                null,
                (mq.consume(LocalShapesHolder.local) as AppShapes).cardShape,
                0L,
                Insets(14.0f, 14.0f, 14.0f, 14.0f),
                null,
                SharedKit.composableLambda(-1057730967, CardBody(place, onPrimary, onSecondary, 19.toByte()), mq),
                mq,
                1597440,
                43,
            )
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            // The block keeps the caller's changed, not dirty, so a rerun makes its comparisons
            // afresh instead of reusing this pass's results.
            scope.block = CardRestarter(place, onPrimary, onSecondary, changed, 22.toByte())
        }
    }

    // A back press and the ScreenParts given to the scaffold both get onClose. The body lists
    // saved places filtered by a remembered query, and picks go through a handler holding the
    // message host, the scope and the context.
    fun placePickerScreen(onClose: () -> Unit, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-568643222)
        val dirty = changed or (if (mq.changedInstance(onClose)) 4 else 2)
        // With one parameter the mask is 3. The body is skipped only when onClose is reported
        // unchanged (2) and bit 0 is clear.
        if (mq.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val places = FlowState.collect(PlaceRepository.places, mq)
            // Only an onClose field of exactly 4 counts as changed; a field of 2 keeps the
            // remembered CloseAction.
            val closeChanged = (dirty and 0xe) == 4
            // Each rememberedValue call reads the next slot in order. The remember steps in this
            // body must keep the same order and count on every pass.
            var closeAction = mq.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (closeChanged || closeAction == empty) {
                closeAction = CloseAction(onClose, 12.toByte())
                mq.updateRememberedValue(closeAction)
            }
            @Suppress("UNCHECKED_CAST")
            SharedKit.backHandler(false, closeAction as () -> Unit, mq, 0, 1)
            val context = mq.consume(AndroidLocals.context) as Context
            var host = mq.rememberedValue()
            // The host state has no key to compare, so it is created on the first pass only, and
            // later passes read it back from this slot.
            if (host == empty) {
                host = MessageHostState()
                mq.updateRememberedValue(host)
            }
            val hostState = host as MessageHostState
            var scopeValue = mq.rememberedValue()
            if (scopeValue == empty) {
                scopeValue = ComposeOps.rememberScope(mq)
                mq.updateRememberedValue(scopeValue)
            }
            val uiScope = scopeValue as UiScope
            val pickChanged = mq.changedInstance(uiScope) or mq.changedInstance(context)
            var pickHandler = mq.rememberedValue()
            // A new UiScope or Context instance rebuilds the handler. The handler also captures
            // hostState, the same host the scaffold's MessageHost shows.
            if (pickChanged || pickHandler == empty) {
                pickHandler = PlacePickHandler(uiScope, hostState, context, 1.toByte())
                mq.updateRememberedValue(pickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onPick = pickHandler as (Any?) -> Any?
            val inputs = arrayOfNulls<Any>(0)
            var initialQuery = mq.rememberedValue()
            if (initialQuery == empty) {
                initialQuery = InitialQuery(23.toByte())
                mq.updateRememberedValue(initialQuery)
            }
            @Suppress("UNCHECKED_CAST")
            val query = rememberSaved(inputs, initialQuery as () -> Any?, mq, 48) as MutableUiState
            val allPlaces = places.value as List<*>
            val queryText = query.value as String
            val filterChanged = mq.changed(allPlaces) or mq.changed(queryText)
            var shown = mq.rememberedValue()
            // The filtered list is recomputed only when the places list or the query text changes.
            if (filterChanged || shown == empty) {
                val trimmed = (query.value as String).trim()
                // A blank or whitespace-only query shows every place. Any other query keeps places
                // whose label contains the trimmed text, ignoring case.
                if (trimmed.isBlank()) {
                    shown = places.value as List<*>
                } else {
                    val matches = ArrayList<Any?>()
                    shown = matches
                    // Example: with labels Home, Office and Gym, the query " ho " trims to ho and
                    // keeps only Home. The query OF keeps only Office, since case is ignored.
                    for (candidate in places.value as List<*>) {
                        if ((candidate as SavedPlace).label().contains(trimmed, true)) {
                            matches.add(candidate)
                        }
                    }
                }
                // Either the full list or the new matches list goes into the slot read as shown,
                // so an unchanged pass reuses it without filtering again.
                mq.updateRememberedValue(shown)
            }
            val filtered = shown as List<*>
            // The scaffold gets ScreenParts built from onClose, a MessageHost bound to hostState,
            // and a PlaceList given the places state, the query state, the filtered list and
            // onPick.
            PlatformBits.scaffold(
                null,
                SharedKit.composableLambda(1704435750, ScreenParts(onClose, 13.toByte()), mq),
                null,
                SharedKit.composableLambda(-1201237532, MessageHost(hostState, 1.toByte()), mq),
                null,
                0,
                0L,
                0L,
                null,
                SharedKit.composableLambda(356545787, PlaceList(places, query, filtered, onPick, 0.toByte()), mq),
                mq,
                805309488,
                501,
            )
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = ScreenParts(onClose, changed, 11.toByte())
        }
    }

    // Lays cards out in a column spaced 8 apart and aligned to the start. Each card whose content
    // is a ModeContent adds a clickable tile, and any other card adds nothing.
    fun modeList(cards: List<*>, onSelect: (Any?) -> Any?, modifier: ComposeModifier, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-1375094277)
        val dirty = changed or (if (mq.changed(cards)) 4 else 2) or (if (mq.changedInstance(onSelect)) 32 else 16)
        if (mq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val policy = ColumnLayouts.policy(SpacedBy(8.0f, Check(2.toByte())), UiConstants.start, mq, 6)
            // Key hash, locals and modifier are read first. A node is then created while
            // inserting, or the existing one is reused, and policy, locals and key hash are set
            // before completeUpdates.
            val keyHash = mq.compoundKeyHash.hashCode()
            val locals = mq.currentLocalMap()
            val materialized = SharedOps.materialize(mq, modifier)
            mq.startReusableNode()
            if (mq.inserting) {
                mq.createNode(ComposeNode.FACTORY)
            } else {
                mq.useNode()
            }
            Updater.set(NodeSetters.measurePolicy, mq, policy)
            Updater.set(NodeSetters.localMap, mq, locals)
            Updater.set(NodeSetters.compositeKeyHash, mq, keyHash)
            Updater.completeUpdates(mq)
            val iterator = NodeOutlines.setModifierAndIterate(mq, materialized, NodeSetters.modifier, -1125200584, cards)
            while (iterator.hasNext()) {
                val card = iterator.next() as BoardCard
                val content = card.content
                val mode = content as? ModeContent
                if (mode != null) {
                    var source = mq.rememberedValue()
                    val empty = ComposerDefaults.EMPTY
                    if (source == empty) {
                        source = NodeOutlines.rememberPressSource(mq)
                    }
                    val pressSource = source as PressSource
                    val fullWidth: androidx.compose.ui.Modifier = Sizing.fillWidth(BaseModifier.instance, 1.0f)
                    val pressed = SharedOps.withIndication(fullWidth, PressScale(pressSource, 0.98f))
                    val shape = (mq.consume(LocalShapesHolder.local) as AppShapes).tileShape
                    val color = (mq.consume(ColorLocals.local) as AppColors).surface
                    // An onSelect field of exactly 32, or a new card instance, rebuilds the
                    // CardClick holding onSelect and this card.
                    val clickChanged = ((dirty and 0x70) == 32) or mq.changedInstance(card)
                    var onClick = mq.rememberedValue()
                    if (clickChanged || onClick == empty) {
                        onClick = CardClick(onSelect, card, 5.toByte())
                        mq.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    Surfaces.clickableSurface(
                        onClick as () -> Unit,
                        pressed,
                        false,
                        shape,
                        color,
                        0L,
                        0.0f,
                        null,
                        pressSource,
                        SharedKit.composableLambda(-738073111, ModeLabel(mode, 0.toByte()), mq),
                        mq,
                        805306368,
                        484,
                    )
                }
            }
            // These two ends pair with the groups opened for the node and its content. Their count
            // and order must match those opens, or later slots are read from the wrong place.
            mq.endGroup(false)
            mq.endGroup(true)
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = ModeListRestarter(cards, onSelect, modifier, changed, 1.toByte())
        }
    }

    // Draws a full-width surface with the theme's button shape and surface colour, labelled by
    // ModeLabel of mode. Clicking it runs a ModeLauncher holding context and onDone.
    fun modeButton(mode: ModeContent, context: Context, onDone: () -> Unit, mq: UiComposer, changed: Int) {
        mq.startRestartGroup(-1277969777)
        var dirty: Int
        // When the caller sent no change bits for mode (bits 1 to 2 clear), bit 3 chooses between
        // an instance comparison and an equality comparison.
        if ((changed and 6) == 0) {
            // Example: changed 0 and a mode equal to the last one give a field of 2. Changed 8
            // switches to changedInstance, so an equal but new mode object gives 4.
            dirty = (if (if ((changed and 8) == 0) mq.changed(mode) else mq.changedInstance(mode)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // A field the caller already filled, for context in bits 4-5 or onDone in bits 7-8, is
        // kept as sent; only an empty field is filled by comparing.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (mq.changedInstance(context)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (mq.changedInstance(onDone)) 256 else 128)
        }
        if (mq.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // 0x380 covers onDone's whole field, so only a field of exactly 256 or a new context
            // instance rebuilds ModeLauncher. A field of 128 with the same context keeps the old
            // one.
            val launchChanged = mq.changedInstance(context) or ((dirty and 0x380) == 256)
            var onClick = mq.rememberedValue()
            if (launchChanged || onClick == ComposerDefaults.EMPTY) {
                onClick = ModeLauncher(context, onDone, 1.toByte())
                mq.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            Surfaces.clickableSurface(
                onClick as () -> Unit,
                Sizing.fillWidth(BaseModifier.instance, 1.0f),
                false,
                (mq.consume(LocalShapesHolder.local) as AppShapes).buttonShape,
                (mq.consume(ColorLocals.local) as AppColors).surface,
                0L,
                0.0f,
                null,
                null,
                SharedKit.composableLambda(-596642342, ModeLabel(mode, 1.toByte()), mq),
                mq,
                48,
                996,
            )
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            scope.block = ModeButtonRestarter(mode, context, onDone, changed, 21.toByte())
        }
    }

    // Draws a circle of size 9, filled with the theme's accent colour, through BoxKit.box, inside
    // a layer whose block holds the animated alpha.
    fun breathingDot(modifier: ComposeModifier, size: Float, mq: UiComposer, changed: Int) {
        var modifierArg = modifier
        var sizeArg = size
        mq.startRestartGroup(2048853659)
        // ORing 0x36 fixes both parameter fields whatever the caller sent. With changed 0, dirty
        // is 0x36, and 0x36 and 0x13 is 18, so the body may be skipped; changed 1 gives 19 and
        // forces a run.
        val dirty = changed or 0x36
        if (mq.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            // Alpha cycles between 0.35 and 1.0 on a 3500 ms linear tween that repeats without
            // end.
            val alpha = Transitions.animateFloat(
                Transitions.infiniteTransition("modeOn", mq, 0),
                0.35f,
                1.0f,
                RuntimeUtils.infiniteRepeat(RuntimeUtils.tween(3500, 2, Easings.linear), 4),
                "breathe",
                mq,
                29112,
                0,
            )
            val base = BaseModifier.instance
            val sized: androidx.compose.ui.Modifier = Sizing.size(base, 9.0f)
            val alphaChanged = mq.changed(alpha)
            var layerBlock = mq.rememberedValue()
            if (alphaChanged || layerBlock == ComposerDefaults.EMPTY) {
                layerBlock = AlphaFromAnimation(alpha, 3.toByte())
                mq.updateRememberedValue(layerBlock)
            }
            @Suppress("UNCHECKED_CAST")
            BoxKit.box(
                ComposeOps.background(
                    LayerOps.layer(sized, layerBlock as (Any?) -> Unit),
                    (mq.consume(ColorLocals.local) as AppColors).accent,
                    CircleShapes.circle,
                ),
                mq,
                0,
            )
            // After a run, the block below gets BaseModifier.instance and 9, the values the body
            // used, instead of the arguments.
            modifierArg = base
            sizeArg = 9.0f
        } else {
            mq.skipToGroupEnd()
        }
        val scope = mq.endRestartGroup()
        if (scope != null) {
            // On a skipped pass, modifierArg and sizeArg still hold the caller's arguments, so
            // those go to DotRestarter.
            scope.block = DotRestarter(modifierArg, sizeArg, changed)
        }
    }
}
