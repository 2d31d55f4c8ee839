/*
 * Immutable Factory configuration made of an enabled flag, a width and a duration. create turns it
 * into an EffectInstance for a TextAlignSpec, with a ConfigColorSource that holds this config.
 * equals and hashCode use the same three values, comparing the width through DpMath and the
 * duration through PackedValues.
 */
package unnamed;

public final class EffectConfig implements Factory {
  public final boolean enabled;
  public final float width;
  public final long duration;

  public EffectConfig(boolean enabled, float width, long duration) {
    this.enabled = enabled;
    this.width = width;
    this.duration = duration;
  }

  @Override
  public DefaultCallbacks create(TextAlignSpec spec) {
    // The color source keeps a reference back to this config rather than a copy of its fields.
    ConfigColorSource callbacks = new ConfigColorSource(this);
    return new EffectInstance(spec, this.enabled, this.width, callbacks);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof EffectConfig) {
        EffectConfig that = (EffectConfig)other;
        // Equality first needs matching flags and DpMath-equal widths. Only then does the packed
        // duration comparison decide the result.
        if (this.enabled == that.enabled && DpMath.areEqual(this.width, that.width)) {
          int marker = ColorValues.UNSET;
          return PackedValues.areEqual(this.duration, that.duration);
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // The hash starts as the flag's hash times 31. hashFloat then folds in the width, and the
    // duration's Long hash is added last.
    int hash = Boolean.hashCode(this.enabled) * 31;
    hash = ComposeSlotTable.hashFloat(this.width, hash, 961);
    int marker = ColorValues.UNSET;
    return Long.hashCode(this.duration) + hash;
  }
}
