package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import org.maplibre.android.geometry.LatLng

/**
 * Stand-in for the route card's map (ComposeScreenContent kind 0), which the app draws with a MapLibre map view and the
 * map style at [styleUrl]: a map view is a renderer this build does not run. It draws no tiles, only a plain background
 * with the route's points joined in [routeColor], the destination ([place], red) and where the device is ([current],
 * blue), fitted to the box (around [center] when there is nothing else to show); a tap runs [onClick].
 */
object RouteMap {
    @JvmStatic
    @Composable
    fun routeMap(styleUrl: String, center: LatLng, points: List<*>, routeColor: Int, place: LatLng?, current: LatLng?,
            onClick: Action, modifier: Modifier) {
        val route = points.map { it as GeoPoint }
        val all = route.map { it.latitude to it.longitude } + listOfNotNull(place, current).map { it.latitude to it.longitude }
        val shown = all.ifEmpty { listOf(center.latitude to center.longitude) }
        val minLat = shown.minOf { it.first }
        val maxLat = shown.maxOf { it.first }
        val minLon = shown.minOf { it.second }
        val maxLon = shown.maxOf { it.second }
        // Longitude degrees shrink with the cosine of the latitude.
        val lonScale = cos((minLat + maxLat) / 2 * PI / 180)
        Canvas(modifier.clickable { onClick.invoke() }) {
            drawRect(Color(0xFFE6EBE0))
            val margin = 24.dp.toPx()
            val spanX = max((maxLon - minLon) * lonScale, 1e-4)
            val spanY = max(maxLat - minLat, 1e-4)
            val scale = minOf((size.width - 2 * margin) / spanX, (size.height - 2 * margin) / spanY)
            fun at(lat: Double, lon: Double) = Offset(
                (size.width / 2 + ((lon - (minLon + maxLon) / 2) * lonScale * scale)).toFloat(),
                (size.height / 2 - ((lat - (minLat + maxLat) / 2) * scale)).toFloat())
            if (route.size > 1) {
                val path = Path()
                route.forEachIndexed { i, p ->
                    val o = at(p.latitude, p.longitude)
                    if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y)
                }
                drawPath(path, Color(routeColor), style = Stroke(5.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
            }
            for ((point, color) in listOf(current to Color(0xFF1E88E5), place to Color(0xFFD32F2F))) {
                if (point == null) continue
                val o = at(point.latitude, point.longitude)
                drawCircle(Color.White, 8.dp.toPx(), o)
                drawCircle(color, 6.dp.toPx(), o)
            }
        }
    }
}
