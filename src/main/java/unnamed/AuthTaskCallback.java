/*
 * Holds an AuthTask and, when the interface callback b() fires, forwards it by calling one method
 * on that task.
 */
package unnamed;

import com.alipay.sdk.app.AuthTask;

public final class AuthTaskCallback implements com.alipay.sdk.util.oOooOu119oOooOu1051u119.oOooOu119oOooOu1051u119_2 {
    public final AuthTask authTask;

    public AuthTaskCallback(AuthTask task) {
        this.authTask = task;
    }

    @Override
    public final void b() {
        AuthTask task = this.authTask;
        task.oOoOŞoOoO๓Ş();
    }
}
