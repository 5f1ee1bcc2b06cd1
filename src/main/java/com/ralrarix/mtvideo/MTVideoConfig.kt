/*
 * Holds one process-wide Config set through config() and forwards base-URL, tracking-event and
 * debug-mode queries to it. Until config() has run, getAppBaseUrl returns an empty string,
 * isDebuggable returns false and handleTrackEvent does nothing.
 */
package com.ralrarix.mtvideo

import android.util.Pair
import com.ralrarix.mtvideo.patch.UtilityKT

class MTVideoConfig {

    companion object {
        private val TAG = "MTVideoConfig"

        private var config : Config ?= null

        fun config(config: Config) {
            this.config = config
            UtilityKT.d(TAG, "MTVideoConfig >> config.")
        }

        fun getAppBaseUrl() : String {
            this.config?.let {
                // A config whose appBaseUrl is null also yields an empty string.
                return it.appBaseUrl ?: ""
            }
            return ""
        }

        /**
         * 处理埋点事件
         * @param eventId 事件id
         * @param list 事件参数，Pair<key, value>
         */
        fun handleTrackEvent(eventId : String, list: List<Pair<String, String>>) {
            this.config?.handleTrackEvent(eventId,list)
        }

        fun isDebuggable() : Boolean{
            this.config?.let {
                return it.getIsDebuggableMode()
            }
            return false
        }


    }

}
