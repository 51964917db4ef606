package unnamed

import okhttp3.Call
import java.io.IOException

/**
 * Receives callbacks for an HTTP call. All callbacks do nothing by default.
 */
abstract class CallListener {
    open fun callFailed(okCall: Call, ioe: IOException?) {}
    open fun responseReceived(okCall: Call, response: Marker3?) {}
    open fun responseFailed(okCall: Call, ioe: IOException?) {}

    interface Factory {
        fun create(okCall: Call?): CallListener?
    }

    companion object {
        /**
         * Shared listener that ignores every callback, for places where a listener is required.
         */
        @JvmField
        val NONE: CallListener = object : CallListener() {

        }
    }
}
