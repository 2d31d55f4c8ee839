package unnamed;

/** androidx FiniteAnimationSpec under the files' name (Resolver = a duration-based spec extends it). */
public interface FadeSpec<T> extends androidx.compose.animation.core.FiniteAnimationSpec<T> {
}
