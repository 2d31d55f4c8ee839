package unnamed;

/** Icon accessors the condition rows call on this name. */
public final class PlanComposables {
    private PlanComposables() {
    }

    /**
     * Sends source's request on the IO dispatcher (RequestSpec.send) and keeps its answer in cache under the
     * request; null where it fails, and nothing is kept. SuspendLoad is this suspend function's frame.
     */
    public static Object sendBody(RequestSpec source, Cache cache, kotlin.coroutines.Continuation continuation) {
        SuspendLoad frame;
        if (continuation instanceof SuspendLoad && (((SuspendLoad) continuation).suspendState & Integer.MIN_VALUE) != 0) {
            frame = (SuspendLoad) continuation;
            frame.suspendState -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendLoad(continuation);
        }
        Object result = frame.result;
        switch (frame.suspendState) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                frame.source = source;
                frame.cache = cache;
                frame.suspendState = 1;
                RequestSpec request = source;
                result = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, c) -> request.send(), frame);
                if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                source = frame.source;
                cache = frame.cache;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        RequestOutcome outcome = (RequestOutcome) result;
        if (outcome != null) {
            cache.answers.put(source, outcome);
        }
        return outcome;
    }

    /** Cache of the Outlined.Language icon ComposeBlockLambda builds on first use (null until then). */
    public static ImageVector cachedVectorB;

    /** androidx core Preconditions.checkNotNull(reference, message). */
    public static <T> T requireNonNull(T reference, String message) {
        return androidx.core.util.Preconditions.checkNotNull(reference, message);
    }

    /** foundation Image (bitmap, contentDescription, modifier, contentScale, composer, changed, defaults); see UiImagesKt.uiBitmapImage. */
    public static void BitmapImage(Object bitmap, String contentDescription, androidx.compose.ui.Modifier modifier, Object contentScale, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiImagesKt.uiBitmapImage(bitmap, contentDescription, modifier, contentScale, defaults, composer, changed);
    }

    /** The now-playing placeholder icon (Material Filled MusicNote; RuleHelpersUi.musicNoteIcon builds the same paths). */
    public static IconResource musicNoteIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.MusicNoteKt.getMusicNote(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource getPlaceIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PlaceKt.getPlace(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource getJoinFullIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.JoinFullKt.getJoinFull(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource phoneAndroidIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.PhoneAndroidKt.getPhoneAndroid(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource hourglassBottomIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.HourglassBottomKt.getHourglassBottom(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource lockOpenIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.LockOpenKt.getLockOpen(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
    public static IconResource styleIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.StyleKt.getStyle(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** foundation Image(painter, contentDescription, modifier, contentScale) with the real $changed / $default bits (alignment, alpha, colorFilter left to their defaults). */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.layout.ContentScale contentScale, Object composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, UiModifiers.unwrap(modifier), null, contentScale, 1.0F, null,
                (androidx.compose.runtime.Composer) composer, changed, defaults);
    }

    /** The condition picker's place icon (the place conditions'). */
    public static IconResource placeIcon() {
        return getPlaceIcon();
    }

    /** The condition picker's Or icon (an any-of group's). */
    public static IconResource orIcon() {
        return getJoinFullIcon();
    }

    /** material3 OutlinedTextField with the files' twenty arguments (TextFields.outlinedTextField). */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        TextFields.outlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, shape, colors, composer, changed, changed1, defaults);
    }

    /** A list card's footer in its form (MultiContentLambda kinds 2 and 3): its tick rules (ContentParts.TickRulesFooter). */
    public static void editorFooter(ToolUseSession session, ConditionRequest step, boolean canTick, boolean hasContent, boolean canSave,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentParts.TickRulesFooter(session, canTick, composer, 0);
    }

    /** The task form's tick rules (ScreenContentLambda3 kind 5): the list card's tick-rules footer (ContentParts.TickRulesFooter). */
    public static void repeatSelector(ToolUseSession session, ConditionRequest step, boolean canTick, Object items, Object words,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ContentParts.TickRulesFooter(session, canTick, composer, 0);
    }

    /** The gates (WrapperNode) of the step's condition tree. */
    public static java.util.List entries(ConditionRequest step) {
        return ParkingIconCache.wrappersOf(step.condition);
    }

    /** Each gate paired with whether the session's tick rules tick it off. */
    public static java.util.List toggles(ToolUseSession session, java.util.List gates) {
        java.util.List ticked = session.allNames();
        java.util.ArrayList toggles = new java.util.ArrayList();
        for (Object gate : gates) {
            toggles.add(new kotlin.Pair(ticked.contains(((WrapperNode) gate).id), gate));
        }
        return toggles;
    }

    /** Whether a card can be saved: it holds something to show (ContentBase.isEditable). */
    public static boolean canSave(ContentBase content) {
        return content != null && content.isEditable();
    }

    /** The plan actions' app-info icon (ScreenRenderer kind 3). */
    public static IconResource getInfoIcon() {
        return IconResource.of(androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** A plan with no steps yet (PlanEditorParts.EmptyPlanView: its placeholder over the add-a-step button); ActionInvoker2 kind 1 restarts it. */
    public static void EmptyPlanView(ActionCallback onAddStep, Modifier modifier, mq1 composer, int changed) {
        composer.startRestartGroup(-1846262530);
        PlanEditorPartsKt.EmptyPlanView(onAddStep, modifier, composer.real, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker2(onAddStep, modifier, changed, (byte) 1);
        }
    }

    /** A small dot badge (UiSingletonPieces.DotBadge, material3 Badge with no content). */
    public static void badge(int changed, androidx.compose.runtime.Composer composer) {
        UiSingletonPieces.DotBadge(composer, 0);
    }
}
