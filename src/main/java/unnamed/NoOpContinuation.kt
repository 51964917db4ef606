/*
 * Continuation with no caller frame that drops every result it is resumed with.
 */
package unnamed

object NoOpContinuation : ResultCallback3<Any?> {
    override val callerFrame: DuplexStream? get() = null

    override fun resumeWith(result: Result<Any?>) { /* ignore */
    }
}
