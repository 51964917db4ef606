package unnamed

import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/**
 * Writes a reset for `streamId` to the peer and then drops the stream from the connection.
 */
class StreamResetTask(
    outerName: String,
    outerDaemon: Boolean,
    name: String,
    daemon: Boolean,
    @JvmField val connection: Http2Connection,
    @JvmField val streamId: Int,
    @JvmField val errorCode: ErrorCode
) : Task(name, daemon) {
    override fun execute(): Long {
        connection.writer.rstStream(streamId, errorCode)
        synchronized(connection) {
            connection.streams.remove(streamId)
        }
        return -1L
    }
}
