// Stand-in for ZlwAudioRecorder's result listener (com.zlw.main.recorderlib.recorder.listener.RecordResultListener,
// JitPack only): told of the file of a finished recording.
package com.zlw.main.recorderlib.recorder.listener

import java.io.File

interface RecordResultListener {
    fun onResult(result: File)
}
