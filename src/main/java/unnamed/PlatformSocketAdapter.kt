/*
 * Adapter that passes the given SSL socket class on to SocketAdapterBase and adds no members of
 * its own.
 */
package unnamed

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class PlatformSocketAdapter(
        sslSocketClass: Class<in SSLSocket>,
        sslSocketFactoryClass: Class<in SSLSocketFactory>,
        paramsClass: Class<*>
) : SocketAdapterBase(sslSocketClass) {


    companion object {


    }
}
