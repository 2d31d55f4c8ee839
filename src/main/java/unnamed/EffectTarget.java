package unnamed;

/**
 * What ToggleComponentsKt.TransitionEffect tells of a toggle's change (the value of its composition local, defaultLocal):
 * none unless a screen provides one.
 */
public interface EffectTarget {
    void onToggle(boolean checked);
}
