package unnamed;

/** A name for a ComposeUiNode setter (a kotlin Function2 applied to the node); values are UiSetter. */
public interface ai0 extends kotlin.jvm.functions.Function2 {
}
