// Stand-in for the recording service of ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.RecordService,
// JitPack only). The recorder is a device with no microphone here: action 1 starts a recording,
// action 2 ends it with a file of silence (16 kHz, 16 bit, as long as the recording) in the record
// dir, handed to the result listener.
package com.zlw.main.recorderlib.recorder

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.SystemClock
import java.io.File

class RecordService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.getIntExtra("action_type", 0)) {
            1 -> if (state != RecordHelper.RecordState.RECORDING) {
                state = RecordHelper.RecordState.RECORDING
                startedAt = SystemClock.elapsedRealtime()
            }
            2 -> if (state == RecordHelper.RecordState.RECORDING) {
                val dir = File(currentConfig.recordDirPath ?: cacheDir.path).apply { mkdirs() }
                val file = File(dir, "record_${System.currentTimeMillis()}.pcm")
                file.writeBytes(ByteArray(((SystemClock.elapsedRealtime() - startedAt) * 32).toInt()))
                state = RecordHelper.RecordState.IDLE
                RecordHelper.getInstance().`oOoOŞoOoO๓Ş`?.onResult(file)
            }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        @JvmField
        var currentConfig: RecordConfig = RecordConfig()

        /** The app's obfuscated name for [currentConfig]. */
        var `oOOOOǡoOOOOՔǡ`: RecordConfig
            get() = currentConfig
            set(value) {
                currentConfig = value
            }

        private var state = RecordHelper.RecordState.IDLE
        private var startedAt = 0L

        @JvmStatic
        fun getState(): RecordHelper.RecordState = state
    }
}
