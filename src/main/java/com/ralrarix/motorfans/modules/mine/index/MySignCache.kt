/*
 * Keeps one shared, mutable sign-check result in a companion object.
 */
package com.ralrarix.motorfans.modules.mine.index

import com.ralrarix.motorfans.modules.mine.index.bean.CheckSignResBean

class MySignCache {
    companion object {
        /**
         * Starts null; any caller may read or overwrite it.
         */
        var signBean: CheckSignResBean? = null
    }
}
