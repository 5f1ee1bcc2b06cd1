package com.ralrarix.motorfans.home

fun AndroidWebInterface.close() {
    val activity = webBase.getAppCompatActivity()
    if(activity!=null){
        // -1 is Activity.RESULT_OK, so the caller sees success after finish.
        activity.setResult(-1)
    }
    webBase.getAppCompatActivity()?.finish()
}
