package com.ralrarix.motorfans.home

internal fun AndroidWebInterface.setTitleTask(title : String){
    // Does nothing when webBase has no idTitle view.
    webBase.idTitle?.text = title
}
