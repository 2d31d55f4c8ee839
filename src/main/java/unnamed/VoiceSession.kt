package unnamed

import android.media.AudioRecord
import android.util.Log
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The voice input's dictation (the planner's input bar and the search bar): [startRecording] opens a socket to the
 * transcription route (/functions/v1/transcribe on the AI server's host), records the microphone (runCaptureLoop) and
 * streams the audio there (RealtimeTranscriber); [transcript] holds the text heard so far.
 * [stopRecordingAndTranscribe] stops the recorder, waits for the whole text and hands it to `finished`.
 */
open class VoiceSession : InputState() {
    @JvmField val recordingState = MutableStateFlow(RecordingState.Idle)
    @JvmField val transcript = MutableStateFlow("")

    /** The recorder while it records; runCaptureLoop sets and clears it. */
    @Volatile
    internal var activeRecorder: AudioRecord? = null

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var connection: Deferred<RealtimeTranscriber?>? = null
    private var capture: Job? = null

    /** Starts a recording while none runs; without a server or a session it ends at once. */
    fun startRecording() {
        if (recordingState.value != RecordingState.Idle) return
        transcript.value = ""
        recordingState.value = RecordingState.Recording
        val connecting = scope.async {
            try {
                connect()
            } catch (e: Exception) {
                Log.e("VoiceDictation", "transcription socket failed", e)
                null
            }
        }
        connection = connecting
        capture = scope.launch {
            val session = connecting.await()
            if (session == null) {
                recordingState.value = RecordingState.Idle
                return@launch
            }
            session.sendSessionUpdate()
            coroutineScope { runCaptureLoop(this, session) }
        }
    }

    /** Stops the recording; the whole transcript, when there is one, goes to `finished`. */
    fun stopRecordingAndTranscribe() {
        if (recordingState.value != RecordingState.Recording) return
        recordingState.value = RecordingState.Transcribing
        scope.launch {
            capture?.cancelAndJoin()
            val text = connection?.await()?.finishInput().orEmpty()
            if (text.isNotBlank()) finished.tryEmit(text)
            transcript.value = ""
            recordingState.value = RecordingState.Idle
        }
    }

    /** Ends a recording without transcribing it: the recorder stops and the socket closes (the owner is gone). */
    fun close() {
        scope.cancel()
    }

    /** The recorder could not start: the socket closes and nothing is transcribed. */
    internal suspend fun onCaptureFailed(session: RealtimeTranscriber) {
        session.close()
        transcript.value = ""
        recordingState.value = RecordingState.Idle
    }

    private suspend fun connect(): RealtimeTranscriber {
        // The socket's address is the route's, http(s) turned into ws(s); blank (no server) fails here.
        val url = ApiConfig.at("/functions/v1/transcribe").replaceFirst("http", "ws")
        require(url.isNotEmpty()) { "no transcription server" }
        val token = SessionManager.getAccessToken()
        val ws = client.webSocketSession(url) { header(HttpHeaders.Authorization, "Bearer $token") }
        return RealtimeTranscriber(ws, Transformer { transcript.value = it as String; kotlin.Unit })
    }

    companion object {
        private val client by lazy { HttpClient(OkHttp) { install(WebSockets) } }
    }
}
