package unnamed;

import java.util.LinkedHashMap;

/**
 * The default values of PlanDefaults' kinds 6 and 15, moved here unchanged (out of the build): 15 builds
 * runtime-saveable's package-private SaveableStateHolderImpl(savedStates); 6 calls Util.configure, an R8 method
 * whose work no file shows (see README). The typography default and kinds 14, 24 and 27 went back into PlanDefaults.
 */
public final class LibraryDefaults implements ActionCallback {
    public final byte kind;

    public LibraryDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                Handler2 builder = new Handler2();
                SharedModule module = SerializersModuleHolder.INSTANCE;
                // The shared module is applied only when present. Otherwise the builder keeps its
                // own module.
                if (module != null) {
                    builder.module = module;
                }

                Util.configure(builder);
                DiscriminatorRule defaultRule = DiscriminatorRule.DEFAULT;
                // Plugins are added in a fixed order: the default rule, then the alt rule, then
                // the extra plugin.
                builder.plugins.add(defaultRule);
                DiscriminatorRule altRule = DiscriminatorRule.ALT;
                builder.plugins.add(altRule);
                ExtraPlugin extraPlugin = ExtraPlugin.INSTANCE;
                builder.plugins.add(extraPlugin);
                return new JsonHolder(builder);
            }
            case 15:
                return new Cache(new LinkedHashMap<>());
        }
        throw new IllegalStateException("Unknown kind " + this.kind);
    }
}
