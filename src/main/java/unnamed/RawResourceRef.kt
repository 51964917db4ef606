/*
 * Pairs a name and path with a raw resource id.
 */
package unnamed

import androidx.annotation.RawRes

class RawResourceRef(
    val name: String, val path: String,
    @RawRes val rawResId: Int
)
