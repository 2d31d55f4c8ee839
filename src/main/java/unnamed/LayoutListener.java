package unnamed;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Both callbacks are no-ops by default, so implementers override only what they use.
 */
public interface LayoutListener extends xt2, w01 {
    @Override
    default void c(long size) {}

    default void onLayoutResult(LayoutCoordinates coordinates) {}
}
