/*
 * Base converter that fills a CtrBuilder from a T; by default it does nothing.
 */
package com.fenrovio.libdataanalysis.ctr

import org.json.JSONException

/**
 * 数据转化
 */
open class CtrDataHandler<T> {
    @Throws(JSONException::class)
    open fun handle(ctrBuilder: CtrBuilder, t: T) {

    }
}
