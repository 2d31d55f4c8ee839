package unnamed;

/** A name for androidx.compose.ui.layout.MeasurePolicy (ContentLambda7's box policies); ut2, and so UiMeasurePolicy, extend it. */
public interface LayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
