/*
 * Supplies the Google advertising ID through an IdCallback. isSupported checks that the
 * com.android.vending package is installed. bind asks ServiceBinder to bind the Google Play
 * services identifier service, passing a callback that turns the returned IBinder into an
 * AdvertisingIdService and reads its ID. Both calls use the context stored at construction: a null
 * context makes isSupported return false and makes bind do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.github.gzuliyujiang.oaid.OAIDException;

public class GoogleAdIdSupplier implements IdSupplier {

    public final Context context;

    public GoogleAdIdSupplier(Context context) {
        this.context = context;
    }

    @Override
    public boolean isSupported() {
        if (context == null) {
            return false;
        }
        // 检测谷歌应用商店是否存在
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // the catch below turns that, like any other exception, into false.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void bind(IdCallback runnable) {
        // Without a context or a callback there is nothing to bind or report to, so ServiceBinder
        // is never called.
        if (context == null || runnable == null) {
            return;
        }
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        ServiceBinder.bindService(
                context, intent, runnable,
                new ServiceBinder.BinderCallback() {
                    @Override
                    public String callRemote(IBinder binder)
                            throws OAIDException, RemoteException {
                        int transactionCode = AdvertisingIdService.Stub.TRANSACTION_CODE;
                        AdvertisingIdService adService;
                        if (binder == null) {
                            adService = null;
                        } else {
                            // queryLocalInterface returns the service object only when it lives in
                            // this process. Otherwise the Proxy sends each call across the binder.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                            if (localInterface != null && localInterface instanceof AdvertisingIdService) {
                                adService = (AdvertisingIdService) localInterface;
                            } else {
                                adService = new AdvertisingIdService.Stub.Proxy(binder);
                            }
                        }
                        // The result of this call is ignored; only the getId value goes back to
                        // ServiceBinder.
                        adService.isLimitAdTrackingEnabled(true);
                        return adService.getId();
                    }
                });
    }
}
