package unnamed

/** A home-screen widget provider that list_widgets handed the model under a "widget_" id (see [DeckStore]). */
data class WidgetDeck(
    @JvmField val providerPackage: String,
    @JvmField val providerClass: String,
    @JvmField val label: String,
)
