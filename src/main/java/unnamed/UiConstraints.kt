/*
 * Answers questions about Compose Constraints held as a packed long: bounds, fixed or bounded
 * width, whether a size fits, clamping and offsetting. Each function rebuilds a Constraints from
 * the long before calling the library.
 */
@file:JvmName("UiConstraintsKt")

package unnamed

import androidx.compose.ui.unit.Constraints as RealConstraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isSatisfiedBy
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/* Compose's Constraints (a packed long in the Java files; Java receives a returned Constraints as that long) for the Constraints and BitUtils holders. */

fun maxWidthOf(packed: Long): Int = RealConstraints(packed).maxWidth
fun maxHeightOf(packed: Long): Int = RealConstraints(packed).maxHeight
fun minWidthOf(packed: Long): Int = RealConstraints(packed).minWidth
fun minHeightOf(packed: Long): Int = RealConstraints(packed).minHeight
fun hasBoundedWidthOf(packed: Long): Boolean = RealConstraints(packed).hasBoundedWidth
fun hasFixedWidthOf(packed: Long): Boolean = RealConstraints(packed).hasFixedWidth
fun hasFixedHeightOf(packed: Long): Boolean = RealConstraints(packed).hasFixedHeight
fun isSatisfiedByOf(packed: Long, width: Int, height: Int): Boolean = RealConstraints(packed).isSatisfiedBy(IntSize(width, height))
fun constraintsText(packed: Long): String = RealConstraints(packed).toString()
/**
 * Clamps width into minWidth..maxWidth: with min 0 and max 200, a width of 300 gives 200.
 */
fun constrainWidthOf(packed: Long, width: Int): Int = RealConstraints(packed).constrainWidth(width)
fun constrainHeightOf(packed: Long, height: Int): Int = RealConstraints(packed).constrainHeight(height)
/**
 * Java sees the returned Constraints as a long; other's bounds are coerced into packed's range.
 */
fun constrainOf(packed: Long, other: Long): RealConstraints = RealConstraints(packed).constrain(RealConstraints(other))
/**
 * size packs width in its high 32 bits and height in its low 32: (100L shl 32) or 50 gives width
 * 100, height 50.
 */
fun constrainSizeOf(packed: Long, size: Long): IntSize = RealConstraints(packed).constrain(IntSize(size.ushr(32).toInt(), size.toInt()))
fun offsetOf(packed: Long, horizontal: Int, vertical: Int): RealConstraints = RealConstraints(packed).offset(horizontal, vertical)
