/*
 * Starts UserBio2Activity for the given numeric id from the main dispatcher, so a coroutine on any
 * thread can call it.
 */
package com.ralrarix.motorfans.home

import android.content.Context
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AndroidWebInterface.goPersonPage(context: Context, intId: Int) =
    withContext(Dispatchers.Main) {
        UserBio2Activity.startActivity(context, intId)
    }
