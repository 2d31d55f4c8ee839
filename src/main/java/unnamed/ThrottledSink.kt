/*
 * Wraps a ByteReadChannel, moving whatever the delegate has buffered into a local buffer before
 * each content check and each read. totalBytes counts bytes pulled in but not yet credited, and
 * each sync credits whatever has been drained from the buffer to emittedBytes.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import kotlinx.io.Buffer
import kotlinx.io.Source

/** A ByteReadChannel that counts what is read through it (ktor-io's CountedByteReadChannel under this name). */
@OptIn(InternalAPI::class)
class ThrottledSink(val delegate: ByteReadChannel) : ByteReadChannel {
    val buffer = Buffer()
    var totalBytes = 0L
    var emittedBytes = 0L

    override suspend fun awaitContent(byteSize: Int): Boolean {
        accumulate()
        // Content already held locally answers the request without waiting on the delegate.
        if (buffer.size >= byteSize) return true
        val success = delegate.awaitContent(byteSize)
        if (success) {
            accumulate()
            return true
        }
        return false
    }

    fun accumulate() {
        syncCounters()
        val source = delegate.readBuffer
        val read = buffer.transferFrom(source)
        totalBytes += read
    }

    // Moves the bytes taken out of the buffer since the last sync into emittedBytes
    fun syncCounters() {
        val emitted = emittedBytes
        val total = totalBytes
        val size = buffer.size
        // For example, with total 10, 4 bytes left in the buffer and emitted 0, emittedBytes
        // becomes 6 and totalBytes resets to 4.
        emittedBytes = total - size + emitted
        totalBytes = size
    }

    override val isClosedForRead: Boolean
        get() = buffer.exhausted() && delegate.isClosedForRead

    override val readBuffer: Source
        get() = read()

    fun read(): Buffer {
        accumulate()
        return buffer
    }

    override val closedCause: Throwable?
        get() = delegate.closedCause

    override fun cancel(error: Throwable?) {
        delegate.cancel(error)
    }
}
