package unnamed;

/** What a card's overflow menu's first item runs (ComposableBlock kind 12): the menu's own action. */
public interface MenuController extends Action {
}
