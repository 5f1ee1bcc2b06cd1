/*
 * Opens the refitting page by starting a router request for a fixed static path.
 */
package com.zennerel.emotofine

import android.content.Context
import com.sankuai.waimai.router.common.DefaultUriRequest

object RouterStarter {


    /**
     * 开始改装
     */
    fun startRefit(
      context: Context
    ){
        DefaultUriRequest(context, "/static/refitting/index.html").start()
    }

}
