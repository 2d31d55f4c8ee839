@file:JvmName("PlaceCardsKt")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** A saved place (RuleHelpersUi's place card and picker): the build's place, the Place condition a plan holds. */
typealias SavedPlace = OptionNode

/** The theme's shapes object as RuleHelpersUi reads it (cardShape, tileShape, buttonShape). */
typealias AppShapes = dc4

/** The home's board card (a step's home-screen card: its content) as RuleHelpersUi's mode list reads it. */
typealias BoardCard = HomeScreenNotificationAction

typealias UiScope = CoroutineScope
typealias MutableUiState = MutableState<Any?>
typealias PressSource = MutableInteractionSource
typealias MessageHostState = SnackbarHostState

/** The shapes local under the holder RuleHelpersUi reads it from. */
object LocalShapesHolder {
    @JvmField val local = ThemeLocal.SHAPES
}

/** A card's content padding (start, top, end, bottom, in dp) as RuleHelpersUi builds it. */
fun Insets(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** runtime-saveable's rememberSaveable(inputs, init) under the name RuleHelpersUi calls it (its copy is in LibraryRuleHelpers). */
fun rememberSaved(inputs: Array<Any?>, init: () -> Any?, mq: UiComposer, changed: Int): Any? =
    SaveableHelpers.rememberSaveable(inputs, init, mq, changed)

/** collectAsState under the holder RuleHelpersUi calls it by. */
object FlowState {
    @JvmStatic
    fun collect(flow: kotlinx.coroutines.flow.Flow<*>, mq: UiComposer): StateView = Effects.collectAsState(flow, mq)
}

/** The saved places: every Place condition the plans hold (also the place of a "not been to" condition), once per id. */
object PlaceRepository {
    @JvmField
    val places: StateFlow<List<SavedPlace>> = PlanRepository.plansFlow.map { placesOf(it as List<*>) }
        .stateIn(CoroutineScope(Dispatchers.Default), SharingStarted.WhileSubscribed(), placesOf(PlanRepository.plansFlow.value as List<*>))

    private fun placesOf(plans: List<*>): List<SavedPlace> {
        val byId = LinkedHashMap<String, SavedPlace>()
        for (plan in plans) {
            for (step in (plan as Plan).steps) {
                val root = step.condition ?: continue
                val leaves = ArrayList<StyleNode>()
                ConditionScheduler.collectLeaves(root, leaves)
                for (leaf in leaves) {
                    val place = when (leaf) {
                        is OptionNode -> leaf
                        is FooterNode -> leaf.place
                        else -> null
                    }
                    if (place != null) byId.putIfAbsent(place.id, place)
                }
            }
        }
        return ArrayList(byId.values)
    }
}

/** The press source of a mode card (remembered in the slot the caller read). */
object NodeOutlines {
    @JvmStatic
    fun rememberPressSource(mq: UiComposer): PressSource = MutableInteractionSource().also { mq.updateRememberedValue(it) }

    /** Sets the node's modifier, opens the replace group of its rows and iterates the rows (R8-outlined). */
    @JvmStatic
    fun setModifierAndIterate(mq: UiComposer, modifier: Modifier, setter: UiSetter, key: Int, items: List<*>): Iterator<*> {
        Updater.set(setter, mq, modifier)
        mq.startReplaceGroup(key)
        return items.iterator()
    }
}

/** Scales what it modifies to [scale] while its source is pressed. */
class PressScale(@JvmField val source: InteractionSource, @JvmField val scale: Float) {
    fun modify(modifier: Modifier): Modifier = modifier.composed {
        val pressed by source.collectIsPressedAsState()
        Modifier.graphicsLayer { if (pressed) { scaleX = scale; scaleY = scale } }
    }
}

/** A saved place's card: its name, then Edit ([onPrimary]) and Remove ([onSecondary]). */
@Composable
fun placeCardBody(scope: ColumnScope, place: SavedPlace, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Text(place.label() ?: stringResource(R.string.cond_unnamed_place), style = MaterialTheme.typography.titleMedium)
    Row {
        TextButton(onPrimary) { Text(stringResource(R.string.action_edit)) }
        TextButton(onSecondary) { Text(stringResource(R.string.action_remove)) }
    }
}

/** The place picker's bar: "Which place?" and the back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun placePickerBar(onClose: () -> Unit) {
    TopAppBar(title = { Text(stringResource(R.string.acond_step_which_place)) }, navigationIcon = {
        IconButton(onClose) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
    })
}

@Composable
fun placeMessages(host: SnackbarHostState) {
    SnackbarHost(host)
}

/** The picker's body: the query field, then the places it keeps (a tap picks one). */
@Composable
fun placePickerList(padding: PaddingValues, query: MutableState<Any?>, shown: List<*>, onPick: (Any?) -> Any?) {
    Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
        OutlinedTextField(query.value as String, { query.value = it }, Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.location_search_placeholder)) }, singleLine = true)
        LazyColumn {
            items(shown) { place ->
                Text((place as SavedPlace).label() ?: stringResource(R.string.cond_unnamed_place),
                    Modifier.fillMaxWidth().clickable { onPick(place) }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** A picked place opens in the maps app; with none, the picker says it couldn't. */
fun openPlace(place: SavedPlace, context: Context, scope: CoroutineScope, host: SnackbarHostState) {
    val uri = Uri.parse("geo:${place.latitude},${place.longitude}?q=${place.latitude},${place.longitude}(${Uri.encode(place.label ?: "")})")
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        scope.launch { host.showSnackbar(context.getString(R.string.place_no_maps_app)) }
    }
}

/**
 * A mode card's label: its title; on the home's card (kind 1) also "Inside this mode" and the names of the cards it holds
 * (or that it holds none).
 */
@Composable
fun modeLabel(mode: ModeContent, kind: Int) {
    Column(Modifier.padding(16.dp)) {
        Text(mode.title ?: stringResource(R.string.content_mode), style = MaterialTheme.typography.titleMedium)
        if (kind == 1) {
            val cards = mode.contents.orEmpty().filterIsInstance<ContentBase>()
            if (cards.isEmpty()) {
                Text(stringResource(R.string.acontent_mode_empty), style = MaterialTheme.typography.bodyMedium)
            } else {
                Text(stringResource(R.string.acontent_mode_inside), style = MaterialTheme.typography.labelMedium)
                cards.forEach { Text(RuleHelpers.ruleDisplayName(it), style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}

/** The card of RuleHelpersUi.placeCard and the picker's parts, under the names its calls build them by. */
object LayoutKit {
    /** material3's Surface around a padded column (UiControls.uiSurfaceCard: defaults 1 modifier, 2 click, 4 shape, 8 colour, 16 padding, 32 spacing). */
    @JvmStatic
    fun card(modifier: Any?, onClick: Any?, shape: Any?, color: Long, padding: PaddingValues?, spacing: Any?, content: Any?,
             mq: UiComposer, changed: Int, defaults: Int) = compose(mq) {
        uiSurfaceCard(modifier as Modifier?, onClick, shape, color, padding, spacing, content, defaults)
    }
}

object PlatformBits {
    /** material3's Scaffold with a top bar, a snackbar host and the content of its padding (the callers leave the rest at their defaults). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long,
                 contentColor: Long, insets: Any?, content: Any?, mq: UiComposer, changed: Int, defaults: Int) = compose(mq) {
        androidx.compose.material3.Scaffold(
            topBar = { if (topBar != null) ComposableHost.call(topBar, androidx.compose.runtime.currentComposer, 0) },
            snackbarHost = { if (snackbarHost != null) ComposableHost.call(snackbarHost, androidx.compose.runtime.currentComposer, 0) },
        ) { padding -> ComposableHost.call(content, padding, androidx.compose.runtime.currentComposer, 0) }
    }
}

object LayerOps {
    @JvmStatic
    fun layer(modifier: Modifier, block: (Any?) -> Unit): Modifier = ModifierExtensions.graphicsLayer(modifier, block)
}

object BoxKit {
    @JvmStatic
    fun box(modifier: Modifier, mq: UiComposer, changed: Int) = c20.a(UiModifiers.unwrap(modifier), mq, changed)
}

object CircleShapes {
    @JvmField val circle = CornerShapes.circle
}

/** A saved place card's content (kind 19). */
class CardBody(private val place: SavedPlace, private val onPrimary: () -> Unit, private val onSecondary: () -> Unit, private val kind: Byte) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer) { placeCardBody(scope as ColumnScope, place, onPrimary, onSecondary) }
        return Unit
    }
}

/** RuleHelpersUi.placeCard's restart (kind 22). */
class CardRestarter(private val place: SavedPlace, private val onPrimary: () -> Unit, private val onSecondary: () -> Unit,
                    private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        RuleHelpersUi.placeCard(place, onPrimary, onSecondary, composer as UiComposer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The picker's back (kind 12): closes it. */
class CloseAction(private val onClose: () -> Unit, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        onClose()
        return Unit
    }
}

/** The picker's query, empty at first (kind 23). */
class InitialQuery(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf("")
}

/** The picker's bar (kind 13) and its restart (kind 11). */
class ScreenParts(private val onClose: () -> Unit, private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    constructor(onClose: () -> Unit, kind: Byte) : this(onClose, 0, kind)

    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        if (kind.toInt() == 13) {
            compose(composer) { placePickerBar(onClose) }
        } else {
            RuleHelpersUi.placePickerScreen(onClose, composer as UiComposer, Composer.updateChangedFlags(changed or 1))
        }
        return Unit
    }
}

/** The picker's snackbar host (kind 1). */
class MessageHost(private val host: MessageHostState, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        compose(composer) { placeMessages(host) }
        return Unit
    }
}

/** A picked place (kind 1): opens it in the maps app. */
class PlacePickHandler(private val scope: UiScope, private val host: MessageHostState, private val context: Context, private val kind: Byte) :
    Function1<Any?, Any?> {
    override fun invoke(place: Any?): Any? {
        openPlace(place as SavedPlace, context, scope, host)
        return Unit
    }
}

/** The picker's body (kind 0): the query and the places it keeps. */
class PlaceList(private val places: StateView, private val query: MutableUiState, private val shown: List<*>,
                private val onPick: (Any?) -> Any?, private val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer) { placePickerList(padding as PaddingValues, query, shown, onPick) }
        return Unit
    }
}

/** A mode card's tap in the mode list (kind 5): selects its card. */
class CardClick(private val onSelect: (Any?) -> Any?, private val card: BoardCard, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        onSelect(card)
        return Unit
    }
}

/** A mode card's label: kind 0 in the mode list, kind 1 on the mode's own button. */
class ModeLabel(private val mode: ModeContent, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        compose(composer) { modeLabel(mode, kind.toInt()) }
        return Unit
    }
}

/** A mode button's tap (kind 1): opens the mode. */
class ModeLauncher(private val context: Context, private val onDone: () -> Unit, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        onDone()
        return Unit
    }
}

class ModeListRestarter(private val cards: List<*>, private val onSelect: (Any?) -> Any?, private val modifier: ComposeModifier,
                        private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        RuleHelpersUi.modeList(cards, onSelect, modifier, composer as UiComposer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ModeButtonRestarter(private val mode: ModeContent, private val context: Context, private val onDone: () -> Unit,
                          private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        RuleHelpersUi.modeButton(mode, context, onDone, composer as UiComposer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** The breathing dot's layer (kind 3): its alpha follows the animation. */
class AlphaFromAnimation(private val alpha: androidx.compose.runtime.State<*>, private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(layer: Any?): Any? {
        (layer as androidx.compose.ui.graphics.GraphicsLayerScope).alpha = alpha.value as Float
        return Unit
    }
}

class DotRestarter(private val modifier: ComposeModifier, private val size: Float, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        RuleHelpersUi.breathingDot(modifier, size, composer as UiComposer, Composer.updateChangedFlags(changed or 1))
        return Unit
    }
}
