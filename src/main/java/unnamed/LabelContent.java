package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable body with two variants. Variant 0 draws a padded row with icon, spacer, label and
 * trailing element; any other variant draws the icon alone.
 */
public final class LabelContent implements Function2 {
   public final byte variant;
   public final boolean enabled;
   public final ImageVector icon;
   public final String label;

   public LabelContent(boolean enabled, ImageVector icon, String label, byte variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.icon = icon;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Unit result = Unit.INSTANCE;
      DefaultPadding base = DefaultPadding.INSTANCE;
    return switch (this.variant) {
      // Moved verbatim to AppLabelContent, out of the build.
      case 0 -> throw new IllegalStateException("variant 0 is AppLabelContent's");
      default -> {
        mq1 composer = (mq1) composerObject;
        int changed = (Integer) changedObject;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
          long contentColor = ((LocalDimens) composer.j(LocalSpacing.KEY)).contentColor;
          // A disabled icon keeps the content color at 0.38 alpha; an enabled icon is fully
          // opaque.
          long tint = ColorValues.withAlpha(!this.enabled ? 0.38F : 1.0F, contentColor);
          ComposeModifier iconSize = yd4.n(base, 20.0F);
          // Here the label is passed to the icon because no text is drawn. The row variant passes
          // null because it renders the label as text.
          IconRenderer.render(this.icon, this.label, iconSize, tint, composer, 384, 0);
        } else {
          composer.U();
        }

         yield result;
      }
    };
   }
}
