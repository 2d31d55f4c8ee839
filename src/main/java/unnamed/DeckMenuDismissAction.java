package unnamed;

import kotlin.Unit;

/** Kind 10: closes a deck card's plan menu (Util.deckCard's menu state). */
public final class DeckMenuDismissAction implements ap1 {
    private final androidx.compose.runtime.MutableState menuOpen;

    public DeckMenuDismissAction(v03 menuOpen, byte kind) {
        this.menuOpen = menuOpen;
    }

    @Override
    public Object b() {
        menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
