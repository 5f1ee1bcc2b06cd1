/*
 * The sign-in pipe's final state: it runs the base handling, then one second later removes the
 * pipe's token entry from SignInPipe.pipes.
 */
package com.ralrarix.motorfans.modules.account

import com.ralrarix.motorfans.common.threading.MainThreadImpl

class FinishState : SignInPipeState("ASPECT_FINISH") {

    public override fun onStateRequest(pipe: SignInPipe) {
        super.onStateRequest(pipe)
        // 延时移除当前pipe
        MainThreadImpl.getInstance().postDelayed({ SignInPipe.pipes.remove(pipe.token) }, 1000L)
    }
}
