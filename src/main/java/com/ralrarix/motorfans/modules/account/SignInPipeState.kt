/*
 * Base for each step of SignInPipe: it keeps the step's aspect, the previous state and the travel
 * direction, and by default posts its aspect to the pipe when entered.
 */
package com.ralrarix.motorfans.modules.account

import com.ralrarix.motorfans.modules.account.SignInPipe.Companion.forward

abstract class SignInPipeState(
        /**
         * 转态约定
         */
        private val aspect: String
){

    /**
     * 来自哪一个State
     */
    internal var fromState: SignInPipeState? = null

    /**
     * 行进方向
     */
    @Direction
    internal var direction:Int = forward

    fun fromState() = fromState

    open fun onStateRequest(pipe: SignInPipe){
        pipe.postCallAspect(aspect)
    }
}
