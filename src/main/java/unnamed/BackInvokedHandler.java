package unnamed;

/** A platform back callback (android.window.OnBackInvokedCallback). */
public interface BackInvokedHandler extends android.window.OnBackInvokedCallback {
}
