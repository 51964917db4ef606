// Stand-in for the recorder core of ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.RecordHelper,
// JitPack only; member names obfuscated by the app). The recorder is a device: a plain holder of the
// listeners the app sets; RecordService does the (silent) recording.
package com.zlw.main.recorderlib.recorder

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener
import unnamed.RecordCallback

class RecordHelper private constructor() {
    /** Result/error listener. */
    @JvmField
    var `oOoooĚoOoooюĚ`: RecordCallback? = null

    /** State listener. */
    @JvmField
    var `oOOooşoOOooವş`: Any? = null

    /** Result listener: gets the file of each finished recording. */
    @JvmField
    var `oOoOŞoOoO๓Ş`: RecordResultListener? = null

    enum class RecordState {
        IDLE,
        RECORDING,
        FINISH
    }

    companion object {
        private val instance = RecordHelper()

        @JvmStatic
        fun getInstance(): RecordHelper = instance
    }
}
