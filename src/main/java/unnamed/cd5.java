/*
 * Public state bundle: two mutable flags (visible starts true, pressed starts false),
 * snapshot-backed alpha 0, size 0 and scale 1, two m52 objects named after the given name, and
 * four times that start at -1L. Callers read and set the fields directly.
 */
package unnamed;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class cd5 {

   public final pf3 visible = UiUtilKt.newMutableState(Boolean.TRUE);
   public final pf3 pressed = UiUtilKt.newMutableState(Boolean.FALSE);
   // R8's AnimatedFloat/AnimatedLong(value) are Compose's float and long snapshot states (the build's AnimatedFloat is another class)
   public final MutableFloatState alphaValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
   public final MutableLongState sizeValue = SnapshotLongStateKt.mutableLongStateOf(0L);
   public final MutableFloatState scaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
   public final m52 sourceTracker;
   public final m52 targetTracker;
   public long endTime;
   public long startTime;
   public long targetTime;
   public long sourceTime;

   public cd5(String name) {
      // For name "Menu" the two m52 objects get the names "Menu source" and "Menu target".
      String trackerName = name.concat(" source");
      this.sourceTracker = new m52(trackerName);
      trackerName = name.concat(" target");
      this.targetTracker = new m52(trackerName);
      // All four times start at -1L, below any non-negative time, until they are assigned.
      this.endTime = -1L;
      this.startTime = -1L;
      this.targetTime = -1L;
      this.sourceTime = -1L;
   }
}
