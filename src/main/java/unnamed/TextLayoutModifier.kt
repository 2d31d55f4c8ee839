package unnamed

/**
 * A name for the real LayoutModifierNode whose implementers take the measurable as IntrinsicMeasureScope;
 * LayoutModifier's bridge hands measuring on to that form.
 */
interface TextLayoutModifier : LayoutModifier {
    override fun measure(scope: MeasureScope, measurable: IntrinsicMeasurable, constraints: Long): MeasureResult =
        measure(scope, measurable as IntrinsicMeasureScope, constraints)

    fun measure(scope: MeasureScope, measurable: IntrinsicMeasureScope, constraints: Long): MeasureResult
}
