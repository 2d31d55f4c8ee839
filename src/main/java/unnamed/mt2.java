package unnamed;

/** R8 holder: foundation's verticalScroll/horizontalScroll and rememberScrollState (see Scrolling), lifecycle's viewModelScope (parts add members). */
public final class mt2 {
    private mt2() {
    }

    /** verticalScroll(state) when vertical, else horizontalScroll(state). */
    public static <T extends androidx.compose.ui.Modifier> T Z(androidx.compose.ui.Modifier m, androidx.compose.foundation.ScrollState state, boolean vertical) {
        return Scrolling.verticalScroll(m, state, vertical);
    }

    /** rememberScrollState(). */
    public static androidx.compose.foundation.ScrollState S(Object composer) {
        return Scrolling.rememberScrollState((androidx.compose.runtime.Composer) composer);
    }

    /** viewModel.viewModelScope. */
    public static kotlinx.coroutines.CoroutineScope K(androidx.lifecycle.ViewModel viewModel) {
        return UndispatchedLauncher.viewModelScope(viewModel);
    }

    /** Keyboard options for a number field. */
    public static final Object b = new TextPadding(0, 3, 0, 123);
}
