// Stand-in for the recording config of ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.RecordConfig,
// JitPack only). The recorder is a device: this only keeps the settings.
package com.zlw.main.recorderlib.recorder

class RecordConfig {
    private var format: RecordFormat = RecordFormat.PCM
    private var sampleRate: Int = 16000
    private var encoding: Int = 2
    var recordDirPath: String? = null
        private set
    private var cacheDirPath: String? = null

    fun setFormat(format: RecordFormat): RecordConfig {
        this.format = format
        return this
    }

    fun setSampleRate(sampleRate: Int): RecordConfig {
        this.sampleRate = sampleRate
        return this
    }

    fun setEncodingConfig(encoding: Int): RecordConfig {
        this.encoding = encoding
        return this
    }

    fun setRecordDir(dir: String) {
        recordDirPath = dir
    }

    fun setCacheDir(dir: String) {
        cacheDirPath = dir
    }

    enum class RecordFormat {
        PCM
    }
}
