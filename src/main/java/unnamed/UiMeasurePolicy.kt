package unnamed

import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy

/** A real measure policy under every policy name the files use (UiLayouts.of makes them). */
class UiMeasurePolicy(@JvmField val real: RealMeasurePolicy) : RealMeasurePolicy by real,
    ColumnMeasure, ColumnLayoutPolicy, ColumnMeasurePolicy, tf0, u14, RowMeasurePolicy, MeasureBlock, MeasurePolicy,
    ColumnPolicy, RowPolicy, RowMeasure, MeasurePolicy2, ut2 {

    override fun equals(other: Any?) = other is UiMeasurePolicy && other.real == real

    override fun hashCode() = real.hashCode()
}
