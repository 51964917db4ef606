/*
 * Groups the analytics values persisted in one preferences store and hands each one out by key.
 * init() builds nine wrapper objects, all on the inherited pendingPrefs. getEntry maps a g key to
 * one of those fields and casts it to the caller's PrefValue type. Until init() runs, every field
 * is null, so getEntry returns null for every key.
 */
package unnamed;

import android.content.Context;

import cn.belnoro.android.r.g;

public class AnalysePreferences extends PreferenceLoader {

    public RandomDeviceIdPreference deviceIdStore;
    public IdentifierFetchTask userTokenStore;
    public IdentifierFetchTask clientIdStore;
    public DeviceUploadSuccessPreference deviceInfoUploadedStore;
    public IdTypePreference imeiStore;
    public IdentifierFetchTask oaidStore;
    public LastInstallPreference lastInstallStore;
    public IdTypePreference randomIdStore;
    public IdTypePreference loginIdStore;

    public AnalysePreferences(Context context) {
        // The context and this name go to PreferenceLoader, and every store built in init() reads
        // and writes through that loader's pendingPrefs.
        super(context, "com.gravityengine.analyse");
    }

    /**
     * The cast is unchecked: the caller picks T, and a wrong T fails only when the value is used.
     * A key with no case here returns null.
     */
    public <T> PrefValue<T> getEntry(g entry) {
        switch (entry) {
            case RANDOM_ID:
                return (PrefValue<T>) randomIdStore;
            case DEVICE_ID:
                return (PrefValue<T>) deviceIdStore;
            case CLIENT_ID:
                return (PrefValue<T>) clientIdStore;
            case OAID:
                return (PrefValue<T>) oaidStore;
            case DEVICE_INFO_UPLOAD_SUCCESS:
                return (PrefValue<T>) deviceInfoUploadedStore;
            case LAST_INSTALL:
                return (PrefValue<T>) lastInstallStore;
            case IMEI:
                return (PrefValue<T>) imeiStore;
            case USER_TOKEN:
                return (PrefValue<T>) userTokenStore;
            case LOGIN_ID:
                return (PrefValue<T>) loginIdStore;
            default:
                return null;
        }
    }

    @Override
    public void init() {
        // The int argument tells apart stores of the same class. The IdTypePreference stores use
        // 2, 1 and 0, and the IdentifierFetchTask stores use 3, 0 and 2, so no class and number
        // pair repeats.
        randomIdStore = new IdTypePreference(pendingPrefs, 2);
        loginIdStore = new IdTypePreference(pendingPrefs, 1);
        lastInstallStore = new LastInstallPreference(pendingPrefs);
        deviceIdStore = new RandomDeviceIdPreference(pendingPrefs);
        userTokenStore = new IdentifierFetchTask(pendingPrefs, 3);
        clientIdStore = new IdentifierFetchTask(pendingPrefs, 0);
        deviceInfoUploadedStore = new DeviceUploadSuccessPreference(pendingPrefs);
        imeiStore = new IdTypePreference(pendingPrefs, 0);
        oaidStore = new IdentifierFetchTask(pendingPrefs, 2);
    }
}
