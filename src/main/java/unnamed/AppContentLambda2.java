package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * ContentLambda2's restart of ContentComposables.content, moved here verbatim (out of the build): a composable no
 * first-commit file holds or calls. (ContentLambda2, in the build, is PlannerComponents.SummaryCard's content and restart.)
 *
 * Re-invokes ContentComposables.content with the captured arguments.
 */
public final class AppContentLambda2 implements Function2 {
   public final ContentState state;
   public final Action content;
   public final Action placeholder;
   public final int flags;
   public final ComposeModifier options;
   public final boolean enabled;
   public final int changed;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 of changed is forced on before MathKt.interleaveBits. The field itself stays as
      // captured, so every call computes the same flags.
      int updatedChanged = Composer.updateChangedFlags(this.changed | 1);
      ContentComposables.content(this.state, this.content, this.placeholder, this.flags, this.options, this.enabled, composer, updatedChanged);
      return Unit.INSTANCE;
   }

   public AppContentLambda2(ContentState state, Action content, Action placeholder, int flags, ComposeModifier options, boolean enabled, int changed) {
      this.state = state;
      this.content = content;
      this.placeholder = placeholder;
      this.flags = flags;
      this.options = options;
      this.enabled = enabled;
      this.changed = changed;
   }
}
