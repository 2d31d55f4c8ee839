package unnamed;

/** animation's AnimatedVisibilityScope state under its R8 name: a = the content's target size (a boxed e72) that the measure policy sets. */
public final class oo {
    public final pf3 a;

    public oo(pf3 a) {
        this.a = a;
    }
}
