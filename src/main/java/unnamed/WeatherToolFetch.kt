package unnamed

/** The weather tool's form of [fetch]: where the phone is comes from the session's KeyRequest. */
suspend fun fetch(placeId: String, places: DeckStore, client: KeyRequest): Fetch =
    resolvePlace(placeId, places) { client.currentLocation() }
