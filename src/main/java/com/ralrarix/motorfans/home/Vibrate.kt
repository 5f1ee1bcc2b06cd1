package com.ralrarix.motorfans.home

import com.ralrarix.motorfans.util.vibrator

//震动
internal fun AndroidWebInterface.vibrate(){
    vibrator(webBase.ownerContext , 55 ,144)
}
