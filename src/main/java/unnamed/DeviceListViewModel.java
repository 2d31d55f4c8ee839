/*
 * A layout node that owns an animated colour and an animated size and launches coroutine tasks
 * from its own scope. loadInitial launches task variant 2 and, on its first run, builds the colour
 * animation from the configured preferences or from defaults read from composition locals.
 * refreshAll launches variants 0 and 1. loadFromSource clears dismissible and collects the
 * repository's events into a new list. The constructor delegates drawing to a DrawingNode whose
 * callback refers back to this node.
 */
package unnamed;
import androidx.compose.animation.core.Animatable;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class DeviceListViewModel extends LayoutNodeBase implements TextLayoutModifier {
    /**
     * Colour animation; it stays null until loadInitial first runs and is reused on later runs.
     */
    public Animatable cachedState;
    public boolean dismissible;
    /**
     * Job of the task launched in loadInitial; each call overwrites it with the newly launched
     * job.
     */
    public Job refreshJob;
    public boolean originalDarkTheme;
    public TextAlignSpec repository;
    public float maxPixelRatio;
    public float scaleFactor;
    public ColorSource preferences;
    public NodeConfig config;
    public final Animatable uiState;
    public final DrawingNode observer;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void loadInitial() {
        this.refreshJob = BuildersKt.launch(this.coroutineScope(), null, null, new DeviceListTask(this, null, (byte) 2), 3);
        if (this.cachedState == null) {
            // Whichever source is chosen, resolve receives originalDarkTheme, false and
            // dismissible and returns a colour packed into a long.
            ColorSource source = this.preferences;
            // without explicit preferences, fall back to defaults from the current locals
            long initialPacked = (source == null
                    ? EmptyMarker.createDefault(
                            (IsToBottomVertically) ColorUtils.currentValue(this, LocalSpacing.KEY),
                            (ThemeValues) ColorUtils.currentValue(this, ThemeLocal.KEY))
                    : source).resolve(this.originalDarkTheme, false, this.dismissible);

            ColorValues color = new ColorValues(initialPacked);
            // The colour space is taken from the same packed value, so the animation's converter
            // matches the initial colour.
            ColorSpaceInfo colorSpace = ColorValues.colorSpaceOf(initialPacked);
            ConverterFactory factory = ConverterFactory.COLOR;
            ColorConverterFn converterFn = new ColorConverterFn(colorSpace, (byte) 2);
            ValueConverter converter = new ValueConverter(factory, converterFn);
            // Built only under the null check, so later loadInitial calls keep the existing
            // animation and its current value.
            this.cachedState = new Animatable(color, converter, null, "Animatable");
        }

    }

    public final void refreshAll() {
        // Two tasks, variants 0 and 1, start independently in this node's scope; unlike
        // refreshJob, their jobs are not stored.
        BuildersKt.launch(this.coroutineScope(), null, null, new DeviceListTask(this, null, (byte) 0), 3);
        BuildersKt.launch(this.coroutineScope(), null, null, new DeviceListTask(this, null, (byte) 1), 3);
    }

    public final void loadFromSource(ContinuationFrame continuation) {
        // dismissible is cleared before collection begins; the collector receives the new empty
        // list and this node.
        this.dismissible = false;
        ArrayList list = new ArrayList<>();
        FlowCollectors.collect(this.repository.events, new LambdaCollector(list, this, (byte) 9), continuation);
    }

    public DeviceListViewModel(boolean originalDarkTheme, TextAlignSpec repository, ColorSource preferences, NodeConfig config) {
        this.originalDarkTheme = originalDarkTheme;
        this.repository = repository;
        this.maxPixelRatio = 2.0F;
        this.scaleFactor = 1.0F;
        this.preferences = preferences;
        this.config = config;
        // dismissible still holds its default false at this point, so this evaluates to 1.0.
        float initialSize = !this.dismissible || !originalDarkTheme ? 1.0F : 2.0F;

        Dp size = new Dp(initialSize);
        ValueConverter defaultConverter = Intrinsics.DEFAULT_CONVERTER;
        this.uiState = new Animatable(size, defaultConverter, null, "Animatable");
        NodeCallback callback = new NodeCallback(this, (byte) 19);
        DrawState drawState = new DrawState();
        DrawingNode drawingNode = new DrawingNode(drawState, callback);
        // The drawing node is registered as a delegate of this node and then kept in observer.
        this.delegate(drawingNode);
        this.observer = drawingNode;
    }
}
