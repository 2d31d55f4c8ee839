@file:JvmName("SpotUiKt")

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.sepamo.app.R
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Travel estimates by [spotKey], kept for the life of the process. */
@JvmField
val cache = HashMap<String, SpotSubtitleSource>()

/** Dialog for editing a spot's label, starting from [initial]. */
@Composable
fun RenameSpotDialog(initial: String, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    val text = remember { mutableStateOf(initial) }
    // Reads text.value when called, so the button and the keyboard Done action both confirm the
    // latest edit rather than the initial label.
    val confirm = remember(onConfirm) { { onConfirm(text.value) } }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = confirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(stringResource(R.string.content_saved_spot)) },
        text = {
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { confirm() }),
            )
        },
    )
}

/** Action button that saves the current location as the spot. */
@Composable
fun SaveSpotButton(saving: Boolean, onClick: () -> Unit) {
    val e = saveSpotIcon()
    val s = stringResource(if (saving) R.string.spot_saving else R.string.spot_save_here)
    // Taps while a save is running are ignored.
    val o = remember(saving, onClick) { { if (!saving) onClick() } }
    SpotActionButton(e, s, o)
}

/**
 * Card for a saved spot: title, travel subtitle and the save / undo actions, plus the rename dialog.
 */
@Composable
fun SpotCard(spot: Snapshot, actions: Holder?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val mode = spot.kind
    val name = spot.name
    val address = spot.address
    val context = LocalContext.current
    val requestPermission = LocalSpotRoute.current
    val scope = rememberCoroutineScope()
    val askedPrecise = remember { mutableStateOf(false) }
    val locating = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    val previousSpot = remember { mutableStateOf<Snapshot?>(null) }
    val renaming = remember { mutableStateOf(false) }
    // Travel estimate, seeded from the cache so a known value shows at once.
    val travel = remember(spotKey(spot)) { mutableStateOf(cache[spotKey(spot)]) }
    val caption = previousSpot.value
    LaunchedEffect(caption) {
        // The undo offer lapses after a while.
        if (caption != null) {
            delay(5_000L)
            previousSpot.value = null
        }
    }
    // Asks for a refresh whenever the coordinates, accuracy or address change.
    LaunchedEffect(spot.latitude, spot.longitude, address) {
        actions?.refresh(spot)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    val key = spotKey(spot)
    // Keyed on the cache key, so a new target or mode restarts the estimate. repeatOnLifecycle
    // reruns it on every resume and cancels it on pause.
    LaunchedEffect(key, lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Passes the value already shown, so a route for the same mode is not swapped back to
            // the straight-line estimate.
            val resolved = resolveTravelTime(context, spot, travel.value) { travel.value = it }
            travel.value = resolved
            if (resolved != null) {
                // Only non-null results are cached, so a failed lookup never replaces a known
                // value.
                cache[spotKey(spot)] = resolved
            }
        }
    }
    // The part of the address before the first comma, if any.
    val shortAddress = address
        ?.substringBefore(',')
        ?.trim()
        ?.takeUnless { it.isBlank() }
    val nameBlank = name.isBlank()
    val carKind = SpotKind.DRIVE_ENDS
    val title: String = if (nameBlank) {
        if (mode == carKind) {
            stringResource(R.string.spot_default_car)
        } else if (spot.prefersAddressTitle() && shortAddress != null) {
            shortAddress
        } else {
            stringResource(R.string.content_saved_spot)
        }
    } else {
        name
    }
    // The address line appears only for unnamed spots that are not the car.
    val showAddress = name.isBlank() && mode != carKind && shortAddress != null && !spot.prefersAddressTitle()
    val content: @Composable () -> Unit = {
        Text(
            title,
            Modifier.clickable(enabled = actions != null) { renaming.value = true },
            style = MaterialTheme.typography.titleMedium,
        )
        if (showAddress && shortAddress != null) {
            Text(shortAddress, style = MaterialTheme.typography.bodySmall)
        }
        SpotSubtitle(travel.value, onClick)
        Row {
            SaveSpotButton(locating.value) {
                requestLocation(scope, actions, requestPermission, askedPrecise, locating, failed, previousSpot, spot, context)
            }
            UndoButton(spot, previousSpot.value, actions) { previousSpot.value = null }
        }
    }
    SpotCardFrame(modifier = modifier, content = content)
    // Renaming needs actions; the title is clickable only under the same condition.
    if (renaming.value && actions != null) {
        val label = spot.label
        RenameSpotDialog(
            label,
            { newLabel ->
                actions.rename(spot, newLabel)
                renaming.value = false
            },
            { renaming.value = false },
        )
    }
}

/**
 * Saves the current location as [spot] once the location permission is held; the precise-location
 * permission is asked for only once. Does nothing without [actions].
 */
fun requestLocation(
    scope: CoroutineScope,
    actions: Holder?,
    requestPermission: (PermissionCheck) -> Unit,
    askedPrecise: MutableState<Boolean>,
    locating: MutableState<Boolean>,
    failed: MutableState<Boolean>,
    previousSpot: MutableState<Snapshot?>,
    spot: Snapshot,
    context: Context,
) {
    if (actions == null) return
    val location = PermissionCheck.Location
    // Without location permission this only asks for it; the user has to tap again after granting.
    if (!location.isGranted(context)) {
        requestPermission(location)
        return
    }
    // The precise prompt is shown at most once per card. After that, saving goes ahead with
    // whatever permission is held.
    if (!askedPrecise.value) {
        val precise = PermissionCheck.PreciseLocation
        if (!precise.isGranted(context)) {
            // Set before asking, so a denial does not bring the prompt back on the next tap.
            askedPrecise.value = true
            requestPermission(precise)
            return
        }
    }
    locating.value = true
    // Clears the earlier failure so only this attempt's outcome shows.
    failed.value = false
    actions.locate(context, spot) { relocated: Boolean ->
        scope.launch {
            locating.value = false
            if (relocated) {
                // Keeps the status from before the save, which shows Undo and starts its
                // five-second timeout.
                previousSpot.value = spot
            } else {
                failed.value = true
            }
        }
    }
}

/**
 * Action button that puts [previous] back in place of [spot]. Not shown when there is nothing to undo.
 */
@Composable
fun UndoButton(spot: Snapshot, previous: Snapshot?, actions: Holder?, onUndone: () -> Unit) {
    if (previous == null || actions == null) return
    val undo = Icons.AutoMirrored.Filled.Undo
    val s2 = stringResource(R.string.spot_undo)
    val onClick = remember(actions, spot, previous) {
        {
            actions.undo(spot, previous)
            onUndone()
        }
    }
    SpotActionButton(undo, s2, onClick)
}

/**
 * One clickable row under the card title: an optional travel time, then the mode and distance or a single caption.
 */
@Composable
fun SpotSubtitle(source: SpotSubtitleSource?, onClick: () -> Unit) {
    val (e, f) = when (source) {
        // The location or distance is still unknown.
        null -> Pair<String?, String>(null, "…")
        SpotSource.HERE -> Pair<String?, String>(null, stringResource(R.string.spot_here))
        is SpotSource.Saved -> Pair<String?, String>(source.duration, "${modeLabel(source.mode)} · ${source.distance}")
        is SpotSource.Travel -> {
            val b = source.mode
            val meters = source.meters
            if (b == TravelMode.WALK) {
                // 80 m a minute, padded by a quarter; at least one minute.
                val minutes = maxOf(1, (meters * 1.25 / 80.0).roundToInt())
                Pair<String?, String>(
                    "~" + (if (minutes < 60) "$minutes min" else "${minutes / 60} h ${minutes % 60} min"),
                    "${modeLabel(b)} · ${formatDistance(meters)}",
                )
            } else {
                // Other modes without a route show the distance as the headline, with an "away"
                // caption.
                Pair<String?, String>(formatDistance(meters), stringResource(R.string.spot_away))
            }
        }
    }
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        if (e != null) {
            Text(
                e,
                Modifier.alignByBaseline(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.width(8.dp))
        }
        // A lone caption gets the stronger style.
        val j = if (e == null) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.bodyMedium
        val q = if (e == null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant
        Text(
            f,
            Modifier.alignByBaseline(),
            color = q,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = j,
        )
    }
}

/** Meters formatted for the subtitle: whole meters below a kilometer, else one decimal in km. */
fun formatDistance(meters: Int): String =
    if (meters < 1000) "$meters m"
    else String.format(Locale.getDefault(), "%.1f km", meters / 1000.0)

/** Short localized label for a travel mode, shown beside the distance in the subtitle. */
@Composable
fun modeLabel(mode: TravelMode): String {
    // Picks the label by ordinal, so reordering TravelMode changes the labels. Ordinals 1 and 3
    // share the bike label, and any ordinal past 4 throws.
    val id = when (mode.ordinal) {
        0 -> R.string.spot_mode_drive
        1 -> R.string.spot_mode_bike
        2 -> R.string.spot_mode_walk
        3 -> R.string.spot_mode_bike
        4 -> R.string.spot_mode_transit
        else -> throw NoWhenBranchMatchedException()
    }
    return stringResource(id)
}

/** Cache key for one subtitle state (target coordinates and mode). */
fun spotKey(spot: Snapshot): String =
    "${spot.latitude},${spot.longitude},${spot.travelMode}"

/**
 * Estimates the travel from the current location to [spot]. [onEstimate] gets the straight-line estimate
 * first unless [current] already shows a route for the same mode. Null when the location or distance is unknown.
 */
suspend fun resolveTravelTime(
    context: Context,
    spot: Snapshot,
    current: SpotSubtitleSource?,
    onEstimate: (SpotSource.Travel) -> Unit,
): SpotSubtitleSource? {
    // No current location means no estimate.
    val qd = withContext(Dispatchers.IO) { currentLocation(context, 4000L) } ?: return null
    val intValue = spot.distanceTo(qd.latitude, qd.longitude) ?: return null
    // A distance of 60 m or less counts as being at the spot.
    if (intValue <= 60) return SpotSource.HERE
    // With no mode chosen, up to 2000 m is treated as walking and anything farther as transit.
    val i = spot.travelMode ?: if (intValue <= 2000) TravelMode.WALK else TravelMode.TRANSIT
    val j = SpotSource.Travel(intValue, i)
    // Skipped when the current value is already a route for this mode, so the subtitle does not
    // flicker back to an estimate.
    if (current !is SpotSource.Saved || current.mode != i) {
        // Show the straight-line estimate until a route is back.
        onEstimate(j)
    }
    // Routes need the Maps feature; without it the straight-line estimate is the answer.
    if (!NetworkPreferences.isServiceEnabled(NetworkService.Maps)) return j
    return try {
        val doubleValue = spot.latitude!!
        val doubleValue1 = spot.longitude!!
        val destination = GeoPoint(doubleValue, doubleValue1)
        val request = RouteDestination(destination, null, null, null)
        val route: TravelCard = withContext(Dispatchers.IO) {
            withRoutesClient(context) { client -> client.computeRoute(request, i) }
        }
        SpotSource.Saved(route.duration, route.distance, i)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        j // no route: the straight-line estimate is the answer
    }
}

/** The SavedSpot card's display on a step (DispatchNodeContent): the spot's card; a tap on its travel line runs [onOpen]. */
@Composable
fun savedSpotContent(spot: Snapshot, holder: Holder?, modifier: Modifier?, onOpen: Action) {
    SpotCard(spot, holder, modifier ?: Modifier) { onOpen.invoke() }
}
