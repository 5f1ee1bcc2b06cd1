package com.ralrarix.motorfans.home

import android.app.Activity

fun AndroidWebInterface.close() {
    val activity = webBase.getAppCompatActivity()
    if(activity!=null){
        // The caller sees success after finish.
        activity.setResult(Activity.RESULT_OK)
    }
    webBase.getAppCompatActivity()?.finish()
}
