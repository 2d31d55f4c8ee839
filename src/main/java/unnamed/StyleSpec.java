package unnamed;

/** A filled item button's elevation (ComposeLayout.renderStepItem); the build's buttons keep their default one. */
public interface StyleSpec {
}
