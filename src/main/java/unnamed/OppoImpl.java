/*
 * Gets an open ID from an identity service in another package on the device. isAvailable checks
 * that the service's package is installed. fetchOpenId binds to that service and asks for the ID:
 * the app's first signing certificate is hashed with SHA-1 into a hex string, cached on the
 * instance, and sent with the package name in a raw Binder transaction. Every step catches any
 * Throwable and logs it, so failures come back as null instead of exceptions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;

import cn.belnoro.android.utils.GELog;

import java.security.MessageDigest;

public class OppoImpl implements DeviceIdProvider {

    public final Context context;
    /**
     * The binder from the bound service is read through DidServiceConnection's static binderQueue
     * rather than through a field of this connection.
     */
    public final DidServiceConnection connection;
    /**
     * Lowercase hex SHA-1 of the first signing certificate; computed once per instance and reused
     * by every later call.
     */
    public String cachedSignature;

    public OppoImpl(Context context) {
        this.context = context;
        connection = new DidServiceConnection();
    }

    @Override
    public boolean isAvailable() {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            return packageInfo !=null;
        } catch (Throwable e) {
            GELog.e("GE.OppoImpl", e.getMessage());
            return false;
        }
    }

    @Override
    public String fetchOpenId() {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        String openId = null;

        try {
            // The query runs only when bindService returns true, and unbindService is called only
            // on that path; a failed bind returns null without querying.
            final boolean success = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (success) {
                openId = querySignatureOpenId();
                context.unbindService(connection);
            }
        } catch (Throwable e) {
            GELog.e("GE.OppoImpl", e.getMessage());
        }
        return openId;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public final String querySignatureOpenId() {
        final String packageName = context.getPackageName();
        String signature = null;
        try {
            if (cachedSignature == null) {
                PackageInfo pkg = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                // Only the first signature in the array is hashed, so an app signed with more than
                // one certificate is identified by that first one.
                byte[] signatureBytes = pkg.signatures[0].toByteArray();
                byte[] digestBytes = MessageDigest.getInstance("SHA1").digest(signatureBytes);
                StringBuilder sb = new StringBuilder();
                // Two lowercase hex digits per byte
                for (byte b : digestBytes) {
                    // OR-ing 0x100 forces three hex digits and substring(1, 3) keeps the last two,
                    // e.g. byte -1 gives 0x1FF, "1ff", "ff", and byte 0x0A gives "10a", "0a".
                    String hex = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
                    sb.append(hex);
                }
                cachedSignature = sb.toString();
                signature = queryOpenId(packageName, cachedSignature);
            } else {
                signature = queryOpenId(packageName, cachedSignature);
            }
        } catch (Throwable e) {
            GELog.e("GE.OppoImpl", e.getMessage());
        }
        return signature;
    }

    public final String queryOpenId(String pkgName, String signature) throws InterruptedException {
        // take() may block and throws InterruptedException, which this method passes up to its
        // caller; querySignatureOpenId catches it and returns null.
        IBinder binder = DidServiceConnection.binderQueue.take();
        String id = null;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {

            // The writes must match the order the remote interface reads them: interface token,
            // package name, signature hash, then the literal "OUID".
            _data.writeInterfaceToken("com.heytap.openid.IOpenID");
            _data.writeString(pkgName);
            _data.writeString(signature);
            _data.writeString("OUID");

            binder.transact(1, _data, _reply, 0);
            // readException rethrows any exception the remote side reported, so the ID string is
            // read only after a successful call.
            _reply.readException();
            id = _reply.readString();

        } catch (Throwable e) {
            GELog.e("GE.OppoImpl", e.getMessage());
        } finally {
            _data.recycle();
            _reply.recycle();
        }
        return id;
    }
}
