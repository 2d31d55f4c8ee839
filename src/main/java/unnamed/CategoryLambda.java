package unnamed;

import com.sepamo.app.R;

/**
 * Kind 8: an AI sharing switch row's trailing text (ComposeContentLambda kind 14), where the kind of data goes
 * ("Sent to ...", as the AI disclosure's rows say); with no category, the messages' (AppUiHelpers.aiShareTrailing).
 */
public final class CategoryLambda implements qp1 {
    public final SharingTool category;

    public CategoryLambda(SharingTool category, byte kind) {
        this.category = category;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AiProvider provider = category == null ? AiProvider.ENTRIM : category.provider;
            String sentTo = StringResources.stringResource(R.string.ai_share_sent_to, new Object[]{StringResources.stringResource(provider.nameRes, composer)}, composer);
            SnackbarHost.text(sentTo, null, ((LocalDimens) composer.consume(LocalSpacing.local)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((ThemeColors) composer.consume(LocalColors.local)).labelSmall, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
