/*
 * Vibrates the device through the owner context's vibrator helper, using two fixed values.
 */
package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.util.vibrator

//震动
internal fun AndroidWebInterface.vibrate(){
    webBase.ownerContext.vibrator(55, 144)
}
