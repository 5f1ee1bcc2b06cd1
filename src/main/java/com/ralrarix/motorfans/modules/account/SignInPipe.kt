/*
 * Drives a sign-in flow as a chain of state objects, with one pipe per token kept in the shared
 * pipes map. forward and setState make a state current and call its onStateRequest, which by
 * default posts the state's aspect through postCallAspect. forward also records the previous state
 * so that rollback can return to it. Screens subscribe to aspects with registerAspectHandler or
 * appendAspectHandler, and an aspect posted before any handler exists stays pending until a
 * handler for it is registered.
 */
package com.ralrarix.motorfans.modules.account

import com.zenderen.android.log.L

/**
 * 登录流程管道
 */
class SignInPipe(
        val token:String
){
    var verifyPhone: String = ""
    var n: String = ""
    var p: String = ""

    /**
     * 快捷登录
     */
    val fastLoginState = FastLoginState()

    val fastLoginVerifyCodeState = FastLoginVerifyCodeState()

    /**
     * 密码登录
     */
    val loginState = LoginState()

    val registerState = RegisterState()

    val registerVerifyCodeState = RegisterVerifyCodeState()

    /**
     * 微信登录
     */
    val wechatLoginState = WechatLoginState()

    /**
     * 微信验证码
     */
    val wechatVerifyCodeState = WechatVerifyCodeState()

    /**
     * 密码登录验证码
     */
    val pwdLoginVerifyCodeState = PwdLoginVerifyCodeState()

    val finishState = FinishState()

    /**
     * 退出登录
     */
    val loginOutState = LoginOutState()
    /**
     * 登录成功
     */
    val loginSuccess = LoginSuccessState()
    /**
     * 绑定成功
     */
    val bindSuccess = BindSuccessState()

    /**
     * Starts as finishState, so the first forward records finishState as the fromState of the
     * state it enters.
     */
    private var state:SignInPipeState = finishState

    fun forward(state:SignInPipeState){
        state.fromState = this.state
        setState(state)
    }

    private var started = false

    /**
     * 起点
     */
    private lateinit var launchState: SignInPipeState

    var businessId: String = ""

    val aspectHandlers: MutableMap<String,AspectHandler> = HashMap()

    /**
     * Only one pending aspect is kept: a second unhandled post overwrites the first, and a
     * matching registration fires and clears it.
     */
    private var currentAspect: String? = null

    interface AspectHandler {
        fun onAspect(pipe:SignInPipe)
    }
    class AppendAspectHandler:AspectHandler{
        val handlers = mutableListOf<AspectHandler>()
        override fun onAspect(pipe: SignInPipe) {
            // Iterates a copy so a handler may remove itself during the callback; an exception
            // from one handler is logged and the rest still run.
            for (h in ArrayList(handlers)) {
                try {
                    h.onAspect(pipe)
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
    }

    fun rollback(){
        // Re-enters the previous state marked stay without rewriting its fromState, so repeated
        // rollbacks walk the chain back; setState returns Unit, so the elvis branch runs only when
        // there is no previous state.
        state.fromState()
                ?.apply {
                    direction = stay
                }
                ?.let { setState(it) }
                //当it为空时，表示回退到了起点
                ?: pipes.remove(token)
    }

    fun setState(state: SignInPipeState){
        this.state = state

        // Only the first state ever set becomes launchState; launchState() throws before any
        // setState because the field is lateinit.
        if (!started){
            started = true
            //第一次设置的State为起点
            launchState = state
        }

        dispatchState()
    }

    /**
     * 传递数据
     */
    private fun dispatchState(){
        state.onStateRequest(this)
    }

    private fun setCurrentAspect(tag:String) {
        currentAspect = tag
    }

    /**
     * 当前状态
     */
    fun currentState() = state

    /**
     * 开始地点
     */
    fun launchState() = launchState

    /**
     * 追加handler；若该aspect正在等待，立即回调
     */
    fun appendAspectHandler(aspect:String,handler: AspectHandler){
        // A pending aspect fires this handler at once, before it is stored.
        handler.takeIf { aspect == currentAspect }
                ?.also { currentAspect = null }
                ?.onAspect(this)
        if (this.aspectHandlers[aspect] == null) {
            val appendAspectHandler = AppendAspectHandler()
            appendAspectHandler.handlers.add(handler)
            this.aspectHandlers[aspect] = appendAspectHandler
        }else{
            val old = this.aspectHandlers[aspect]
            if (old is AppendAspectHandler){
                old.handlers.add(handler)
            }else{
                // A single handler set through registerAspectHandler is dropped, not kept, when an
                // appended one arrives.
                val appendAspectHandler = AppendAspectHandler()
                appendAspectHandler.handlers.add(handler)
                this.aspectHandlers[aspect] = appendAspectHandler
            }
        }
    }

    /**
     * 移除追加的handler，全部移除后注销该aspect
     */
    fun removeAppendAspectHandler(aspect:String, handler: AspectHandler){
        // Has no effect on handlers set through registerAspectHandler, since the cast to
        // AppendAspectHandler fails.
        this.aspectHandlers[aspect]
                ?.let { it as? AppendAspectHandler }
                ?.apply { handlers.remove(handler) }
                ?.apply {  if (handlers.isEmpty()){
                    registerAspectHandler(aspect,null)
                } }
    }

    fun registerAspectHandler(aspect:String, handler: AspectHandler?){
        if (handler != null){
            handler.takeIf { aspect == currentAspect }
                    ?.also { currentAspect = null }
                    ?.onAspect(this)
            this.aspectHandlers[aspect] = handler
        }else{
            this.aspectHandlers.remove(aspect)
        }
    }

    fun postCallAspect(aspect:String){
        // onAspect returns Unit, so setCurrentAspect runs only when no handler exists for the
        // aspect.
        this.aspectHandlers[aspect]
                ?.onAspect(this)
                ?:setCurrentAspect(aspect)
    }

    companion object {

        /**
         * 行进方向：后退、停留、前进
         */
        const val back = 0
        const val stay = 1
        const val forward = 2

        @Deprecated("v3.2.6移除流程")
        const val ASPECT_REGISTER = "ASPECT_REGISTER"
        @Deprecated("v3.2.6移除流程")
        const val ASPECT_REGISTER_VERIFY_CODE = "ASPECT_REGISTER_VERIFY_CODE"
        const val ASPECT_LOGIN = "ASPECT_LOGIN"
        const val ASPECT_PWD_LOGIN_VERIFY_CODE = "ASPECT_PWD_LOGIN_VERIFY_CODE"
        const val ASPECT_FAST_LOGIN = "ASPECT_FAST_LOGIN"
        const val ASPECT_FAST_LOGIN_VERIFY_CODE = "ASPECT_FAST_LOGIN_VERIFY_CODE"
        const val ASPECT_FAST_BIND = "ASPECT_FAST_BIND"
        const val ASPECT_LOGIN_OUT = "ASPECT_LOGIN_OUT"
        const val ASPECT_LOGIN_SUCCESS = "ASPECT_LOGIN_SUCCESS"
        const val ASPECT_BIND_SUCCESS = "ASPECT_BIND_SUCCESS"

        const val ASPECT_WECHAT_VERIFY_CODE = "ASPECT_WECHAT_VERIFY_CODE"
        const val ASPECT_WECHAT_LOGIN = "ASPECT_WECHAT_LOGIN"
        const val ASPECT_FINISH = "ASPECT_FINISH"

        /**
         * getInstance returns the stored pipe for a token or creates and stores one; rollback
         * removes it at the start of the chain.
         */
        val pipes: MutableMap<String,SignInPipe> = HashMap()

        fun getInstance(
                token: String
        ):SignInPipe{
            return pipes[token]
                    ?: SignInPipe(token).apply { pipes[token] = this }
        }
    }
}
