/*
 * Puts the given title into the web base's title view, if that view exists.
 */
package com.ralrarix.motorfans.home

internal fun AndroidWebInterface.setTitleTask(title : String){
    webBase.getIdTitle()?.text = title
}
