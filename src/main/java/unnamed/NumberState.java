package unnamed;

/** A property reference (state::value) as FloatStateHolder holds it: get() reads the property. */
public interface NumberState extends ComposeBlock {
    Object get();
}
