package unnamed

/** What one streamed model turn has shown so far: the answer text last handed to the screen. */
class StreamState {
    var shownAnswer: String? = null
}
