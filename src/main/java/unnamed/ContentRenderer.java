/*
 * Compose-style content function called with a composer and a changed bitmask. When the composer
 * says the work must run, it bundles every held value except host into a ContentBody. It wraps
 * that through ComposableLambdas.composableLambda under the fixed key -44346382. It then hands the
 * result to host.setContent along with the composer and 6. Otherwise it skips to the end of the
 * current group. Either way it returns UnitValue.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;

public final class ContentRenderer implements Function2 {

	public final ComposableHost host;
	public final TextStyle2 appState;
	public final FieldSettings settings;
	public final byte flags;
	public final int index;
	public final boolean enabled;
	public final ScopeProvider config;
	public final TextFieldValue theme;
	public final Converter colors;
	public final ComposeModifier textStyle;
	public final ComposeModifier labelStyle;
	public final ComposeModifier hintStyle;
	public final ComposeModifier errorStyle;
	public final ValueProcessor shape;
	public final EditorSession padding;
	public final boolean expanded;
	public final boolean focused;
	public final FieldState fieldState;
	public final CoroutineScopeHolder resources;
	public final ValueMapper callback;
	public final InteractionTracker interactionSource;
	public final DensityHolder modifier;

	public ContentRenderer(ComposableHost host,
			TextStyle2 appState,
			FieldSettings settings,
			int flags,
			int index,
			boolean enabled,
			ScopeProvider config,
			TextFieldValue theme,
			Converter colors,
			ComposeModifier textStyle,
			ComposeModifier labelStyle,
			ComposeModifier hintStyle,
			ComposeModifier errorStyle,
			ValueProcessor shape,
			EditorSession padding,
			boolean expanded,
			boolean focused,
			FieldState fieldState,
			CoroutineScopeHolder resources,
			ValueMapper callback,
			InteractionTracker interactionSource,
			DensityHolder modifier) {
		this.host = host;
		this.appState = appState;
		this.settings = settings;
		// Narrowed to a byte, so only the low eight bits survive: 200 is stored as -56, and that
		// narrowed value is what ContentBody receives.
		this.flags = (byte) flags;
		this.index = index;
		this.enabled = enabled;
		this.config = config;
		this.theme = theme;
		this.colors = colors;
		this.textStyle = textStyle;
		this.labelStyle = labelStyle;
		this.hintStyle = hintStyle;
		this.errorStyle = errorStyle;
		this.shape = shape;
		this.padding = padding;
		this.expanded = expanded;
		this.focused = focused;
		this.fieldState = fieldState;
		this.resources = resources;
		this.callback = callback;
		this.interactionSource = interactionSource;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		ComposerHandle composer = (ComposerHandle)composerArg;
		int changed = ((Integer)changedArg).intValue();
		// Passes bit 0 of changed and whether the low two bits differ from binary 10. Changed 2
		// gives (0, false), changed 3 gives (1, true), changed 0 gives (0, true).
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			ComposableHost content = ComposableLambdas.composableLambda(-44346382, new ContentBody(this.appState, this.settings, this.flags, this.index, this.enabled, this.config, this.theme, this.colors, this.textStyle, this.labelStyle, this.hintStyle, this.errorStyle, this.shape, this.padding, this.expanded, this.focused, this.fieldState, this.resources, this.callback, this.interactionSource, this.modifier), composer);
			Integer groupArg = Integer.valueOf(6);
			this.host.setContent(content, composer, groupArg);
		} else {
			// Taken when shouldExecute returns false. No ContentBody is built and setContent is
			// not called on this pass.
			composer.skipToGroupEnd();
		}

		return UnitValue.INSTANCE;
	}
}
