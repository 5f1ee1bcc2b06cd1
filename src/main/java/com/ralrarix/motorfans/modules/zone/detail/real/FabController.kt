/*
 * Fades a view between a normal (faded-in) state and a doze (faded-out) state using 200 ms YoYo
 * animations, stopping any running animation before starting the next. state starts at 0, and
 * asDoze and asNormal ignore calls until resetState or disable assigns a state. While the
 * controller is disabled, asDoze, asNormal and resetState do nothing. disable forces one state and
 * sets whether the view is clickable.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.view.View
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.fading_entrances.FadeInAnimator
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator

class FabController(val target:View) {

    var anim: YoYo.YoYoString? = null
    private var state = 0
    private val fadeIn = FadeInAnimator()
    private val fadeOut = FadeOutAnimator()
    private val normalState = 1
    /**
     * The states are 1 and 2, and 0 means no state has been assigned yet.
     */
    private val dozeState = 1 shl 1

    private var enabled = true

    fun asDoze() {
        if (!enabled) return
        // A fresh controller returns here until resetState or disable sets a state.
        if (state == dozeState || state == 0) return

        state = dozeState
        anim?.stop(true)
        anim = YoYo.with(fadeOut).duration(200).playOn(target)
    }

    fun asNormal() {
        if (!enabled) return
        if (state == normalState || state == 0) return

        state = normalState
        anim?.stop(true)
        anim = YoYo.with(fadeIn).duration(200).playOn(target)
    }

    fun disable(normal:Boolean){
        enabled = false
        anim?.stop()

        if (normal) {
            target.isClickable = true
            state = normalState
            anim = YoYo.with(fadeIn).duration(200).playOn(target)
        }else {
            // A dozed, disabled view stops taking clicks, and enable turns clicking back on.
            target.isClickable = false
            state = dozeState
            anim = YoYo.with(fadeOut).duration(200).playOn(target)
        }
    }

    fun enable(normal:Boolean){
        enabled = true
        anim?.stop()
        target.isClickable = true

        // No animation plays if the state already matches or is still 0.
        if (normal) asNormal() else asDoze()

    }

    fun resetState() {
        if (!enabled) return
        // Sets the state without animating, which lets later asDoze calls take effect.
        state = normalState
    }

    fun onDestroy(){
        anim?.stop(true)
    }
}
