/*
 * Keeps the owner's network type and availability flag in step with system connectivity callbacks.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final cn.belnoro.android.NetworkState owner;
    public NetworkAvailabilityCallback(cn.belnoro.android.NetworkState owner) {
        this.owner = owner;
    }
    @Override
    public void onAvailable(Network network) {
        // The type is read before the flag is set to true.
        owner.networkType = owner.readNetworkType();
        owner.networkAvailable = true;
        // The superclass is called only after the owner's fields have been updated.
        super.onAvailable(network);
    }
    @Override
    public void onLost(Network network) {
        // The type is reset and networkAvailable is set back to false here.
        owner.networkType = "NULL";
        owner.networkAvailable = false;
        super.onLost(network);
    }
}
