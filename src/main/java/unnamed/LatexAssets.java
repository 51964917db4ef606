/*
 * Opens jLatexMath resources from the app's assets through a static Context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public abstract class LatexAssets {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;


    // full path is "/assets/org/scilab/forge/jlatexmath"
    public static InputStream openAsset(String path) {
        try {
            final Context context = appContext;
            // appContext must be assigned before any call, or this throws NullPointerException
            // with the given message.
            Objects.requireNonNull(context, "Please call `#init(Context)` method to initialize jLatexMath");
            return context.getAssets().open("org/scilab/forge/jlatexmath/" + path);
        } catch (IOException e) {
            // An IOException, such as a missing asset, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
