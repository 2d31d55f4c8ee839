package unnamed;

import kotlin.jvm.functions.Function2;

/** Icon contents of icon buttons: MIC, the home search bar's voice button (ComposeLambda4 variant 2), read as "Voice input". */
public final class PlanAlertIcon {
    public static final Function2 MIC = (composer, changed) -> {
        IconPainter.icon(IconResource.of(androidx.compose.material.icons.filled.MicKt.getMic(androidx.compose.material.icons.Icons.Filled.INSTANCE)),
                StringResources.stringResource(com.sepamo.app.R.string.search_cd_voice_input, composer), null, 0L, (androidx.compose.runtime.Composer) composer, 0, 8);
        return kotlin.Unit.INSTANCE;
    };

    private PlanAlertIcon() {
    }
}
