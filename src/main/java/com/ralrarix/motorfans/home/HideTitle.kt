/*
 * Empties the text of webBase's title view on the main thread when hide is true.
 */
package com.ralrarix.motorfans.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AndroidWebInterface.hideTitle(hide: Boolean) = withContext(Dispatchers.Main){
    if(hide){
        // When getIdTitle returns null, nothing is cleared.
        webBase.getIdTitle()?.setText("")
    }
}
