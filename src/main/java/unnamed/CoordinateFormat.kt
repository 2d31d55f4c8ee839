@file:JvmName("CoordinateFormat")

package unnamed

import java.util.Locale

/** A latitude or longitude to three decimals (about 110 m), as the area and places lookups send and cache it. */
fun formatCoordinate(value: Double): String = String.format(Locale.US, "%.3f", value)
