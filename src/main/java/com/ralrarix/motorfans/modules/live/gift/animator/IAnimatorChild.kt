package com.ralrarix.motorfans.modules.live.gift.animator

/**
 * One animation in the chain that AnimAsynManager plays one after another: a child starts when
 * the one before it ends, and the last one empties the manager.
 */
interface IAnimatorChild {
    /** The child that starts when this one ends. */
    var next: IAnimatorChild?

    var animAsynManager: AnimAsynManager?

    fun animStart()

    /** Called when this child's animation is over; implementations then start [next]. */
    fun animEnd() {
    }

    /** Called when the last stage has finished playing. */
    fun animFinish() {
    }

    fun animPlaying(): Boolean

    /** Stops and drops whatever this child still holds. */
    fun releaseAll()
}
