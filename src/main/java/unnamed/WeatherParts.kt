@file:JvmName("WeatherParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sepamo.app.R

/*
 * The weather card's frame pieces under WeatherForecastUi's holder names: its section, its clickable card, the
 * hourly row, the big temperature, the card's heading and the colours the sky's icons take.
 */

/** PaddingValues(horizontal, vertical) in dp. */
fun paddingOf(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

/** A content card's display section (PlanUiHelpers.section): the display itself, full width. */
@Composable
fun Section(content: Any?) {
    Column(Modifier.fillMaxWidth()) { ComposableHost.call(content, currentComposer, 0) }
}

/** A card that runs onClick when tapped (Cards.clickableCard), its content a column. */
@Composable
fun ClickableCard(modifier: Modifier?, onClick: Function0<*>, content: Any?) {
    Card({ onClick.invoke() }, UiModifiers.unwrap(modifier).fillMaxWidth()) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) { ComposableHost.call(content, this, currentComposer, 0) }
    }
}

/** A row of items that scrolls sideways (PlanUiHelpers.panel): content fills the LazyListScope. */
@Composable
fun Panel(modifier: Modifier?, contentPadding: PaddingValues?, arrangement: Any?, content: ValueMapper) {
    LazyRow(UiModifiers.unwrap(modifier), contentPadding = contentPadding ?: PaddingValues(0.dp),
        horizontalArrangement = arrangement as? Arrangement.Horizontal ?: Arrangement.Start) { content.map(this as LazyListScope) }
}

/** The card's big temperature: whole degrees and a degree sign, in style (the headline by default). */
@Composable
fun TemperatureText(celsius: Double, style: Any?) {
    Text(TemperatureFormat.formatTemperature(celsius) + "\u00b0", style = (style as? TextStyle2)?.real ?: MaterialTheme.typography.displaySmall)
}

/** The default style of the big temperature. */
fun defaultTemperatureStyle(): TextStyle = TextStyle(fontSize = 40.sp)
