/*
 * Streams 16 kHz 16-bit little-endian PCM to an open websocket as base64 JSON events and gathers
 * the transcription sent back. Call sendSessionUpdate first: it sends the audio configuration and
 * starts readEvents on a private IO scope. sendAudio then pushes chunks, readEvents accumulates
 * text deltas in a shared buffer and completes a single result, and finishInput waits for that
 * result and closes the session.
 */
package unnamed

import android.util.Base64
import android.util.Log
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import unnamed.Transformer as TranscriptionListener

internal class RealtimeTranscriber(
    private val ws: DefaultClientWebSocketSession,
    private val listener: TranscriptionListener,
) {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Completed by whichever comes first: a done event, an error event or the end of the read
     * loop. Every completion site checks isCompleted first.
     */
    private val result = CompletableDeferred<String>()
    private val textBuffer = StringBuilder()

    suspend fun close() {
        try {
            ws.close()
        } catch (_: Throwable) {
        }
        scope.cancel()
    }

    /**
     * Send failures are swallowed, so a broken socket still falls through to the wait. If nothing
     * arrives within 8000 ms, the text accumulated so far is returned instead.
     */
    suspend fun finishInput(): String {
        try {
            ws.send(Frame.Text("""{"type":"input_audio.flush"}"""))
            runCatching { ws.send(Frame.Text("""{"type":"input_audio.end"}""")) }
        } catch (_: Throwable) {
        }
        val ps = withTimeoutOrNull(8000) {
            result.await()
        }
        val text = ps ?: synchronized(textBuffer) { textBuffer.toString() }
        close()
        return text.trim()
    }

    suspend fun sendSessionUpdate() {
        val msg = buildJsonObject {
            put("type", "session.update")
            put("session", buildJsonObject {
                put("audio_format", buildJsonObject {
                    put("encoding", "pcm_s16le")
                    put("sample_rate", 16000)
                })
                put("target_streaming_delay_ms", 480)
            })
        }
        ws.send(Frame.Text(msg.toString()))
        // Reading starts only after the configuration frame has been sent.
        scope.launch { readEvents() }
    }

    suspend fun sendAudio(pcm: ByteArray) {
        val b64 = Base64.encodeToString(pcm, Base64.NO_WRAP)
        val msg = buildJsonObject {
            put("type", "input_audio.append")
            put("audio", b64)
        }
        try {
            ws.send(Frame.Text(msg.toString()))
        } catch (_: Throwable) {
        }
    }

    suspend fun readEvents() {
        try {
            for (frame in ws.incoming) {
                // Non-text frames are ignored, and frames that fail to decode or parse as a JSON
                // object are skipped.
                if (frame !is Frame.Text) continue
                val raw = runCatching {
                    val text = Charsets.UTF_8.newDecoder().decode(buildPacket { writeFully(frame.data) })
                    json.parseToJsonElement(text).jsonObject
                }.getOrNull() ?: continue
                when (getStringField(raw, "type")) {
                    "transcription.text.delta" -> {
                        val t = getStringField(raw, "text") ?: continue
                        synchronized(textBuffer) { textBuffer.append(t) }
                        // The listener receives the whole text so far, not just the delta: deltas
                        // "Hel" then "lo" give "Hel" then "Hello".
                        listener.map(textBuffer.toString())
                    }
                    "transcription.done" -> {
                        // A done event without a text field falls back to the concatenated deltas.
                        val t = getStringField(raw, "text") ?: textBuffer.toString()
                        if (!result.isCompleted) result.complete(t)
                    }
                    "error" -> {
                        Log.e("VoxtralRT", "server error event: $raw")
                        if (!result.isCompleted) result.complete(textBuffer.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("VoxtralRT", "read loop ended: ${e.message}")
        } finally {
            // Give the server a moment to deliver its close reason.
            val reason = runCatching {
                withTimeoutOrNull(500) { ws.closeReason.await() }
            }.getOrNull()
            // A close with code 4003 and message trial_exhausted calls TrialLimiter.markExhausted
            // before the result is completed.
            if (reason != null && reason.code.toInt() == 4003 && reason.message == "trial_exhausted") {
                TrialLimiter.markExhausted()
            }
            // Completing here means finishInput stops waiting once the connection ends, even after
            // an exception.
            if (!result.isCompleted) {
                result.complete(textBuffer.toString())
            }
        }
    }

    companion object {
        /**
         * Returns the primitive's content, or null when the key is missing or holds an object or
         * array.
         */
        fun getStringField(el: JsonObject, key: String): String? =
            (el[key] as? JsonPrimitive)?.content
    }
}
