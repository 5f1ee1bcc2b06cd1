/*
 * Retrofit subscriber with an untyped result whose needInterceptFailureMsg returns true for every
 * code.
 */
package com.ralrarix.motorfans.modules.feed

import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class PageViewSubscriber : CommonRetrofitSubscriber<Any>() {
    override fun needInterceptFailureMsg(code: Int): Boolean {
        return true;
    }
}
