package unnamed;

import java.util.LinkedHashMap;

/**
 * The default values of PlanDefaults' library kinds (a JSON builder, saveable-state holders and
 * material3's typography), moved here unchanged; it waits on those library names.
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
            case 14:
                return new RecordBuffer();
            case 15:
                return new Cache(new LinkedHashMap<>());
            case 24:
                return DefaultHolder.INSTANCE;
            case 27:
                return NoneHolder.INSTANCE;
            default: {
                TextStyleSpec displayLarge;
                TextStyleSpec displayMedium;
                TextStyleSpec displaySmall;
                TextStyleSpec headlineLarge;
                TextStyleSpec headlineMedium;
                TextStyleSpec headlineSmall;
                TextStyleSpec titleLarge;
                TextStyleSpec titleMedium;
                TextStyleSpec titleSmall;
                TextStyleSpec bodyLarge;
                TextStyleSpec bodyMedium;
                TextStyleSpec bodySmall;
                TextStyleSpec labelLarge;
                TextStyleSpec labelMedium;
                TextStyleSpec labelSmall;
                // Each token is stored in a local and then passed again, so the set receives the
                // fifteen styles twice, in the same order.
                return new TextStyleSet(displayLarge = TextStyleTokens.displayLarge, displayMedium = TextStyleTokens.displayMedium,
                        displaySmall = TextStyleTokens.displaySmall, headlineLarge = TextStyleTokens.headlineLarge,
                        headlineMedium = TextStyleTokens.headlineMedium, headlineSmall = TextStyleTokens.headlineSmall,
                        titleLarge = TextStyleTokens.titleLarge, titleMedium = TextStyleTokens.titleMedium,
                        titleSmall = TextStyleTokens.titleSmall, bodyLarge = TextStyleTokens.bodyLarge,
                        bodyMedium = TextStyleTokens.bodyMedium, bodySmall = TextStyleTokens.bodySmall,
                        labelLarge = TextStyleTokens.labelLarge, labelMedium = TextStyleTokens.labelMedium,
                        labelSmall = TextStyleTokens.labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge,
                        headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                        labelLarge, labelMedium, labelSmall);
            }
        }
    }
}
