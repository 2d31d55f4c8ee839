package unnamed;

/** animateColorAsState under its R8 holder name (ChecklistCardParts.animateColorState). */
public final class pd4 {
    private pd4() {
    }

    /** animateColorAsState(target, spec, label); the state's value is the boxed Color. */
    public static androidx.compose.runtime.State a(long target, Object spec, String label, Object composer, int changed, int defaults) {
        return ChecklistCardParts.animateColorState(target, spec, label, (androidx.compose.runtime.Composer) composer, 0);
    }
}
