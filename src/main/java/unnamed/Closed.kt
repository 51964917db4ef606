/*
 * Serves as both the send node and the receive node of a closed channel. Resume attempts always
 * succeed with the resume token, and completions do nothing. Offered and poll results return the
 * node itself rather than a value. Exceptions come from the stored cause, or else from a default
 * closed-channel exception.
 */
package unnamed

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException

/**
 * Node that marks a closed channel and carries the close cause, if any.
 */
class Closed<in E>(
    @JvmField val cause: Throwable?
) : SendNode(), ReceiveOrClosed<E> {
    /**
     * When an op is given and has a descriptor, finishPrepare runs before the token is returned.
     */
    override fun tryResumeReceive(value: E, otherOp: LinkedListNode.PrepareOp?): BracketedString = ResumeTokens.RESUME_TOKEN.also { otherOp?.desc?.finishPrepare(otherOp) }
    override fun tryResume0(otherOp: LinkedListNode.PrepareOp?): BracketedString = ResumeTokens.RESUME_TOKEN.also { otherOp?.desc?.finishPrepare(otherOp) }
    override fun completeResumeReceive(value: E) {}
    override fun completeResumeSend() {}
    /**
     * With a null cause, each call builds a new exception.
     */
    fun getReceiveException(): Throwable = cause ?: ClosedReceiveChannelException("Channel was closed")
    fun getSendException(): Throwable = cause ?: ClosedSendChannelException("Channel was closed")
    override fun getOffered(): Any = this
    override fun getPollResult(): Any = this
    override fun resumeSendClosed(closed: Closed<*>) {}
    override fun toString(): String = "Closed@${CompletionStateKt.hexAddress(this)}[$cause]"
}
