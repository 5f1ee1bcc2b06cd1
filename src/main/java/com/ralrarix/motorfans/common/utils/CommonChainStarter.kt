/*
 * Runs a business action either immediately or after an intermediate chain step in an activity.
 * When the listener needs the chain step, start observes the activity lifecycle and runs
 * chainIntentBusiness. After any pause, each resume asks the listener again until it no longer
 * needs the step. It then runs actionBusiness once and stops observing.
 */
package com.ralrarix.motorfans.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

/**
 * 统一的，可以朔源至Activity级别的责任链模式的Starter
 *
 * 功能：启动时，确定是否需要启动 责任链的Intent，
 *      在业务执行前的各种处理
 */
class CommonChainStarter(activityRes: WeakReference<AppCompatActivity>,
                         chainHandListener: ChainHandListener) : LifecycleObserver {
    private val activityRef = activityRes
    private val chainHandListener = chainHandListener
    /**
     * Set false on the first pause and never reset, so resumes before any pause do nothing.
     */
    private var isResumable:Boolean = true

    /**
     * 启动
     */
    fun start(){
        if(chainHandListener.isNeedChainIntent()){
            activityRef.get()?.lifecycle?.addObserver(this)
            chainHandListener.chainIntentBusiness()
        }else{
            chainHandListener.actionBusiness()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause(){
        if(isResumable){
            isResumable =false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume(){
        if(!isResumable){

            if(!chainHandListener.isNeedChainIntent()){
                chainHandListener.actionBusiness()
                unregisterLifecycleObserver()
            }
        }
    }

    /**
     * 注销LifecycleObserver
     */
    private fun unregisterLifecycleObserver(){
        activityRef.get()?.lifecycle?.removeObserver(this)
    }

    interface ChainHandListener{
        fun isNeedChainIntent():Boolean
        fun chainIntentBusiness()
        fun actionBusiness()
    }
}
