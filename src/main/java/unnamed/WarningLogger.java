/*
 * Library-internal warning helpers: warnOnce logs a message under a fixed tag only the first time
 * it is seen, tracked in a static set, while skipWarning counts skipCount down toward zero and
 * always returns 0.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.util.HashSet;
import java.util.Set;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class WarningLogger {
   public static final Set<String> loggedMessages = new HashSet<>();
   public static int skipCount = 0;

   public static float skipWarning(String message) {
      if (skipCount > 0) {
         --skipCount;
      }
      return 0;
   }

   public static void warnOnce(String message) {
      if (!loggedMessages.contains(message)) {
         Log.w("LOTTIE", message);
         loggedMessages.add(message);
      }

   }
}
