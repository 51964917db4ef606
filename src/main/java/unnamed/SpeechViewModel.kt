/*
 * Holds speech-recording state for a screen: a recording flag, an optional countdown timer, and
 * live countdown and volume values. The initializer sets up the shared record service for PCM at
 * 16000 Hz with encoding config 2 and turns six Logger flags off. It also sets the record and
 * cache directories and installs callbacks on the record helper. Both stopRecording and onCleared
 * cancel the countdown first and then stop the recorder service. stopRecording skips the service
 * stop and posts IDLE when the recorder is already idle or finished.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.brivaza.base.bean.Rest
import com.brivaza.chatai.App
import com.brivaza.chatai.speech.LanguageText
import com.brivaza.chatai.vms.SpeechState
import com.brivaza.chatai.vms.SpeechVm
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.recorder.RecordService
import com.zlw.main.recorderlib.utils.Logger

class SpeechViewModel : SpeechVm() {

    var isRecording = false

    var countDownTimer: CountDownTimer? = null

    val countdown = MutableLiveData<Int>()
    val volume = MutableLiveData<Int>()

    // The argument is not used; the current timer is always cancelled and cleared.
    fun cancelCountDown(timer: CountDownTimer?) {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    fun stopRecording(cancel: Boolean) {
        // A cancel sets isRecording to false; any other stop sets it to true, including one from
        // the timer finishing.
        isRecording = !cancel
        cancelCountDown(null)
        val state = RecordService.getState()
        // With no active recording, IDLE is posted here; otherwise the recorder service is asked
        // to stop.
        if (state == RecordHelper.RecordState.IDLE || state == RecordHelper.RecordState.FINISH) {
            speechState.postValue(SpeechState.IDLE)
        } else {
            RecorderHelper.getInstance().stopRecordingService()
        }
    }

    init {
        RecorderHelper.getInstance().appContext = App.instance!!

        val recordFormat = RecordConfig.RecordFormat.PCM
        val recordBitMap = 2
        val recordSampleRate = 16000

        Logger.`oOooOęoOooOၑę` = false
        Logger.`oOoooĚoOoooюĚ` = false
        Logger.`oOoOŞoOoO๓Ş` = false
        Logger.`oOOooşoOOooವş` = false
        Logger.`O000oŠO000o͗Š` = false
        Logger.`O00ooťO00ooӂť` = false

        // Format and config are only replaced while the recorder is idle
        if (RecordService.getState() == RecordHelper.RecordState.IDLE) {
            RecordService.`oOOOOǡoOOOOՔǡ`.setFormat(recordFormat)
        }
        // The sample-rate and encoding configs are built from the current config each time, but
        // stored back only while the recorder is idle.
        val sampleRateConfig = RecordService.`oOOOOǡoOOOOՔǡ`.setSampleRate(recordSampleRate)
        if (RecordService.getState() == RecordHelper.RecordState.IDLE) {
            RecordService.`oOOOOǡoOOOOՔǡ` = sampleRateConfig
        }
        val encodingConfig = RecordService.`oOOOOǡoOOOOՔǡ`.setEncodingConfig(recordBitMap)
        if (RecordService.getState() == RecordHelper.RecordState.IDLE) {
            RecordService.`oOOOOǡoOOOOՔǡ` = encodingConfig
        }
        RecordService.`oOOOOǡoOOOOՔǡ`.setRecordDir(
            FileDirs.getSubDir(App.AppContextHolder.getContext(), "speech_record")
                .absolutePath
        )
        RecordService.`oOOOOǡoOOOOՔǡ`.setCacheDir(
            FileDirs.getSubDir(App.AppContextHolder.getContext(), "speech_cache")
                .absolutePath
        )

        // An error becomes a failed result that carries the message and sets the state back to
        // IDLE; state changes are ignored.
        RecordHelper.getInstance().`oOoooĚoOoooюĚ` = object : RecordCallback {
            override fun onStateChanged(state: RecordHelper.RecordState) {
            }

            override fun onError(error: String) {
                result.postValue(Rest.failWithMsg(msg = error))
                speechState.postValue(SpeechState.IDLE)
            }

        }

        RecordHelper.getInstance().`oOOooşoOOooವş` = RecordStateListener(this)

        RecordHelper.getInstance().`oOoOŞoOoO๓Ş` = TabCallback(this)
    }

    override fun onCleared() {
        cancelCountDown(null)

        // A failure while stopping the service is printed and swallowed, so clearing still
        // finishes.
        try {
            RecorderHelper.getInstance().stopRecordingService()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
