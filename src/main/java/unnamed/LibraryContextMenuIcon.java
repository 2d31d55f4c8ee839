package unnamed;

import kotlin.Unit;

/**
 * Kind 0 of SwitchedLambda, moved here verbatim from it: foundation's text context-menu item draws
 * its leading icon tinted by a colour (ColorSwatch.render over a ColorSwatchHolder's content), an
 * internal of the library's context menu with no public counterpart. It stays out of the build.
 */
public final class LibraryContextMenuIcon implements ComposableContent {
    public final Object captured;

    public LibraryContextMenuIcon(Object obj) {
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (0) {
            case 0:
                long j = ((ColorValues) object).value;
                Composer composer = (Composer) object2;
                int intValue = ((Number) object3).intValue();
                // If the caller left bits 1-2 clear, the change state is computed here: 4 means
                // changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(j) ? 4 : 2;
                }
                // Under mask 19 the value 18 means the argument is unchanged, so the group is
                // skipped and the previous output is kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Moves bits 1-3 up to bits 4-6. For example, flags 4 become 32.
                    ColorSwatch.render(((ColorSwatchHolder) obj).content, j, composer, (intValue << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        return unit;
    }
}
