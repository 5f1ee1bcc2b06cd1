package com.ralrarix.motorfans.modules.zone.index

import com.zenderen.android.http.RetrofitException
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.OfficerInfoEntity

/**
 * Tells the listener whether the user is a comment officer ("1"); any failure counts as not one,
 * so the page is still set up.
 */
class OfficerInfoSubscriber(private val listener: (Boolean) -> Unit) : CommonRetrofitSubscriber<OfficerInfoEntity>() {

    override fun onSuccess(data: OfficerInfoEntity?) {
        super.onSuccess(data)
        listener("1" == data?.commentOfficerStatus)
    }

    override fun onFailure(e: RetrofitException?) {
        super.onFailure(e)
        listener(false)
    }
}
