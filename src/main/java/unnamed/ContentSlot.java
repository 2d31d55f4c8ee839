package unnamed;

/** An outlined item button's border (ComposeLayout.renderConditionItem); the build's buttons draw their default one. */
public interface ContentSlot {
}
