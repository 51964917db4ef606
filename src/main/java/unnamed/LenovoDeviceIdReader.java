/*
 * Reads a device identifier from the com.zui.deviceidservice service over a raw Binder call.
 * readDeviceId binds the service and waits for DidServiceConnection to put the binder into its
 * shared binders queue. It then sends transaction 1 with the interface token, reads back a string
 * and unbinds. Any failure is logged and the method returns null. isServiceAvailable only checks
 * that the service's package is installed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;

import cn.belnoro.android.utils.GELog;

public class LenovoDeviceIdReader implements DeviceIdProvider {

    public final Context context;
    public final DidServiceConnection connection;

    public LenovoDeviceIdReader(Context context) {
        this.context = context;
        this.connection = new DidServiceConnection();
    }

    @Override
    public String readDeviceId() {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        boolean isBindService = false;
        String deviceId = null;
        try {
            // BIND_AUTO_CREATE starts the service if needed; when binding returns false, nothing
            // is waited for and null is returned.
            isBindService = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (isBindService) {
                // Blocks until the connection hands over the service binder
                IBinder binder = DidServiceConnection.binders.take();
                Parcel data = null;
                Parcel reply = null;
                try {
                    data = Parcel.obtain();
                    reply = Parcel.obtain();
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    binder.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the string is
                    // read, so the catch below logs it and deviceId stays null.
                    reply.readException();
                    deviceId = reply.readString();
                } catch (Throwable e) {
                    GELog.e("GE.LenovoImpl", e.getMessage());
                } finally {
                    if (data != null) {
                        data.recycle();
                    }
                    if (reply != null) {
                        reply.recycle();
                    }
                }
                context.unbindService(connection);
            }
        }catch (Throwable e){
            GELog.e("GE.LenovoImpl",e.getMessage());
        }
        return deviceId;
    }

    @Override
    public boolean isServiceAvailable() {
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which is logged
            // and gives false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0);
            return packageInfo != null;
        } catch (Throwable e) {
           GELog.e("GE.LenovoImpl",e.getMessage());
        }
        return false;
    }
}
