/*
 * Composable body with two variants that share an icon, a label and an enabled flag. Variant 0
 * builds a node containing an 18-unit icon, a 12-unit spacer, the label in the k style from
 * LocalColors, and a trailing call driven by enabled. Any other variant renders only a 20-unit
 * icon with the label passed along and a tint that depends on enabled. Both do their work only
 * when composer.R returns true for the changed bits, and otherwise call composer.U().
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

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
      case 0 -> {
        mq1 composer = (mq1) composerObject;
        int changed = (Integer) changedObject;
        // The second argument is false only when the low two bits equal 2; e.g. changed 2 gives
        // R(0, false) and changed 3 gives R(1, true).
        if (composer.R(changed & 1, (changed & 3) != 2)) {
          // Row node holding the icon, the label and the trailing content
          ComposeModifier padded = ne5.F(base, 16.0F, 14.0F);
          c00 alignment = h12.r;
          u14 measurePolicy = ColumnLayout.measure(TextStyles.typeStyle, alignment, composer, 48);
          int compositeKey = Long.hashCode(composer.T);
          ComputeScope locals = composer.l();
          ComposeModifier modifier = ComposeLayout.withModifier(composer, padded);
          composer.d0();
          // Chooses between k(te2.W) and m0(), after which the measure policy, locals, key hash
          // and modifier are set in that order.
          if (composer.S) {
            composer.k(te2.W);
          } else {
            composer.m0();
          }

          n04.E(UiSetter.MEASURE_POLICY, composer, measurePolicy);
          n04.E(UiSetter.LOCALS, composer, locals);
          // The key hash is the hash of the composer's long T, boxed for the setter.
          Integer keyValue = compositeKey;
          n04.E(UiSetter.KEY_HASH, composer, keyValue);
          n04.A(composer);
          n04.E(UiSetter.MODIFIER, composer, modifier);
          Codec colorsLocal;
          long iconColor;
          // The icon color comes from the LocalSpacing entry: activeColor when enabled, iconColor
          // otherwise; each branch wraps its read in a0 with its own constant and then p(false).
          if (this.enabled) {
            composer.a0(-912543360);
            colorsLocal = LocalSpacing.KEY;
            iconColor = ((LocalDimens) composer.j(colorsLocal)).activeColor;
            composer.p(false);
          } else {
            composer.a0(-912454421);
            colorsLocal = LocalSpacing.KEY;
            iconColor = ((LocalDimens) composer.j(colorsLocal)).iconColor;
            composer.p(false);
          }

          ComposeModifier iconSize = yd4.n(base, 18.0F);
          IconRenderer.render(this.icon, null, iconSize, iconColor, composer, 432, 0);
          FrameSender.space(composer, yd4.r(base, 12.0F));
          TextStyle2 textStyle = ((z05) composer.j(LocalColors.KEY)).k;
          long textColor;
          // Reuses colorsLocal from above: activeColor when enabled, textColor otherwise.
          if (this.enabled) {
            composer.a0(-912130688);
            textColor = ((LocalDimens) composer.j(colorsLocal)).activeColor;
            composer.p(false);
          } else {
            composer.a0(-912041687);
            textColor = ((LocalDimens) composer.j(colorsLocal)).textColor;
            composer.p(false);
          }

          TextFieldConfig weight = new TextFieldConfig(1.0F, true);
          SnackbarHost.text(this.label, weight, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
          lx0.h(this.enabled, null, null, null, null, UndispatchedLauncher.DEFAULT_LAMBDA, composer, 1572870, 30);
          composer.p(true);
        } else {
          composer.U();
        }

         yield result;
      }
      default -> {
        mq1 composer = (mq1) composerObject;
        int changed = (Integer) changedObject;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
          long contentColor = ((LocalDimens) composer.j(LocalSpacing.KEY)).contentColor;
          // The tint is contentColor with alpha 0.38 when disabled and 1.0 when enabled.
          long tint = ColorValues.withAlpha(!this.enabled ? 0.38F : 1.0F, contentColor);
          ComposeModifier iconSize = yd4.n(base, 20.0F);
          // Unlike variant 0, which passes null here, this passes the label as the icon's second
          // argument.
          IconRenderer.render(this.icon, this.label, iconSize, tint, composer, 384, 0);
        } else {
          composer.U();
        }

         yield result;
      }
    };
   }
}
