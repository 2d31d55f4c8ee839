/*
 * Draws a place chooser in Compose. It shows the current pick, a text field whose search button
 * geocodes the query off the main thread, a tappable list of up to five results, and a button that
 * picks the device's position. Every pick, whether from a result tap or from current location,
 * runs through one lambda. That lambda stores the place as the shown pick, clears the result list
 * and passes the PlaceInfo to the caller's onPick.
 */
package unnamed

import android.location.Geocoder
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The place picker of the place and weather condition forms and the weather card's (LambdaDispatcher, FormSectionsLambda, ComposeScreenContent kind 3):
 * the picked place, a search by name or address (the platform's Geocoder) whose results pick on a
 * tap, and "Current location" (the device's position). Each pick goes to onPick as a PlaceInfo whose name the
 * place form's Name takes while it is blank (StateSetterLambda kind 5).
 */
object PlacePicker {
    @JvmStatic
    @Composable
    fun show(initial: PlaceInfo?, modifier: Modifier?, onPick: Function1<Any?, *>) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // picked takes initial only on the first composition. remember has no key, so a different
        // initial passed later is not shown.
        var picked by remember { mutableStateOf(initial) }
        var query by remember { mutableStateOf("") }
        var results by remember { mutableStateOf(emptyList<PlaceInfo>()) }
        val pick = { place: PlaceInfo -> picked = place; results = emptyList(); onPick.invoke(place) }
        Column(UiModifiers.unwrap(modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val current = picked
            // Shows the label first, then the address, then the choose-place prompt. For example,
            // a result with no feature name has its first address line as its label, so that line
            // shows.
            Text(current?.label ?: current?.address ?: stringResource(R.string.acond_step_choose_place), style = MaterialTheme.typography.bodyLarge)
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), singleLine = true,
                placeholder = { Text(stringResource(R.string.location_search_placeholder)) })
            // The button is disabled while the query is blank. The query is copied into name
            // before launching, so the search uses the text as it was at the tap.
            OutlinedButton(enabled = query.isNotBlank(), onClick = {
                val name = query
                scope.launch {
                    // Geocoder blocks, so the lookup runs on Dispatchers.IO. Any exception gives
                    // an empty list, which also clears earlier results.
                    results = withContext(Dispatchers.IO) {
                        runCatching {
                            @Suppress("DEPRECATION")
                            Geocoder(context).getFromLocationName(name, 5).orEmpty().map { address ->
                                val line = address.getAddressLine(0)
                                // featureName serves as both name and label. When it is null, the
                                // label falls back to the first address line, which is always the
                                // address.
                                PlaceInfo(GeoPoint(address.latitude, address.longitude), address.featureName, address.featureName ?: line, line)
                            }
                        }.getOrDefault(emptyList())
                    }
                }
            }) { Text(stringResource(R.string.acontent_place_search)) }
            for (place in results) {
                Text(place.address ?: place.label ?: "", Modifier.fillMaxWidth().clickable { pick(place) }, style = MaterialTheme.typography.bodyMedium)
            }
            // currentFix is read synchronously on the tap. When it returns null, nothing is
            // picked, and the shown place and the results stay as they were.
            OutlinedButton(onClick = {
                val fix = MotionSensorSource(context, 0).currentFix()
                val here = context.getString(R.string.loc_current_location)
                if (fix != null) pick(PlaceInfo(GeoPoint(fix.latitude, fix.longitude), here, here, null))
            }) { Text(stringResource(R.string.loc_current_location)) }
        }
    }
}
