package unnamed;

public abstract class LocalConfig {
    public static final StoreHolder localConfig;

    static {
        localConfig = new StoreHolder(new StepSpec(((byte)22)));
    }

    public static final ComposeModifier withModifierDefaults(ComposeModifier modifier) {
        return modifier.then(new NodeStateFactory());
    }

    public static final TextLayoutSpec currentResolved(Composer composer) {
        // The early return for a null holder still ends the group, so both exits stay balanced
        // with this startGroup.
        composer.startGroup(282942128);
        KeyHolder holder = (KeyHolder)composer.consume(LocalConfig.localConfig);
        if(holder == null) {
            composer.endGroup(false);
            return null;
        }
        boolean changed = composer.changed(holder);
        Object remembered = composer.rememberedValue();
        // The spec is rebuilt only when the holder changed or nothing is remembered yet. Otherwise
        // later recompositions reuse the same instance.
        if(changed || remembered == FreezerIconSource.EMPTY) {
            TextLayoutSpec spec = new TextLayoutSpec(holder.key, holder.fontSignature, holder.flags, holder.value);
            composer.updateRememberedValue(spec);
            remembered = spec;
        }
        TextLayoutSpec spec = (TextLayoutSpec)remembered;
        composer.endGroup(false);
        return spec;
    }
}
