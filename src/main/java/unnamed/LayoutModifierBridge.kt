/*
 * Lets Java classes implement the layout modifier contract with the project's own scope and
 * measurable types. Each androidx-typed override casts its arguments and forwards them to the
 * matching overload, so an implementer must write measure and may override any intrinsic. The
 * intrinsic overloads cast back and call super, reaching LayoutModifier's default.
 */
package unnamed

/**
 * androidx LayoutModifierNode as the Java files implement it: measure(wt2, qt2, long) and the intrinsics
 * (q72 scope, qt2 measurable, int); the real passes reach them through LayoutModifier's bridge.
 */
interface LayoutModifierBridge : LayoutModifier {
    override fun measure(scope: MeasureScope, measurable: IntrinsicMeasurable, constraints: Long): MeasureResult =
        measure(scope as wt2, measurable as qt2, constraints)

    /**
     * Abstract: every implementer must supply it, since the override above always lands here.
     */
    fun measure(scope: wt2, measurable: qt2, constraints: Long): MeasureResult

    override fun minIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(scope as q72, measurable as qt2, height)

    override fun minIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(scope as q72, measurable as qt2, width)

    override fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(scope as q72, measurable as qt2, height)

    override fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(scope as q72, measurable as qt2, width)

    /**
     * A scope or measurable of another type makes the cast throw ClassCastException instead of
     * reaching super.
     */
    fun minIntrinsicWidth(scope: q72, measurable: qt2, height: Int): Int =
        super.minIntrinsicWidth(scope as IntrinsicScope, measurable as IntrinsicMeasurable, height)

    fun minIntrinsicHeight(scope: q72, measurable: qt2, width: Int): Int =
        super.minIntrinsicHeight(scope as IntrinsicScope, measurable as IntrinsicMeasurable, width)

    fun maxIntrinsicWidth(scope: q72, measurable: qt2, height: Int): Int =
        super.maxIntrinsicWidth(scope as IntrinsicScope, measurable as IntrinsicMeasurable, height)

    fun maxIntrinsicHeight(scope: q72, measurable: qt2, width: Int): Int =
        super.maxIntrinsicHeight(scope as IntrinsicScope, measurable as IntrinsicMeasurable, width)
}
