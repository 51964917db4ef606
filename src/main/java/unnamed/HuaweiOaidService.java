/*
 * Obtains the device OAID on Huawei devices, first from the pps_oaid global setting on API 24 and
 * above, then by binding to the OPENIDS_SERVICE action of an installed Huawei package and reading
 * the ID over a raw binder transaction. isAvailable picks that package and stores it in
 * packageName, which getOaid then reuses. The binder comes through the shared
 * DidServiceConnection. Any failure yields null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.provider.Settings;
import android.text.TextUtils;

import cn.belnoro.android.utils.GELog;

public class HuaweiOaidService implements OaidProvider {
    /**
     * Set by isAvailable and left empty until then; getOaid runs the package probe only while it
     * is empty.
     */
    public String packageName;
    public final Context context;
    public final DidServiceConnection connection;

    public HuaweiOaidService(Context context) {
        this.context = context;
        this.connection = new DidServiceConnection();
    }

    @Override
    public String getOaid() {
        String globalOaid = null;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // A null or empty value, or a read error caught below, falls through to the binder
                // path rather than ending the call.
                globalOaid = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
                if (!TextUtils.isEmpty(globalOaid)) {
                    GELog.i("GE.HuaweiImpl", "Get oaid from global settings");
                    return globalOaid;
                }
            } catch (Throwable e) {
                GELog.e("GE.HuaweiImpl", e.getMessage());
            }
        }

        boolean isAvailable;
        // Once packageName is set, later calls skip the probe and go straight to binding.
        if (TextUtils.isEmpty(this.packageName)) {
            isAvailable = this.isAvailable();
            if (!isAvailable) {
                GELog.i("GE.HuaweiImpl", "Huawei Advertising ID not available");
                return null;
            }
        }

        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage(this.packageName);
        String oaid = null;

        try {
            // Flag 1 is BIND_AUTO_CREATE, so the service is created if needed; a false result
            // leaves oaid null.
            boolean bindResult = this.context.bindService(intent, this.connection, 1);
            if (bindResult) {
                // Takes the service binder from the queue shared with DidServiceConnection, which
                // is why the bind must come first.
                IBinder iBinder = DidServiceConnection.binders.take();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    // The request carries the interface token and transaction code 1;
                    // readException rethrows any remote exception before the ID string is read.
                    data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    iBinder.transact(1, data, reply, 0);
                    reply.readException();
                    oaid = reply.readString();
                } catch (Throwable e) {
                    GELog.e("GE.HuaweiImpl", e.getMessage());
                } finally {
                    // Both parcels are recycled whether or not the transaction succeeded.
                    data.recycle();
                    reply.recycle();
                }
            }
        } catch (Throwable e) {
            GELog.e("GE.HuaweiImpl", e.getMessage());
        }

        // Null when binding failed, the transaction threw, or the service returned no string.
        return oaid;
    }

    @Override
    public boolean isAvailable() {
        boolean isAvailable = false;

        // Probes hwid, then hwid.tv, then hms; a package that is not installed moves on to the
        // next. Any other exception is logged and the result stays false.
        try {
            PackageManager pm = this.context.getPackageManager();
            if (packageInfo(pm, "com.huawei.hwid") != null) {
                this.packageName = "com.huawei.hwid";
            } else if (packageInfo(pm, "com.huawei.hwid.tv") != null) {
                this.packageName = "com.huawei.hwid.tv";
            } else {
                this.packageName = "com.huawei.hms";
                if (packageInfo(pm, "com.huawei.hms") == null) {
                    return false;
                }
            }

            isAvailable = true;
        } catch (Throwable e) {
            GELog.e("GE.HuaweiImpl", e.getMessage());
        }

        return isAvailable;
    }

    // getPackageInfo throws for a package that is not installed; here that reads as null.
    private static PackageInfo packageInfo(PackageManager pm, String name) {
        try {
            return pm.getPackageInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
