/*
 * Runs an actor's body as a coroutine over its channel. It joins the parent Job only after
 * construction has finished. The channel is cancelled as soon as the coroutine starts cancelling,
 * and uncaught failures go to the context's exception handler.
 */
package actor

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.handleCoroutineException

internal open class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    active: Boolean
) : ChannelCoroutine<E>(parentContext, channel, initParentJob = false, active = active), ActorScope<E> {
    init {
        // initialize parent job
        initParentJob(parentContext[Job])
    }

    /**
     * A cause that is not already a CancellationException is wrapped in one that keeps it as its
     * cause, while a null cause reaches the channel as null.
     */
    override fun onCancelling(cause: Throwable?) {
        // Cancel the channel so that no more messages are sent to it.
        _channel.cancel(cause?.let { it as? CancellationException ?: CancellationException("$classSimpleName was cancelled", it) })
    }

    /**
     * Returning true marks the failure as handled once handleCoroutineException has passed it on.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
