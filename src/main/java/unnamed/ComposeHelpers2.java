package unnamed;

/** Holder of static helpers the files call on this name; the Compose runtime ones hand on to Effects (LaunchedEffect). Other parts add theirs. */
public final class ComposeHelpers2 {
    /** Cache of an icon the files build on first use (null until then). */
    public static IconResource highlightOffIcon;
    private ComposeHelpers2() {
    }

    /** The label a notice formats into its text (the signed-out notice's account), shown as it is given. */
    public static String resolveText(String label, androidx.compose.runtime.Composer composer) {
        return label;
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    /** Material Filled icons for the condition and content rows (ComposeUiUtils). */
    public static IconResource getRefreshIcon() {
        return IconResource.of(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** material3 OutlinedTextField (see TextFields.textField). */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        UiControlsKt.uiTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon,
                suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, shape, colors, defaults, composer, 0, 0, 0);
    }

    /** material3 OutlinedTextField under the name its restart block and the form fields call (same twenty arguments as textField). */
    public static void OutlinedTextFieldContent(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object suffix,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, suffix,
                supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                shape, colors, composer, changed, changed1, defaults);
    }

    /** The int at index of a JSON array of numbers; null when the array, the element or its number is missing (JSON null). */
    public static Integer parseIntAt(kotlinx.serialization.json.JsonArray array, int index) {
        kotlinx.serialization.json.JsonElement element = array != null ? CollectionUtils.getOrNull(array, index) : null;
        if (element == null || element instanceof kotlinx.serialization.json.JsonNull) {
            return null;
        }
        return NumberParser.toIntOrNull(JsonElements.asPrimitive(element).getContent());
    }

    /** The plan editor's step row (ItemRowLambda): StepEditor.kt. */
    public static void StepEditor(Plan plan, Line line, boolean compact, boolean hasPrevious, boolean hasNext, ValueMapper onRename,
            ActionCallback onMoveUp, ActionCallback onMoveDown, ActionCallback onDuplicate, ActionCallback onDelete,
            ActionCallback onAddCondition, ValueMapper onRemoveCondition, ValueMapper onEditCondition, ActionCallback onAddContent,
            ValueMapper onRemoveContent, ValueMapper onEditContent, androidx.compose.runtime.Composer composer, int changed) {
        StepEditorKt.StepEditor(plan, line, compact, hasPrevious, hasNext, onRename, onMoveUp, onMoveDown, onDuplicate, onDelete,
                onAddCondition, onRemoveCondition, onEditCondition, onAddContent, onRemoveContent, onEditContent, composer, 0, 0);
    }

    /** The plan editor's name field (PlanEditorLambda's title row): PlanEditorPartsKt.TitleField; keyboardOptions is not read. */
    public static void titleField(String title, Transformer onChange, Object style, String hint, androidx.compose.ui.focus.FocusRequester focus,
            androidx.compose.ui.Modifier modifier, Object keyboardOptions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlanEditorPartsKt.TitleField(title, onChange, style, hint, focus, modifier, composer, 0);
    }

    /** The NowPlaying card's display (ComposeUiUtils.DispatchNodeContent): NowPlayingControls.nowPlaying (NowPlayingCard kind 0). */
    public static void mediaContent(NowPlayingContent content, android.content.Context context, Action onOpen, androidx.compose.runtime.Composer composer, int changed) {
        NowPlayingControls.nowPlaying(content, context, onOpen, composer, changed);
    }

    /** A plan's variables as chips (the parameter card's, ComposeContentLambda2 kind 5). */
    public static void variableList(java.util.Collection variables, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ComposeContentPieces.variableChips(variables, modifier, composer, changed);
    }

    /** An outlined text field over a TextFieldValue (ComposeCallbackInvoker restarts it; RestartBlockPieces.TextValueField). */
    public static void TextFieldContent(androidx.compose.ui.text.input.TextFieldValue value, ValueMapper onValueChange, ComposeModifier modifier,
            boolean enabled, TextStyle2 textStyle, qp1 label, qp1 placeholder, qp1 trailing, boolean isError, Converter transformation,
            TextPadding options, IconSlots actions, boolean readOnly, int maxLines, int singleLine,
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions,
            mq1 composer, int changed) {
        composer.startRestartGroup(-2039284518);
        RestartBlockPieces.TextValueField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailing, isError, transformation,
                options, actions, readOnly, maxLines, singleLine != 0, keyboardOptions, keyboardActions, composer, 0, 0);
        ComposerEffect scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallbackInvoker(value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailing, isError,
                    transformation, options, actions, readOnly, maxLines, singleLine, keyboardOptions, keyboardActions, changed);
        }
    }
}
