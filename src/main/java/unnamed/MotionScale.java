package unnamed;

/** compose-ui's MotionDurationScale (a coroutine context element giving the animation scale) under the files' name. */
public interface MotionScale extends androidx.compose.ui.MotionDurationScale {
}
