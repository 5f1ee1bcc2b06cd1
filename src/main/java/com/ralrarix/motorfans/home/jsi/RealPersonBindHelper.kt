package com.ralrarix.motorfans.home.jsi

import android.app.Activity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest

/**
 * Binds the user's real person (face and ID check) when a web page asks for it; StartBindCallback
 * records the result.
 */
class RealPersonBindHelper {
    fun startBind(activity: Activity) {
        RealPersonRequest.createFaceAndIdNoCheck(activity, IUserInfoHolder.userInfo,
                callback = StartBindCallback()).start()
    }
}
