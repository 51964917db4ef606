/*
 * Obtains a device advertising identifier by two independent routes. getOaid picks a
 * vendor-specific provider from Build manufacturer, brand, system properties or an installed
 * package, caches it in OaidProviderHolder.currentProvider and asks it for the value. fetchOaid
 * instead drives the MSA SDK by reflection: loadSdkClasses locates its classes, initSdkWithRetry
 * installs the certificate and registers a proxy listener, and the caller blocks on oaidLatch
 * until the listener, the retry logic or a two-second timer thread counts it down. The listener
 * writes its result into the static oaid field, which fetchOaid returns and which later fetchOaid
 * calls reuse.
 */
package cn.belnoro.android.oaid;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.TextUtils;

import cn.belnoro.android.utils.GELog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import unnamed.AsusDidProvider;
import unnamed.CoolpadOaidProvider;
import unnamed.VivoOaidProvider;
import unnamed.HuaweiOaidService;
import unnamed.XiaomiOaidProvider;
import unnamed.SystemPropertyReader;
import unnamed.ZteOaidProvider;
import unnamed.OaidProviderHolder;
import unnamed.NubiaOaidProvider;
import unnamed.OppoImpl;
import unnamed.SamsungOaidProvider;
import unnamed.LenovoDeviceIdReader;
import unnamed.OaidIntrinsics;
import unnamed.MeizuOaidProvider;
import unnamed.OaidProvider;

/**
 * Reads the OAID through vendor interfaces or the MSA SDK.
 */
public class OaidHelper {
    public static final List<String> placeholderOaids = new LinkedList<String>() {{
        add("00000000-0000-0000-0000-000000000000");
        add("00000000000000000000000000000000");
    }};

    /**
     * Result slot written by OaidListenerHandler and read by fetchOaid after the latch opens; once
     * it is non-empty, later fetchOaid calls skip SDK initialization entirely.
     */
    public static String oaid = "";

    public static String getOaid(Context context) {
        // Non-Application contexts are swapped for the application context so providers receive
        // the application-wide context rather than, for example, an Activity; a null context
        // passes through unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // The provider is chosen once and cached, so later calls reuse it without repeating vendor
        // detection.
        if (OaidProviderHolder.currentProvider == null){
            OaidProviderHolder.currentProvider = initOaidService(context);
            if (OaidProviderHolder.currentProvider != null && OaidProviderHolder.currentProvider.isSupported()) {
                GELog.i("GE.OAIDFactory", "Manufacturer interface has been found: " + OaidProviderHolder.currentProvider.getClass().getName());
            } else {
                // Reached when no vendor matched or the vendor provider reports unsupported, so
                // currentProvider is never null past this block.
                OaidProviderHolder.currentProvider = new OaidIntrinsics(1);
            }
        }

        // This local shadows the static oaid field; the vendor path never writes that field.
        String oaid = OaidProviderHolder.currentProvider.getSupplementaryDid();
        return oaid;
    }

    /**
     * First match wins, so order matters: a device whose brand is HONOR, or that exposes a
     * non-empty EMUI version property, gets HuaweiOaidService before any later check runs. Returns
     * null when nothing matches, which getOaid treats like an unsupported provider.
     */
    private static OaidProvider initOaidService(Context context) {
        OaidProvider provider;
        if (isHuawei()) {
            provider = new HuaweiOaidService(context);
        } else if (isXiaomi()) {
            provider = new XiaomiOaidProvider(context);
        } else if (isVivo()) {
            provider = new VivoOaidProvider(context);
        } else if (isOppo()) {
            provider = new OppoImpl(context);
        } else if (isOnePlus()) {
            // OnePlus devices share the OPPO implementation, as do REALME devices through isOppo.
            provider = new OppoImpl(context);
        } else if (isMeizu()) {
            provider = new MeizuOaidProvider(context);
        } else if (isSamsung()) {
            provider = new SamsungOaidProvider(context);
        } else if (isNubia()) {
            provider = new NubiaOaidProvider(context);
        } else if (isAsus()) {
            provider = new AsusDidProvider(context);
        } else if (isLenovo() || isMotoRola()) {
            provider = new LenovoDeviceIdReader(context);
        } else if (isZte()) {
            provider = new ZteOaidProvider(context);
        } else if (isCoolpad(context)) {
            provider = new CoolpadOaidProvider(context);
        } else {
            provider = null;
        }
        return provider;
    }
    private static boolean isHuawei() {
        // Comparisons ignore case, and SystemPropertyReader is given an empty default, so a
        // missing property counts as not present.
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")
                || Build.BRAND.equalsIgnoreCase("HUAWEI")
                || Build.BRAND.equalsIgnoreCase("HONOR")
                || !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.build.version.emui", ""));
    }

    private static boolean isXiaomi() {
        return Build.MANUFACTURER.equalsIgnoreCase("XIAOMI")
                || Build.BRAND.equalsIgnoreCase("XIAOMI")
                || Build.BRAND.equalsIgnoreCase("REDMI")
                || !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.miui.ui.version.name", ""))
                || Build.MANUFACTURER.equalsIgnoreCase("BLACKSHARK")
                || Build.BRAND.equalsIgnoreCase("BLACKSHARK");
    }

    private static boolean isVivo() {
        return Build.MANUFACTURER.equalsIgnoreCase("VIVO")
                || Build.BRAND.equalsIgnoreCase("VIVO")
                || !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.vivo.os.version", ""));
    }
    private static boolean isOppo() {
        return Build.MANUFACTURER.equalsIgnoreCase("OPPO")
                || Build.BRAND.equalsIgnoreCase("OPPO")
                || Build.BRAND.equalsIgnoreCase("REALME")
                || !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.build.version.opporom", ""));
    }

    private static boolean isOnePlus() {
        return Build.MANUFACTURER.equalsIgnoreCase("ONEPLUS")
                || Build.BRAND.equalsIgnoreCase("ONEPLUS");
    }

    private static boolean isMeizu() {
        return Build.MANUFACTURER.equalsIgnoreCase("MEIZU")
                || Build.BRAND.equalsIgnoreCase("MEIZU")
                || Build.DISPLAY.toUpperCase().contains("FLYME");
    }

    private static boolean isSamsung() {
        return Build.MANUFACTURER.equalsIgnoreCase("SAMSUNG")
                || Build.BRAND.equalsIgnoreCase("SAMSUNG");
    }

    private static boolean isNubia() {
        return Build.MANUFACTURER.equalsIgnoreCase("NUBIA")
                || Build.BRAND.equalsIgnoreCase("NUBIA");
    }

    private static boolean isAsus() {
        return Build.MANUFACTURER.equalsIgnoreCase("ASUS")
                || Build.BRAND.equalsIgnoreCase("ASUS");
    }

    private static boolean isLenovo() {
        return Build.MANUFACTURER.equalsIgnoreCase("LENOVO")
                || Build.BRAND.equalsIgnoreCase("LENOVO")
                || Build.BRAND.equalsIgnoreCase("ZUK");
    }

    private static boolean isMotoRola() {
        return Build.MANUFACTURER.equalsIgnoreCase("MOTOLORA")
                || Build.BRAND.equalsIgnoreCase("MOTOLORA");
    }
    private static boolean isZte() {
        return Build.MANUFACTURER.equalsIgnoreCase("ZTE")
                || Build.BRAND.equalsIgnoreCase("ZTE");
    }

    /**
     * Detects the vendor only by whether the named package is installed; any exception, including
     * NameNotFoundException or a null context, yields false.
     */
    private static boolean isCoolpad(Context context) {
        boolean coolpadClient = false;
        try {
            context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
            coolpadClient = true;
        } catch (Exception ignore) {
        }
        if (coolpadClient) {
            return true;
        }
        return false;
    }

    public static final List<String> nativeLibraryNames = new LinkedList<String>() {{
        add("msaoaidsec");
        add("nllvm1632808251147706677");
        add("nllvm1630571663641560568");
        add("nllvm1623827671");
    }};

    static {
        // Runs once at class initialization, before any method here executes; it stops at the
        // first library in list order that loads, and a Throwable such as UnsatisfiedLinkError
        // just moves on, so the class still initializes if none load.
        for (String library : nativeLibraryNames) {
            try {
                System.loadLibrary(library);
                break;
            } catch (Throwable e) {
                //ignore exception, try loading next library
            }
        }
    }

    /**
     * Filled by loadSdkClasses and kept across calls; they are never reset to null, so a later
     * failed lookup leaves earlier values in place.
     */
    public static Class<?> mdidSdkHelperClass;
    public static Class<?> identifierListenerClass;
    public static Class<?> idSupplierClass;
    public static Class<?> jLibraryClass;
    /**
     * Replaced with a fresh single-count latch on each fetchOaid call; countDown on an already
     * opened latch has no effect, so it does not matter which of the listener, retry exhaustion or
     * timer threads fires first.
     */
    public static CountDownLatch oaidLatch;


    /**
     * Backs the dynamic proxy passed to InitSdk as the SDK listener; only a method named
     * OnSupport, in any case, does work, and every call returns null.
     */
    public static class OaidListenerHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                if ("OnSupport".equalsIgnoreCase(method.getName())) {
                    Method getOaid = idSupplierClass.getDeclaredMethod("getOAID");
                    // getOaid from idSupplier
                    if (args.length == 1) {
                        // A one-argument callback carries the supplier first; any other shape
                        // takes the supplier from the second argument.
                        oaid = (String) getOaid.invoke(args[0]);
                    } else {
                        oaid = (String) getOaid.invoke(args[1]);
                    }
                    GELog.i("Turbo.OaidHelper", "oaid:" + oaid);
                    // unlock
                    oaidLatch.countDown();
                }
            } catch (Throwable e) {
                // A reflection failure still opens the latch so fetchOaid stops waiting, leaving
                // oaid unchanged.
                oaidLatch.countDown();
            }

            return null;
        }
    }

    /**
     * Runs before InitSdk on each attempt; calls the SDK's static InitCert(Context, String) only
     * when a non-empty PEM was read, and logs rather than throws on failure.
     */
    public static void initCert(Context context) {
        try {
            String cert = readCertPem(context);
            if (!TextUtils.isEmpty(cert)) {
                Method initCert = mdidSdkHelperClass.getDeclaredMethod("InitCert", new Class[]{Context.class, String.class});
                initCert.invoke(null, new Object[]{context, cert});
            }
        } catch (Throwable e) {
            GELog.i("Turbo.OaidHelper", e.getMessage());
        }

    }

    /**
     * Reads the asset named after the package, for example com.example.app.cert.pem, appending a
     * newline after each line so the text keeps its line structure; returns an empty string if the
     * asset cannot be opened or read.
     */
    public static String readCertPem(Context context) {
        try {
            InputStream is = null;
            String customizedCertification = null;

            AssetManager am = context.getAssets();
            if (!TextUtils.isEmpty(customizedCertification)) {
                try {
                    is = am.open(customizedCertification);
                } catch (IOException ignore) {
                }

            }
            if (is == null) {
                String defaultCerName = context.getPackageName() + ".cert.pem";
                is = am.open(defaultCerName);
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            StringBuilder fileContent = new StringBuilder();
            String line;

            try {
                while ((line = br.readLine()) != null) {

                    fileContent.append(line);
                    fileContent.append('\n');
                }
            } finally {
                // Closes the reader, and with it the asset stream, even when reading fails.
                br.close();
            }

            String result = fileContent.toString();
            return result;
        } catch (IOException e) {
            GELog.i("Turbo.OaidHelper", "loadPemFromAssetFile failed");
        }

        return "";
    }

    /**
     * Tries three package layouts of the SDK in turn, stopping at the first whose classes all
     * load; without MdidSdkHelper nothing else is tried. jLibraryClass is set only by the second
     * and third layouts.
     */
    public static void loadSdkClasses() {
        try {
            mdidSdkHelperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
        } catch (ClassNotFoundException e) {
            GELog.i("Turbo.OaidHelper", e.getMessage());
            return;
        }

        try {
            identifierListenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            idSupplierClass = Class.forName("com.bun.miitmdid.interfaces.IdSupplier");
        } catch (Exception exception) {

            try {
                identifierListenerClass = Class.forName("com.bun.supplier.IIdentifierListener");
                idSupplierClass = Class.forName("com.bun.supplier.IdSupplier");
                jLibraryClass = Class.forName("com.bun.miitmdid.core.JLibrary");
            } catch (Exception e) {

                try {
                    identifierListenerClass = Class.forName("com.bun.miitmdid.core.IIdentifierListener");
                    idSupplierClass = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
                    jLibraryClass = Class.forName("com.bun.miitmdid.core.JLibrary");
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Get device id method, blocks until the SDK listener answers or the timeout passes.
     *
     * @param context context
     */
    public static String fetchOaid(Context context) {
        String oaid = null;
        try {
            oaidLatch = new CountDownLatch(1);
            loadSdkClasses();

            // All three classes are required; jLibraryClass is optional because initSdkWithRetry
            // checks it for null.
            if (mdidSdkHelperClass != null && identifierListenerClass != null && idSupplierClass != null) {

                if (TextUtils.isEmpty(OaidHelper.oaid)) {
                    int retryTimes = 2;
                    initSdkWithRetry(context, retryTimes);
                    // wait for the listener or the timeout thread
                    try {
                        // The await has no timeout of its own; it relies on the listener, retry
                        // exhaustion or a timer thread started in initSdkWithRetry to open it.
                        oaidLatch.await();
                    } catch (InterruptedException e) {
                        GELog.e("Turbo.OaidHelper", e.getMessage());
                    }
                    GELog.i("Turbo.OaidHelper", "CountDownLatch await");
                    // May still be empty, or null if getOAID returned null, when a timer opened
                    // the latch before the listener ran.
                    oaid = OaidHelper.oaid;
                    return oaid;
                } else {

                    return OaidHelper.oaid;
                }
            } else {
                GELog.i("Turbo.OaidHelper", "OAID class create failed");
                return "";
            }
        } catch (Throwable e) {
            GELog.i("Turbo.OaidHelper", e.getMessage());
        }

        return "";
    }

    /**
     * Recursive: each failed attempt decrements retryTimes and calls itself, and a call with zero
     * returns at once. With retryTimes 2 and two bad result codes, the first call recurses with 1,
     * that call recurses with 0, which returns; its own retryTimes is then 0 so it counts the
     * latch down, while the outer call still sees 1 and does not.
     */
    public static void initSdkWithRetry(final Context context, int retryTimes) {
        if (retryTimes == 0)
            return;
        try {
            initCert(context);
            if (jLibraryClass != null) {
                Method initEntry = jLibraryClass.getDeclaredMethod("InitEntry", Context.class);
                initEntry.invoke(null, context);
            }

            OaidListenerHandler listenerHandler = new OaidListenerHandler();
            Method initSdk = mdidSdkHelperClass.getDeclaredMethod("InitSdk", Context.class, boolean.class, identifierListenerClass);
            // The listener is a dynamic proxy implementing the SDK's listener interface, created
            // with the app's class loader, and the boolean argument is passed as true.
            int returnCode = (int) initSdk.invoke(null, context, true,
                    Proxy.newProxyInstance(context.getClassLoader(), new Class[]{identifierListenerClass}, listenerHandler));
            GELog.i("Turbo.OaidHelper", "MdidSdkHelper ErrorCode : " + returnCode);

            // any other result code is retried
            if (returnCode != 1008614 && returnCode != 1008610) {
                // Only the two listed result codes count as success; any other triggers another
                // attempt.
                retryTimes--;
                initSdkWithRetry(context, retryTimes);
                if (retryTimes == 0) {
                    oaidLatch.countDown();
                }
            }

            // releases the waiting caller after a timeout
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Each attempt that reaches here, including one whose result code was
                        // retried, starts its own two-second timer; the first to finish opens the
                        // latch if nothing else has.
                        Thread.sleep(2000L);
                    } catch (InterruptedException e) {
                    }

                    oaidLatch.countDown();
                }
            }).start();
        } catch (Throwable e) {
            GELog.i("Turbo.OaidHelper", e.getMessage());
            // A thrown failure, such as a missing InitSdk method, is retried the same way, but
            // this path starts no timer, so the latch opens only when retries run out.
            retryTimes--;
            initSdkWithRetry(context, retryTimes);
            if (retryTimes == 0) {
                oaidLatch.countDown();
            }
        }

    }

}
