package unnamed;

/** A composable body that is handed the change callback it calls (the checkbox row's body). */
public interface Renderer {
    void render(Action onValueChange, androidx.compose.runtime.Composer composer, int changed);
}
