package unnamed

import androidx.compose.ui.graphics.AndroidPath

/** compose-ui's AndroidPathMeasure: [measure] is the android PathMeasure it works on. */
class PathMeasurer(@JvmField val measure: android.graphics.PathMeasure = android.graphics.PathMeasure()) {
    /** PathMeasure.getSegment into [destination], starting with a moveTo. */
    fun getSegment(startDistance: Float, stopDistance: Float, destination: AndroidPath): Boolean =
        measure.getSegment(startDistance, stopDistance, destination.internalPath, true)
}
