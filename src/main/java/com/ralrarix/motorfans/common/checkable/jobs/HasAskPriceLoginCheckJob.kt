/*
 * A check job that passes unless the config requires login for price queries and the user is not
 * logged in. When the check fails and needLogin is set, it opens login using a context it holds
 * weakly.
 */
package com.ralrarix.motorfans.common.checkable.jobs

import android.content.Context
import com.zenderen.android.log.L
import com.ralrarix.motorfans.common.checkable.AbsCheckJob
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import java.lang.ref.WeakReference

@Deprecated(message = "废弃了")
class HasAskPriceLoginCheckJob @JvmOverloads constructor(context:Context, needLogin: Boolean = true) : AbsCheckJob(){

    /**
     * The weak reference lets the context be collected while the job is still held. If the context
     * is gone by the time the check fails, only an error is logged.
     */
    private val contextRef: WeakReference<Context>
    private val needLogin: Boolean

    init {
        this.needLogin = needLogin;
        this.contextRef = WeakReference(context)
    }


    override fun check(): Boolean {
        // Passes for any query_price_need_login value other than 1, or when a login exists. For
        // example, a value of 0 passes even when the user is logged out.
        return 1 != IConfigsHolder.sConfigs.conf.query_price_need_login || Utility.checkHasLogin();
    }


    override fun onCheckIllegal() {
        super.onCheckIllegal()
        // needLogin defaults to true, so the login screen opens unless the caller passes false.
        if(needLogin){
            contextRef.get()?.apply {
                Utility.startLogin(this)
            } ?: L.e("context has been gc")
        }

    }
}
