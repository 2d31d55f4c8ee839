package unnamed

class ThrottledSink(val delegate: Stream) : Stream {
    val buffer = ReadStream()
    var totalBytes = 0L
    var emittedBytes = 0L

    /**
     * This returns true straight away when the buffer already holds byteSize bytes. Otherwise it
     * asks the delegate first and buffers whatever it produced.
     */
    override suspend fun read(byteSize: Int): Boolean {
        accumulate()
        if (buffer.size >= byteSize) return true
        val success = delegate.read(byteSize)
        if (success) {
            accumulate()
            return true
        }
        return false
    }

    fun accumulate() {
        // Counters are synced before new bytes arrive, so totalBytes then counts only bytes still
        // buffered plus those just read.
        syncCounters()
        val source = delegate.read()
        val read = buffer.readFrom(source)
        totalBytes += read
    }

    // Moves the bytes taken out of the buffer since the last sync into emittedBytes
    fun syncCounters() {
        // For example, with emitted 10, total 50 and buffer size 20, emitted becomes 40 and total
        // becomes 20.
        val emitted = emittedBytes
        val total = totalBytes
        val size = buffer.size
        emittedBytes = total - size + emitted
        totalBytes = size
    }

    override val completed: Boolean
        get() = buffer.exhausted() && delegate.completed

    override fun read(): ReadStream {
        accumulate()
        return buffer
    }

    override fun closeCause(): Throwable? {
        return delegate.closeCause()
    }

    override fun completeExceptionally(error: Throwable?) {
        delegate.completeExceptionally(error)
    }
}
