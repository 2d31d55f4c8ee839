package unnamed

import java.io.BufferedReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A streamed answer's body read line by line (SuspendBlock.kt variant 8); each read waits on the IO dispatcher. */
class StreamReader(private val source: BufferedReader) {
    @Volatile
    private var finished = false

    /** Whether the body has ended. */
    fun isFinished(): Boolean = finished

    /** The next line, at most [limit] characters of it; null at the end of the body. */
    suspend fun readLine(limit: Int): String? = withContext(Dispatchers.IO) {
        val line = source.readLine()
        if (line == null) finished = true
        line?.take(limit)
    }
}
