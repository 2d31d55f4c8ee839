package unnamed;

/** compose-ui stringResource under ComposableBlock's holder name: the members of ComposeStringResources. */
public final class ResourceViews extends ComposeStringResources {
    private ResourceViews() {
    }

    /** The usage dashboard's header icon. */
    public static IconResource usageIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.BarChartKt.getBarChart(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
