package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 简易倒计时 ViewModel
 */
open class CountdownViewModel : ViewModel() {

    // No value until the timer ticks: observers take 0 as the end of the countdown.
    val remainingTime = MutableLiveData<Long>()

    var timer: CountDownTimer? = null

    fun startTimer(millis: Long, interval: Long) {

        // 先启动新的计时器，再取消旧的，最后替换引用
        timer = object : CountDownTimer(millis, interval) {

            override fun onTick(millisUntilFinished: Long) {
                remainingTime.value = millisUntilFinished
            }

            override fun onFinish() {
                remainingTime.value = 0L
            }
        }.apply { start() }.also {
            // The also block runs before the assignment, so timer here is still the previous timer
            // and is cancelled only after the new one has started.
            timer?.cancel()
        }
    }

    /**
     * Cancelling stops further onTick and onFinish calls from writing to remainingTime after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
    }
}
