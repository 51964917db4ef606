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
        // The type is read again on every onAvailable call, so it follows the network that just
        // connected.
        owner.networkType = owner.readNetworkType();
        owner.networkAvailable = true;
        super.onAvailable(network);
    }
    @Override
    public void onLost(Network network) {
        // Only the type is reset here; nothing in this class sets networkAvailable back to false.
        owner.networkType = "NULL";
        super.onLost(network);
    }
}
