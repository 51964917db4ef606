/*
 * Checks whether the device has a usable network connection and, when it does not, shows a retry
 * snackbar that stays until dismissed. On API 23 and up it reads the active network's capabilities
 * and accepts Wi-Fi, cellular or ethernet transport. Below that it compares the legacy active
 * network type with Wi-Fi and mobile. A missing connectivity service counts as offline.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import cn.belnoro.android.aop.GravityEngineAutoTrackHelper
import com.google.android.material.snackbar.Snackbar

class NetworkChecker : Checker<AppCompatActivity> {
    override suspend fun check(target: CheckerTarget<AppCompatActivity>): Boolean {
        val context = target.activity.applicationContext
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        var result = false
        if (connectivityManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ) {
                        result = true
                    }
                }
            } else {
                val typeWifi = ConnectivityManager.TYPE_WIFI
                val typeMobile = ConnectivityManager.TYPE_MOBILE
                // Null network info leaves type null, which matches neither constant, so result
                // stays false.
                val type = connectivityManager.activeNetworkInfo?.type
                if (type == typeWifi || type == typeMobile) {
                    result = true
                }
            }
        }
        if (result) {
            return true
        }
        // When the target says it cannot show anything, offline is reported without a snackbar.
        if (!target.canShow()) {
            return false
        }
        val view: View = target.activity.window.decorView
        val snackbar = Snackbar.make(view, "网络连接错误，请检查网络重试", Snackbar.LENGTH_INDEFINITE)
        // Retry calls the target's check again, then reports the click to the tracking helper.
        snackbar.setAction("重试") { clickedView ->
            target.check()
            GravityEngineAutoTrackHelper.trackViewOnClick(clickedView)
        }
        snackbar.show()
        // Offline is returned at once; any retry happens later from the snackbar action.
        return false
    }
}
