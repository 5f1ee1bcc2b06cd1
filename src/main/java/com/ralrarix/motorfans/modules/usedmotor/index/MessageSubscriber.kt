/*
 * Stores each successfully fetched MessageNewEntity in the shared HomeMessageManager instance.
 * needInterceptFailureMsg returns true for every failure code, without checking its value.
 */
package com.ralrarix.motorfans.modules.usedmotor.index

import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.HomeMessageManager
import com.ralrarix.motorfans.modules.home.bean.MessageNewEntity

class MessageSubscriber : CommonRetrofitSubscriber<MessageNewEntity>() {
    override fun onSuccess(messageNewEntity: MessageNewEntity) {
        HomeMessageManager.getInstance().setMessageEntity(messageNewEntity)
    }

    override fun needInterceptFailureMsg(code: Int): Boolean {
        return true
    }

}
