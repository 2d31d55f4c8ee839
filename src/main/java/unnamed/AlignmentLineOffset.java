/*
 * Computes an offset that places content so that a given alignment line lands on a target
 * position. calculatePosition subtracts the line's measured offset from the target and mirrors the
 * result for right-to-left layouts; calculateAlignmentLine returns that measured offset unchanged.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class AlignmentLineOffset extends DelayHelper {
    public final AlignmentLine alignmentLine;
	
	public AlignmentLineOffset(AlignmentLine line){
		this.alignmentLine = line;
	}

    @Override
    public final int calculatePosition(int totalSize, int size, LayoutDirection layoutDirection, MeasureScope measureScope, int placeable) {
        // Integer.MIN_VALUE marks a line that the measured content does not provide, so the
        // position falls back to 0. Otherwise, with placeable 30 and offset 10 the result is 20;
        // in Rtl with totalSize 100 and size 20 it becomes 100 - 20 - 20 = 60.
        int offset = measureScope.alignmentValue(this.alignmentLine.line);
        if (offset == Integer.MIN_VALUE) {
            return 0;
        } else {
            placeable -= offset;
            if (layoutDirection == LayoutDirection.Rtl) {
                placeable = totalSize - size - placeable;
            }

            return placeable;
        }
    }

    @Override
    public final Integer calculateAlignmentLine(MeasureScope measureScope) {
        // Returns the raw value boxed, including Integer.MIN_VALUE when the line is absent.
        return measureScope.alignmentValue(this.alignmentLine.line);
    }
}
