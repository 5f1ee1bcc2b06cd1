/*
 * Builds a broadcast coroutine whose producer block is created unstarted and only runs from
 * onStart. The job is started by the first openSubscription, which opens the subscription before
 * starting it.
 */
package actor

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

internal class BroadcastProducer<E>(
    parentContext: CoroutineContext,
    channel: BroadcastChannel<E>,
    block: suspend ProducerScope<E>.() -> Unit
) : BroadcastCoroutine<E>(
    parentContext,
    channel,
    false
) {
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun openSubscription(): ReceiveChannel<E> {
        val channel = channel.openSubscription()
        // Because the subscription already exists when the block begins, it can receive the
        // block's first elements; later start calls do not restart the block.
        start()
        return channel
    }

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
