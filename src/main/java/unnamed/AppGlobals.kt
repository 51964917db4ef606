/*
 * Process-wide lateinit slots; reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppGlobals {
    lateinit var context: Context
    lateinit var component: AppComponent
    lateinit var fileProvider: String;
}
