/*
 * Ticks every second and publishes the remaining whole seconds rounded up, so 1500 ms shows 2.
 * When time runs out it stops the owner's recording.
 */
package unnamed

import android.os.CountDownTimer
import kotlin.math.ceil

class SpeechCountDownTimer(millisInFuture: Long, val owner: SpeechViewModel) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        owner.stopRecording(false)
    }

    override fun onTick(millisUntilFinished: Long) {
        owner.countdown.value = ceil(millisUntilFinished / 1000f).toInt()
    }

}
