/*
 * Records audio with AudioRecord and streams each chunk to the transcriber until sessionScope is
 * no longer active. A failure to construct, initialize or start the recorder releases it, clears
 * activeRecorder where it was set, and calls onCaptureFailed instead of streaming. Once streaming
 * starts, the recorder is stopped and released however the loop exits.
 */
package unnamed

import android.media.AudioRecord
import android.util.Log

internal suspend fun VoiceSession.runCaptureLoop(
    sessionScope: TaskScope,
    session: RealtimeTranscriber
) {
    val minBytes = AudioRecord.getMinBufferSize(16000, 16, 2)
    // The buffer is at least 12 800 bytes, even when the reported minimum is smaller or negative.
    val bufferBytes = maxOf(minBytes, 12_800)
    val audioRecord =
        try {
            AudioRecord(1, 16000, 16, 2, bufferBytes)
        } catch (t: Exception) {
            Log.e("VoiceDictation", "AudioRecord construction threw", t)
            null
        }
    if (audioRecord == null || audioRecord.state != 1) {
        val state = audioRecord?.state
        Log.e("VoiceDictation", "AudioRecord not initialized (state=$state); aborting capture")
        try {
            audioRecord?.release()
        } catch (_: Throwable) {
        }
        onCaptureFailed(session)
        return
    }
    this.activeRecorder = audioRecord
    val failure =
        try {
            audioRecord.startRecording()
            null
        } catch (t: Throwable) {
            t
        }
    if (failure != null) {
        Log.e("VoiceDictation", "AudioRecord.startRecording threw", failure)
    }
    // Any recording state other than 3 after startRecording counts as a failed start.
    if (failure != null || audioRecord.recordingState != 3) {
        try {
            audioRecord.release()
        } catch (_: Throwable) {
        }
        this.activeRecorder = null
        onCaptureFailed(session)
        return
    }
    val buffer = ByteArray(3200)
    try {
        while (StateFlowFactory.isActive(sessionScope)) {
            val read = audioRecord.read(buffer, 0, buffer.size)
            when {
                // Only the filled bytes are copied, which keeps the sent data apart from the
                // reused buffer; zero-length reads are skipped.
                read > 0 -> session.sendAudio(buffer.copyOf(read))
                read < 0 -> Log.e("VoiceDictation", "AudioRecord.read error code=$read")
            }
        }
    } finally {
        try {
            audioRecord.stop()
        } catch (_: Throwable) {
        }
        try {
            audioRecord.release()
        } catch (_: Throwable) {
        }
    }
}
