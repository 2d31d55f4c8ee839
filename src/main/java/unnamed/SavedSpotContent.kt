@file:JvmName("SpotUiKt")

package unnamed

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/**
 * SavedSpot card (ComposeUiUtils.DispatchNodeContent): its label (blank: "Car" for a spot saved when a drive ends, else the
 * address's first part or "Saved spot"), the address's first part under a named spot, when it was saved and its note; with no
 * position yet, "No spot saved yet." (or that the next drive's end saves it). A tap runs onOpen. The spot's editing hooks
 * (holder) belong to its form (SpotUiKt.kt's SpotCard), not to this read-only display.
 */
@Composable
fun savedSpotContent(spot: Snapshot, holder: Holder?, modifier: Modifier?, onOpen: Action) {
    val shortAddress = spot.address?.substringBefore(',')?.trim()?.takeUnless { it.isBlank() }
    val title = spot.label?.takeUnless { it.isBlank() }
        ?: if (spot.autoSave == AutoSaveMode.DRIVE_ENDS) stringResource(R.string.spot_default_car)
        else shortAddress ?: stringResource(R.string.content_saved_spot)
    DisplayColumn(modifier, onOpen) {
        DisplayTitle(title)
        if (spot.latitude == null || spot.longitude == null) {
            DisplayLine(stringResource(if (spot.autoSave == AutoSaveMode.DRIVE_ENDS) R.string.spot_empty_drive else R.string.spot_empty))
        } else {
            if (shortAddress != null && shortAddress != title) DisplayLine(shortAddress)
            spot.savedAtMillis?.let {
                DisplayLine(stringResource(R.string.spot_saved_ago, DateUtils.getRelativeTimeSpanString(it).toString()))
            }
        }
        spot.note?.takeUnless { it.isBlank() }?.let { DisplayLine(it) }
    }
}
