/*
 * Runnable that does one of two jobs, picked by which constructor built it. For an AuthActivity it
 * dismisses and clears the activity's widget. For a PermissionRequest it calls perform and logs
 * any exception through FileLogger, so the exception does not escape run.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

public final class AuthActivityTask implements Runnable {

    public final int kind;
    public final Object target;

    public AuthActivityTask(AuthActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public AuthActivityTask(PermissionRequest request) {
        this.kind = 1;
        this.target = request;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AuthActivity authActivity = (AuthActivity) this.target;
                if (authActivity.widget != null) {
                    authActivity.widget.dismiss();
                }
                // The widget is cleared even when it was already null, so a later task finds
                // nothing left to dismiss.
                authActivity.widget = null;
                break;
            }
            case 1: {
                final PermissionRequest request = (PermissionRequest) this.target;
                try {
                    request.perform();
                } catch (Exception e) {
                    FileLogger.logThrowable(e);
                }
                break;
            }
        }
    }
}
