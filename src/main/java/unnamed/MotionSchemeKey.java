package unnamed;

/** The six specs of material3's MotionScheme (its internal MotionSchemeKeyTokens), as the files name them. */
public enum MotionSchemeKey {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}
