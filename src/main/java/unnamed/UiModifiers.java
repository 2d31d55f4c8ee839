package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The one modifier object behind every modifier name the files use (ComposeModifier, qx2,
 * UiModifier, Modifier, Modifier2, DefaultPadding, EmptyModifier, nx2, BaseModifier): it wraps a
 * real androidx.compose.ui.Modifier and hands every fold on to it, so Compose lays out and draws
 * the real elements.
 */
public class UiModifiers implements ComposeModifier, qx2, UiModifier, Modifier, Modifier2, DefaultPadding,
        EmptyModifier, nx2, BaseModifier, FillModifier, ModifierRoot, jg1, SizeModifier {
    /**
     * Modifier.Companion's one wrapper. The modifier-name interfaces hold it as constants too, and they are set up
     * while this class is (their bridge methods make the JVM set them up first), so they take it from companion().
     */
    public static final UiModifiers COMPANION = companion();
    private static UiModifiers companion;

    static UiModifiers companion() {
        if (companion == null) {
            companion = new UiModifiers(androidx.compose.ui.Modifier.Companion);
        }
        return companion;
    }

    public final androidx.compose.ui.Modifier real;

    protected UiModifiers(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /** The caller's declared modifier name is inferred: any of them holds a UiModifiers. */
    @SuppressWarnings("unchecked")
    public static <T extends androidx.compose.ui.Modifier> T wrap(androidx.compose.ui.Modifier m) {
        if (m instanceof UiModifiers) return (T) m;
        if (m == null || m == androidx.compose.ui.Modifier.Companion) return (T) COMPANION;
        return (T) new UiModifiers(m);
    }

    /** The real modifier; null stands for Modifier.Companion. */
    public static androidx.compose.ui.Modifier unwrap(androidx.compose.ui.Modifier m) {
        if (m == null) return androidx.compose.ui.Modifier.Companion;
        return m instanceof UiModifiers ? ((UiModifiers) m).real : m;
    }

    @Override
    public UiModifiers then(androidx.compose.ui.Modifier other) {
        return wrap(real.then(unwrap(other)));
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return real.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return real.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return real.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiModifiers ? real.equals(((UiModifiers) other).real) : real.equals(other);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
