package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable as RealIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope as RealIntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable as RealMeasurable
import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy
import androidx.compose.ui.layout.MeasureResult as RealMeasureResult
import androidx.compose.ui.layout.MeasureScope as RealMeasureScope
import androidx.compose.ui.layout.Placeable as RealPlaceable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints as RealConstraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment

/*
 * The Java measure policies and layout modifier nodes plug into the real layout pass through these
 * interfaces: their default real measure/intrinsics wrap the real scope, measurables and constraints
 * (packed long) and call the Java forms the files override.
 */

/**
 * A measure policy written in Java: it overrides measure(MeasureScope, List, long) (or g / measure with
 * wt2) and any intrinsics; the rest fall back to the real defaults. It extends every other policy
 * name, so such a policy is assignable to any of them (UiMeasurePolicy holds a real one instead).
 */
interface ut2 : RealMeasurePolicy, ColumnMeasure, ColumnLayoutPolicy, ColumnMeasurePolicy, tf0, u14,
    RowMeasurePolicy, MeasureBlock, MeasurePolicy, ColumnPolicy, RowPolicy, RowMeasure, BoxPolicy, BoxMeasure, LayoutPolicy {

    override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: RealConstraints): RealMeasureResult =
        measure(UiMeasureScope(this) as MeasureScope, UiLayout.wrap(measurables), UiLayout.packed(constraints))

    fun measure(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult =
        g(scope as wt2, measurables, constraints)

    fun g(scope: wt2, measurables: List<*>, constraints: Long): MeasureResult = measure(scope, measurables, constraints)

    fun measure(scope: wt2, measurables: List<*>, constraints: Long): MeasureResult =
        throw IllegalStateException("${javaClass.name} has no measure")

    override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurables: List<RealIntrinsicMeasurable>, height: Int): Int =
        minIntrinsicWidth(UiMeasureScope(this), UiLayout.wrap(measurables), height)

    override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurables: List<RealIntrinsicMeasurable>, width: Int): Int =
        minIntrinsicHeight(UiMeasureScope(this), UiLayout.wrap(measurables), width)

    override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<RealIntrinsicMeasurable>, height: Int): Int =
        maxIntrinsicWidth(UiMeasureScope(this), UiLayout.wrap(measurables), height)

    override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<RealIntrinsicMeasurable>, width: Int): Int =
        maxIntrinsicHeight(UiMeasureScope(this), UiLayout.wrap(measurables), width)

    fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int = b(scope as q72, measurables, height)

    fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int = a(scope as q72, measurables, width)

    fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, height: Int): Int = j(scope as q72, measurables, height)

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, width: Int): Int = h(scope as q72, measurables, width)

    /** R8 names: b = minIntrinsicWidth, a = minIntrinsicHeight, j = maxIntrinsicWidth, h = maxIntrinsicHeight. */
    fun b(scope: q72, measurables: List<*>, height: Int): Int =
        with(UiLayout.defaults(this@ut2)) { UiLayout.real(scope).minIntrinsicWidth(UiLayout.unwrap(measurables), height) }

    fun a(scope: q72, measurables: List<*>, width: Int): Int =
        with(UiLayout.defaults(this@ut2)) { UiLayout.real(scope).minIntrinsicHeight(UiLayout.unwrap(measurables), width) }

    fun j(scope: q72, measurables: List<*>, height: Int): Int =
        with(UiLayout.defaults(this@ut2)) { UiLayout.real(scope).maxIntrinsicWidth(UiLayout.unwrap(measurables), height) }

    fun h(scope: q72, measurables: List<*>, width: Int): Int =
        with(UiLayout.defaults(this@ut2)) { UiLayout.real(scope).maxIntrinsicHeight(UiLayout.unwrap(measurables), width) }
}

/** The files' main name of a Java measure policy (see ut2, its R8 name, which holds the members). */
interface MeasurePolicy2 : ut2

/** A layout modifier node written in Java: measure(MeasureScope, IntrinsicMeasurable, long) and intrinsics (IntrinsicScope, IntrinsicMeasurable, int). */
interface LayoutModifier : LayoutModifierNode {
    override fun RealMeasureScope.measure(measurable: RealMeasurable, constraints: RealConstraints): RealMeasureResult =
        measure(UiMeasureScope(this), UiMeasurable(measurable), UiLayout.packed(constraints))

    fun measure(scope: MeasureScope, measurable: IntrinsicMeasurable, constraints: Long): MeasureResult

    override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurable: RealIntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(UiMeasureScope(this), UiMeasurable(measurable), height)

    override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurable: RealIntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(UiMeasureScope(this), UiMeasurable(measurable), width)

    override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurable: RealIntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(UiMeasureScope(this), UiMeasurable(measurable), height)

    override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurable: RealIntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(UiMeasureScope(this), UiMeasurable(measurable), width)

    fun minIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurable, height: Int): Int =
        with(UiLayout.defaults(this@LayoutModifier)) { UiLayout.real(scope).minIntrinsicWidth(UiLayout.real(measurable), height) }

    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurable, width: Int): Int =
        with(UiLayout.defaults(this@LayoutModifier)) { UiLayout.real(scope).minIntrinsicHeight(UiLayout.real(measurable), width) }

    fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurable, height: Int): Int =
        with(UiLayout.defaults(this@LayoutModifier)) { UiLayout.real(scope).maxIntrinsicWidth(UiLayout.real(measurable), height) }

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurable, width: Int): Int =
        with(UiLayout.defaults(this@LayoutModifier)) { UiLayout.real(scope).maxIntrinsicHeight(UiLayout.real(measurable), width) }
}

/** The real (intrinsic) measure scope under every scope name. */
class UiMeasureScope(@JvmField val real: RealIntrinsicMeasureScope) : wt2 {
    override fun layout(width: Int, height: Int, alignmentLines: MutableMap<Any?, Any?>?, placementBlock: Any?): MeasureResult {
        @Suppress("UNCHECKED_CAST")
        val lines = (alignmentLines ?: emptyMap<AlignmentLine, Int>()) as Map<AlignmentLine, Int>
        return UiMeasureResult((real as RealMeasureScope).layout(width, height, lines) { UiPlacementScope.run(placementBlock, this) })
    }

    override fun n0(width: Int, height: Int, alignmentLines: MutableMap<Any?, Any?>?, placementBlock: Any?): MeasureResult =
        layout(width, height, alignmentLines, placementBlock)

    override fun t(): Boolean = real.isLookingAhead

    override fun roundToPx(dp: Float): Int = with(real) { Dp(dp).roundToPx() }

    override fun roundToPixels(dp: Float): Int = roundToPx(dp)

    override fun getLayoutDirection(): LayoutDirection = real.layoutDirection
}

/** The real measurable under every measurable name. */
class UiMeasurable(@JvmField val real: RealIntrinsicMeasurable) : qt2 {
    override fun getParentData(): Any? = real.parentData

    override fun measure(constraints: Long): Placeable = Placeable((real as RealMeasurable).measure(RealConstraints(constraints)))

    override fun e(constraints: Long): oj3 = measure(constraints)

    override fun minIntrinsicWidth(height: Int): Int = real.minIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = real.minIntrinsicHeight(width)

    override fun maxIntrinsicWidth(height: Int): Int = real.maxIntrinsicWidth(height)

    override fun maxIntrinsicHeight(width: Int): Int = real.maxIntrinsicHeight(width)

    override fun f(width: Int): Int = minIntrinsicHeight(width)

    override fun W(height: Int): Int = minIntrinsicWidth(height)

    override fun X(width: Int): Int = maxIntrinsicHeight(width)

    override fun O(height: Int): Int = maxIntrinsicWidth(height)
}

/** The real measure result under the result names. */
class UiMeasureResult(@JvmField val real: RealMeasureResult) : MeasureResult, RealMeasureResult by real

/** The real placement scope as the Java placement blocks get it. */
class UiPlacementScope(@JvmField val real: RealPlaceable.PlacementScope) : nj3 {
    override fun place(placeable: PlacedItem, x: Int, y: Int) = with(real) { placeable.real.place(x, y) }

    override fun placeRelative(placeable: PlacedItem, x: Int, y: Int) = with(real) { placeable.real.placeRelative(x, y) }

    override fun placeRelativeWithLayer(placeable: PlacedItem, x: Int, y: Int) = with(real) { placeable.real.placeRelativeWithLayer(x, y) }

    companion object {
        /** Runs a Java placement block (a kotlin Function1) on the wrapped scope. */
        @Suppress("UNCHECKED_CAST")
        fun run(block: Any?, scope: RealPlaceable.PlacementScope) {
            (block as Function1<Any?, Any?>).invoke(UiPlacementScope(scope))
        }
    }
}

object UiLayout {
    /** The packed long of constraints, as the Java files hold them. */
    fun packed(c: RealConstraints): Long = BitUtils.createConstraints(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)

    fun wrap(measurables: List<RealIntrinsicMeasurable>): List<UiMeasurable> = measurables.map { UiMeasurable(it) }

    fun unwrap(measurables: List<*>): List<RealIntrinsicMeasurable> = measurables.map { real(it as IntrinsicMeasureScope) }

    fun real(measurable: IntrinsicMeasureScope): RealIntrinsicMeasurable = (measurable as UiMeasurable).real

    fun real(scope: MeasureScope): RealIntrinsicMeasureScope = (scope as UiMeasureScope).real

    /** The alignment a child gave itself in a box (BoxScope.align: foundation's private BoxChildDataNode), or null. */
    @JvmStatic
    fun childAlignment(parentData: Any?): Alignment? =
        if (parentData?.javaClass?.name != "androidx.compose.foundation.layout.BoxChildDataNode") null
        else parentData.javaClass.getMethod("getAlignment").apply { isAccessible = true }.invoke(parentData) as Alignment

    /** alignment.align of packed sizes (width << 32 | height) to a packed offset (x << 32 | y). */
    @JvmStatic
    fun align(alignment: Any, size: Long, space: Long, layoutDirection: LayoutDirection): Long {
        val offset = (alignment as Alignment).align(IntSize((size ushr 32).toInt(), size.toInt()), IntSize((space ushr 32).toInt(), space.toInt()), layoutDirection)
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }

    /** A policy measuring like `policy` with the real default intrinsics (they measure it). */
    fun defaults(policy: RealMeasurePolicy): RealMeasurePolicy = object : RealMeasurePolicy {
        override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: RealConstraints) =
            with(policy) { measure(measurables, constraints) }
    }

    /** A node measuring like `node` with the real default intrinsics. */
    fun defaults(node: LayoutModifierNode): LayoutModifierNode = object : LayoutModifierNode {
        override val node get() = node.node

        override fun RealMeasureScope.measure(measurable: RealMeasurable, constraints: RealConstraints) =
            with(node) { measure(measurable, constraints) }
    }
}
