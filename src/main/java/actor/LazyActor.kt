/*
 * Implements an actor that starts lazily. Its body is created as an unstarted coroutine and
 * launched from onStart. Each way into the channel calls start before delegating: offer, send,
 * trySend, close and the onSend select clause. So the first message, close or select registration
 * wakes the body, and start calls on an already started job do not launch it again.
 */
package actor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectInstance

internal class LazyActor<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    block: suspend ActorScope<E>.() -> Unit
) : ActorCoroutine<E>(parentContext, channel, active = false),
    SelectClause2<E, SendChannel<E>> {
    var continuation = block.createCoroutineUnintercepted(this, this) // starts also on select invocation
    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override suspend fun send(element: E) {
        start()
        super.send(element)
    }

    override fun trySend(element: E): ChannelResult<Unit> {
        start()
        return super.trySend(element)
    }

    override fun close(cause: Throwable?): Boolean {
        // The channel is closed before start, so a body launched by close already finds it closed
        // and ends its receive loop once buffered elements are drained.
        val result = super.close(cause)
        start()
        return result
    }

    /**
     * Returning itself sends select registrations through registerSelectClause2 below, which
     * starts the actor and then registers the parent's onSend clause.
     */
    override val onSend: SelectClause2<E, SendChannel<E>> get() = this
    override fun <R> registerSelectClause2(select: SelectInstance<R>, param: E, block: suspend (SendChannel<E>) -> R) {
        start()
        super.onSend.registerSelectClause2(select, param, block)
    }
}
